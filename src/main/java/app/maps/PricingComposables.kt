@file:JvmName("PricingComposables")

package app.maps

import C9.E_2
import C9.r_2
import C9.u_2

import F.A0_2
import F.q0_2
import F.w0_2
import F.w_2

import N.e0_2

import R4.B_2

import S.B1_2
import S.I0_2
import S.J2_2
import S.d4_2
import S.e4_2
import S.f4_2
import S.m2_2
import S.p3_2
import S.v2_2

import T0.J_2
import T0.K_2

import Z.L_2
import Z.c0_2
import Z.d0_2
import Z.m_2
import Z.q_2
import Z.z_2

import Z0.C_2

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Build
import android.os.RemoteException
import android.util.Log
import android.view.inputmethod.ExtractedText

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import cart.CartItem

import com.dorsaren.makipos.data.model.Supplier

import components.AmountRows
import components.ErrorViews

import dialogs.LoadingDialogs

import app.actions2.v_2

import app.product.ui.A_2

import kotlin.coroutines.EmptyCoroutineContext

import l0.p_2

import app.sales3.PaymentUiState

import pricing.PriceEditMode
import pricing.PriceForm
import pricing.PriceFormOptions
import app.changecost.PriceMode

import printer.PrinterDevice

import q0.o_2

import s0.T

import s2.I_2
import s2.X_2

import state.Loading
import ui.async.ResultState

import session.SessionStore

import app.ui.payment2.P0_2

import app.drawing.H_2

/**
 * Written only inside initializeMaps. Once it is true, later calls skip all setup and return 0.
 */
@JvmField
var mapsInitialized = false

/**
 * Stays 1 unless the renderer query in initializeMaps replies 2. 1 is logged as LEGACY and 2 as
 * LATEST.
 */
@JvmField
var mapsRendererType = 1

/**
 * Filled by arrowBack on first use; later calls return this same instance.
 */
@JvmField
var arrowBackIcon: y0.e_2? = null

/**
 * Edits the price text in priceState and, when form.igvEnabled, shows the IGV content beside it.
 * Each argument after scope owns a 3-bit field of changed, from 0x70 for priceState up to 0x70000
 * for onIgvChange. scope's field is never read, and scope only reaches the restart lambda.
 */
fun PriceFieldRow(
    scope: Gc.f_2,
    priceState: c0_2,
    onPriceChange: Function1<*, *>,
    form: PriceForm,
    igvState: c0_2,
    onIgvChange: Function1<*, *>,
    composer: q_2,
    changed: Int
) {
    composer.X(728287233)
    // A field the caller left at zero is filled here. It gets the higher value (32, 256, ...) when
    // composer.f or composer.h returns true, and the lower value (16, 128, ...) otherwise.
    var dirty = if ((changed and 0x30) == 0) (if (composer.f(priceState)) 32 else 16) or changed else changed
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(onPriceChange)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.f(form)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.f(igvState)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.h(onIgvChange)) 131072 else 65536)
    }
    // The body is skipped only when every field holds its lower value, bit 0 is clear and
    // composer.B() returns true. 74896 is 16+128+1024+8192+65536.
    if ((0x12491 and dirty) == 74896 && composer.B()) {
        composer.P()
    } else {
        composer.V(-865806179)
        var focusSlot = composer.K()
        val emptySlot = m_2.a
        // The focus requester is created once and kept for as long as this slot lives.
        if (focusSlot == emptySlot) {
            focusSlot = o_2()
            composer.f0(focusSlot)
        }
        val focusRequester = focusSlot as o_2
        composer.p(false)
        composer.V(-865803721)
        val priceStateBits = dirty and 0x70
        val priceStateChanged = if (priceStateBits == 32) 1 else 0
        var effectSlot = composer.K()
        // The effect is rebuilt whenever priceState's field reads 32, so it always captures the
        // current state object.
        if (priceStateChanged != 0 || effectSlot == emptySlot) {
            effectSlot = pricing.b_2(focusRequester, priceState, null)
            composer.f0(effectSlot)
        }
        val effect = effectSlot as Function2<*, *, *>
        composer.p(false)
        L_2.e(composer, Unit, effect)
        val rowArrangement = F.k.a
        val modifier = l0.m_2.r
        val rowPolicy = w0_2.b(rowArrangement, l0.b_2.j, composer, 6)
        val rowHash = composer.P
        val rowLocals = composer.m()
        val rowModifier = l0.a_2.d(composer, modifier)
        val nodeFactory = K0.k.b
        composer.Z()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.i0()
        }
        Z.e_2.G(composer, rowPolicy, K0.k.g)
        Z.e_2.G(composer, rowLocals, K0.k.f)
        val setHash = K0.k.j
        if (composer.O || composer.K() != rowHash) {
            r3.a_2.H(rowHash, composer, rowHash, setHash)
        }
        Z.e_2.G(composer, rowModifier, K0.k.d)
        val rowScope = A0_2.a
        val fieldModifier = androidx.compose.ui.focus.a_2.a(
            androidx.compose.foundation.layout.c_2.m(modifier, 150f),
            focusRequester
        )
        val value = priceState.value as C_2
        val keyboardOptions = e0_2.a(9, 0, 123)
        composer.V(1976725339)
        // The change handler is rebuilt when onPriceChange (256 in 0x380) or priceState (32 in
        // 0x70) reads as changed, so it never writes into an old state.
        val changeKey = (if ((dirty and 0x380) == 256) 1 else 0) or (if (priceStateBits == 32) 1 else 0)
        var changeSlot = composer.K()
        if (changeKey != 0 || changeSlot == emptySlot) {
            changeSlot = Ea.j_2(priceState, onPriceChange, 16)
            composer.f0(changeSlot)
        }
        val onValueChange = changeSlot as Function1<*, *>
        composer.p(false)
        m2_2.a(
            value, onValueChange, fieldModifier, false, false, null,
            h0.c_2.b(740212163, pricing.c_2(form, 0), composer), null,
            h0.c_2.b(-1261899579, pricing.c_2(form, 1), composer), null, false, null, keyboardOptions, null, false,
            0, 0, null, null, null, composer, 102236160, 0, 1044152
        )
        F.e_2.b(composer, androidx.compose.foundation.layout.c_2.m(modifier, 10f))
        androidx.compose.animation.a_2.c(
            rowScope, form.igvEnabled, rowScope.a(modifier, 1.75f, true), null, null, null,
            h0.c_2.b(527899205, E_2(igvState, onIgvChange, form, 23), composer), composer, 1572870, 28
        )
        composer.p(true)
    }
    val endScope = composer.t()
    if (endScope != null) {
        endScope.d = ba.e_2(scope, priceState, onPriceChange, form, igvState, onIgvChange, changed, 8)
    }
}

/**
 * Shows form.name and the quantity line, plus the IGV label and switch when options.showIgvToggle
 * is set. Its fields are form at 0xe, options at 0x70 and onIgvEnabledChange at 0x380.
 */
fun ProductSummaryHeader(
    form: PriceForm,
    options: PriceFormOptions,
    onIgvEnabledChange: Function1<*, *>,
    composer: q_2,
    changed: Int
) {
    composer.X(-815145382)
    var dirty = if ((changed and 6) == 0) (if (composer.f(form)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(options)) 32 else 16)
    }
    val dirtyAll = if ((changed and 0x180) == 0) dirty or (if (composer.h(onIgvEnabledChange)) 256 else 128) else dirty
    // 146 is 2+16+128: all three fields hold their lower value and bit 0 is clear.
    if ((dirtyAll and 0x93) == 146 && composer.B()) {
        composer.P()
    } else {
        val modifier = l0.m_2.r
        val rowArrangement = F.k.a
        val rowPolicy = w0_2.b(rowArrangement, l0.b_2.j, composer, 0)
        val rowHash = composer.P
        val rowLocals = composer.m()
        val rowModifier = l0.a_2.d(composer, modifier)
        val nodeFactory = K0.k.b
        composer.Z()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.i0()
        }
        val setMeasurePolicy = K0.k.g
        Z.e_2.G(composer, rowPolicy, setMeasurePolicy)
        val setLocals = K0.k.f
        Z.e_2.G(composer, rowLocals, setLocals)
        val setHash = K0.k.j
        if (composer.O || composer.K() != rowHash) {
            r3.a_2.H(rowHash, composer, rowHash, setHash)
        }
        val setModifier = K0.k.d
        Z.e_2.G(composer, rowModifier, setModifier)
        val weightedModifier = A0_2.a.a(modifier, 1.0f, true)
        val columnPolicy = w_2.a(F.k.c, l0.b_2.m, composer, 0)
        val columnHash = composer.P
        val columnLocals = composer.m()
        val columnModifier = l0.a_2.d(composer, weightedModifier)
        composer.Z()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.i0()
        }
        Z.e_2.G(composer, columnPolicy, setMeasurePolicy)
        Z.e_2.G(composer, columnLocals, setLocals)
        if (composer.O || composer.K() != columnHash) {
            r3.a_2.H(columnHash, composer, columnHash, setHash)
        }
        Z.e_2.G(composer, columnModifier, setModifier)
        val name = form.name
        val typography = f4_2.b
        d4_2.b(
            name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composer.k(typography) as e4_2).f, composer, 0, 0, 65534
        )
        F.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, 8f))
        // %.0f drops the decimals with half-up rounding, so a quantity of 1.5 shows as 2.
        d4_2.b(
            String.format("Cantidad: %.0f (%s)", form.quantity, form.unitCode),
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composer.k(typography) as e4_2).l, composer, 0, 0, 65534
        )
        composer.p(true)
        composer.V(-214468123)
        if (options.showIgvToggle) {
            F.e_2.b(composer, androidx.compose.foundation.layout.c_2.m(modifier, 10f))
            val igvRowPolicy = w0_2.b(rowArrangement, l0.b_2.k, composer, 48)
            val igvRowHash = composer.P
            val igvRowLocals = composer.m()
            val igvRowModifier = l0.a_2.d(composer, modifier)
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            Z.e_2.G(composer, igvRowPolicy, setMeasurePolicy)
            Z.e_2.G(composer, igvRowLocals, setLocals)
            if (composer.O || composer.K() != igvRowHash) {
                r3.a_2.H(igvRowHash, composer, igvRowHash, setHash)
            }
            Z.e_2.G(composer, igvRowModifier, setModifier)
            d4_2.b(
                "IGV", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                131070
            )
            // Shifting right by 3 moves onIgvEnabledChange's field from 0x380 to 0x70, the field
            // of p3_2.a's second argument.
            p3_2.a(form.igvEnabled, onIgvEnabledChange, null, false, null, null, composer, (dirtyAll shr 3) and 0x70, 60)
            composer.p(true)
        }
        composer.p(false)
        composer.p(true)
    }
    val endScope = composer.t()
    if (endScope != null) {
        endScope.d = v_2(form, options, onIgvEnabledChange, changed, 22)
    }
}

/**
 * Lays out the header, the optional IGV details, the price-mode switch, the price field, the
 * optional update checkbox and the confirm button. It has eight fields, from 0xe for form to
 * 0x1c00000 for onConfirm.
 */
fun PriceEditorContent(
    form: PriceForm,
    options: PriceFormOptions,
    onIgvEnabledChange: Function1<*, *>,
    onPriceModeChange: Function1<*, *>,
    onIgvDetailChange: Function1<*, *>,
    onPriceChange: Function1<*, *>,
    onIgvChange: Function1<*, *>,
    onConfirm: Function1<*, *>,
    composer: q_2,
    changed: Int
) {
    composer.X(-612250984)
    var dirty = if ((changed and 6) == 0) (if (composer.f(form)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(options)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(onIgvEnabledChange)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(onPriceModeChange)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.h(onIgvDetailChange)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.h(onPriceChange)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.h(onIgvChange)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.h(onConfirm)) 8388608 else 4194304)
    }
    // 4793490 is 2+16+128+1024+8192+65536+524288+4194304, the lower value of all eight fields with
    // bit 0 clear.
    if ((dirty and 0x492493) == 4793490 && composer.B()) {
        composer.P()
    } else {
        composer.R()
        if ((changed and 1) != 0 && !composer.z()) {
            composer.P()
        }
        composer.q()
        composer.V(12106060)
        var igvSlot = composer.K()
        val emptySlot = m_2.a
        val policy = d0_2.e
        // igvState is seeded once from form.igv and has no key, so later changes to form.igv do
        // not reach it.
        if (igvSlot == emptySlot) {
            val igvText = form.igv.toString()
            igvSlot = Z.e_2.A(C_2(igvText, 6, 0L), policy)
            composer.f0(igvSlot)
        }
        val igvState = igvSlot as c0_2
        composer.p(false)
        val priceMode = form.priceMode
        composer.V(12111054)
        val priceModeChanged = composer.f(priceMode)
        val editMode = form.priceEditMode
        val modesChanged = priceModeChanged or composer.f(editMode)
        var priceSlot = composer.K()
        // The price text is keyed on both priceMode and priceEditMode, so switching either one
        // discards any typed price and reformats it from priceCost.
        if (modesChanged || priceSlot == emptySlot) {
            var price = form.priceCost
            // The shown cost includes IGV when editing totals and covers the whole quantity in total-price mode.
            when (editMode) {
                PriceEditMode.TOTAL -> price *= (form.igvRate + 100.0f) / 100.0f
                PriceEditMode.SUBTOTAL -> {}
            }
            when (priceMode) {
                PriceMode.UNIT_PRICE -> {}
                PriceMode.TOTAL_PRICE -> price *= form.quantity
            }
            // Example: priceCost 10, igvRate 18 and quantity 3, with TOTAL and TOTAL_PRICE, give
            // 10 × 1.18 × 3 = 35.4, shown as "35.40". The decimal separator follows the default
            // locale.
            val priceText = String.format("%.2f", price)
            priceSlot = Z.e_2.A(C_2(priceText, 6, 0L), policy)
            composer.f0(priceSlot)
        }
        val priceState = priceSlot as c0_2
        composer.p(false)
        val scopeSlot = composer.K()
        val coroutineScope = ((if (scopeSlot == emptySlot) {
            android.support.v4.media.session.a_2.l(L_2.h(EmptyCoroutineContext, composer), composer)
        } else {
            scopeSlot
        }) as z_2).r
        composer.V(12117432)
        val resetUpdate = composer.f(priceMode) or composer.f(editMode)
        var updateSlot = composer.K()
        // The update-price checkbox goes back to false whenever either mode changes.
        if (resetUpdate || updateSlot == emptySlot) {
            updateSlot = Z.e_2.A(false, policy)
            composer.f0(updateSlot)
        }
        val updateProductPrice = updateSlot as c0_2
        composer.p(false)
        val modifier = l0.m_2.r
        val contentModifier = androidx.compose.animation.b_2.a(androidx.compose.foundation.layout.a_2.j(modifier, 16f))
        val columnPolicy = w_2.a(F.k.c, l0.b_2.m, composer, 0)
        val columnHash = composer.P
        val columnLocals = composer.m()
        val columnModifier = l0.a_2.d(composer, contentModifier)
        val nodeFactory = K0.k.b
        composer.Z()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.i0()
        }
        val setMeasurePolicy = K0.k.g
        Z.e_2.G(composer, columnPolicy, setMeasurePolicy)
        val setLocals = K0.k.f
        Z.e_2.G(composer, columnLocals, setLocals)
        val setHash = K0.k.j
        if (composer.O || composer.K() != columnHash) {
            r3.a_2.H(columnHash, composer, columnHash, setHash)
        }
        val setModifier = K0.k.d
        Z.e_2.G(composer, columnModifier, setModifier)
        val columnScope = F.z_2.a
        // Masking with 0x3fe hands down the fields of form, options and onIgvEnabledChange, which
        // sit at the same positions in ProductSummaryHeader, and drops bit 0.
        ProductSummaryHeader(form, options, onIgvEnabledChange, composer, dirty and 0x3fe)
        I0_2.f(
            androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 8f, 0.0f, 0.0f, 13), 0L, 0.0f, 0.0f, composer,
            6, 14
        )
        composer.V(1119856258)
        if (options.showIgvDetails) {
            val detailContent = h0.c_2.b(1106983631, r_2(20, form, onIgvDetailChange), composer)
            androidx.compose.animation.a_2.b(
                columnScope, form.igvEnabled, null, null, null, null, detailContent, composer, 1572870, 30
            )
        }
        composer.p(false)
        val centerVertically = l0.b_2.k
        val rowArrangement = F.k.a
        val rowPolicy = w0_2.b(rowArrangement, centerVertically, composer, 48)
        val rowHash = composer.P
        val rowLocals = composer.m()
        val rowModifier = l0.a_2.d(composer, modifier)
        composer.Z()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.i0()
        }
        Z.e_2.G(composer, rowPolicy, setMeasurePolicy)
        Z.e_2.G(composer, rowLocals, setLocals)
        if (composer.O || composer.K() != rowHash) {
            r3.a_2.H(rowHash, composer, rowHash, setHash)
        }
        Z.e_2.G(composer, rowModifier, setModifier)
        val typography = f4_2.b
        val labelStyle = (composer.k(typography) as e4_2).l
        val totalPrice = PriceMode.TOTAL_PRICE
        d4_2.b(
            "Editar Costo Total", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            K_2.a(
                labelStyle, 0L, 0L, if (priceMode == totalPrice) Y0.k.x else Y0.k.u, null, null, 0L, null, 0, 0L,
                null, null, 16777211
            ), composer, 6, 0, 65534
        )
        // The switch is on in unit-price mode. The label that matches the current mode gets Y0.k.x
        // and the other gets Y0.k.u. Shifting right by 6 moves onPriceModeChange from 0x1c00 to
        // 0x70, and 0x180 fills the modifier's field so it is not compared.
        p3_2.a(
            priceMode != totalPrice, onPriceModeChange, androidx.compose.foundation.layout.c_2.e(modifier, 36f),
            false, null, null, composer, ((dirty shr 6) and 0x70) or 0x180, 56
        )
        d4_2.b(
            "Editar Costo por " + form.unitName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null,
            K_2.a(
                (composer.k(typography) as e4_2).l, 0L, 0L,
                if (priceMode == PriceMode.UNIT_PRICE) Y0.k.x else Y0.k.u, null, null, 0L, null, 0, 0L, null, null,
                16777211
            ), composer, 0, 0, 65534
        )
        composer.p(true)
        // Fields are moved to PriceFieldRow's positions: onPriceChange from 0x70000 to 0x380, form
        // from 0xe to 0x1c00, onIgvChange from 0x380000 to 0x70000. 0x6000 fills igvState's field
        // without a comparison, because igvState is the same remembered object on every pass.
        // priceState's field is left at zero so PriceFieldRow compares it.
        PriceFieldRow(
            coroutineScope, priceState, onPriceChange, form, igvState, onIgvChange, composer,
            ((dirty shr 9) and 0x380) or 0x6000 or ((dirty shl 9) and 0x1c00) or ((dirty shr 3) and 0x70000)
        )
        val showUpdatePrice = options.showUpdatePrice
        val centerHorizontally = l0.b_2.n
        if (showUpdatePrice) {
            composer.V(357719169)
            val updateRowAlign = columnScope.a(modifier, centerHorizontally)
            val updateRowPolicy = w0_2.b(rowArrangement, centerVertically, composer, 48)
            val updateRowHash = composer.P
            val updateRowLocals = composer.m()
            val updateRowModifier = l0.a_2.d(composer, updateRowAlign)
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            Z.e_2.G(composer, updateRowPolicy, setMeasurePolicy)
            Z.e_2.G(composer, updateRowLocals, setLocals)
            if (composer.O || composer.K() != updateRowHash) {
                r3.a_2.H(updateRowHash, composer, updateRowHash, setHash)
            }
            Z.e_2.G(composer, updateRowModifier, setModifier)
            val checked = updateProductPrice.value as Boolean
            composer.V(-2095889574)
            val updateStateChanged = composer.f(updateProductPrice)
            var checkSlot = composer.K()
            if (updateStateChanged || checkSlot == emptySlot) {
                checkSlot = wa.e_2(8, updateProductPrice)
                composer.f0(checkSlot)
            }
            val onCheckedChange = checkSlot as Function1<*, *>
            composer.p(false)
            S.e0_2.a(checked, onCheckedChange, null, false, null, null, composer, 0, 60)
            d4_2.b(
                "Actualizar precio de producto", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, null, composer, 6, 0, 131070
            )
            composer.p(true)
            I0_2.f(
                androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 0.0f, 0.0f, 12f, 7), 0L, 0.0f, 0.0f,
                composer, 6, 14
            )
            composer.p(false)
        } else {
            composer.V(358121549)
            I0_2.f(androidx.compose.foundation.layout.a_2.l(modifier, 0.0f, 12f, 1), 0L, 0.0f, 0.0f, composer, 6, 14)
            composer.p(false)
        }
        composer.V(1119934296)
        // 8388608 is the higher value in onConfirm's 0x1c00000 field, meaning onConfirm compared
        // as changed.
        val confirmChanged = (dirty and 0x1c00000) == 8388608
        val confirmKey = composer.f(updateProductPrice) or confirmChanged
        var confirmSlot = composer.K()
        if (confirmKey || confirmSlot == emptySlot) {
            confirmSlot = N8.h_2(onConfirm, updateProductPrice, 12)
            composer.f0(confirmSlot)
        }
        val onConfirmClick = confirmSlot as Function0<*>
        composer.p(false)
        I0_2.c(
            onConfirmClick, columnScope.a(modifier, centerHorizontally), false, null, null, null, null, null, null,
            pricing.i_2.a, composer, 805306368, 508
        )
        composer.p(true)
    }
    val endScope = composer.t()
    if (endScope != null) {
        endScope.d = A8.h_2(
            form, options, onIgvEnabledChange, onPriceModeChange, onIgvDetailChange, onPriceChange, onIgvChange,
            onConfirm, changed
        )
    }
}

/**
 * Holds the editable PriceForm for item and wires every change handler to it. The form is built
 * only while this slot is empty, so a different item passed later does not rebuild it.
 */
fun PriceEditor(item: CartItem, onApplyPrice: Function4<*, *, *, *, *>, composer: q_2, changed: Int) {
    composer.X(-2090085027)
    var dirty = if ((changed and 6) == 0) (if (composer.h(item)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(onApplyPrice)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && composer.B()) {
        composer.P()
    } else {
        composer.V(-413875855)
        var formSlot = composer.K()
        val emptySlot = m_2.a
        val product = item.product
        if (formSlot == emptySlot) {
            val name: String = product.name
            val priceCost = product.priceCost
            // The unit code, and the unit name below, fall back from item to product to "Unidad".
            // An empty item value counts as missing.
            val unitCode = item.unitCode.takeIf { it.length > 0 } ?: product.unitCode ?: "Unidad"
            // toInt() truncates, so 18.9 becomes 18.
            val igv = product.costIGV.toInt()
            val igvEnabled = product.isIgvEnabled
            // PRICE_MODE set to true selects per-unit editing; unset or false selects total-price
            // editing.
            val priceMode = if (SessionStore.preferences().getBoolean("PRICE_MODE", false)) {
                PriceMode.UNIT_PRICE
            } else {
                PriceMode.TOTAL_PRICE
            }
            // PRICE_EDIT set to true edits the subtotal; otherwise the IGV-inclusive total is
            // edited.
            val editMode = if (SessionStore.preferences().getBoolean("PRICE_EDIT", false)) {
                PriceEditMode.SUBTOTAL
            } else {
                PriceEditMode.TOTAL
            }
            val unitName = item.unitName.takeIf { it.length > 0 } ?: product.unitName ?: "Unidad"
            // The symbol is empty when no company or default currency is set.
            val symbol = SessionStore.company()?.currencyDefault?.symbol ?: ""
            formSlot = Z.e_2.A(
                PriceForm(name, priceCost, item.quantity, unitCode, unitName, igv, igvEnabled, priceMode, editMode, symbol),
                d0_2.e
            )
            composer.f0(formSlot)
        }
        val formState = formSlot as c0_2
        composer.p(false)
        val form = formState.value as PriceForm
        val options = PriceFormOptions(product.isFlagTaxCost)
        composer.V(-413835296)
        var igvEnabledSlot = composer.K()
        if (igvEnabledSlot == emptySlot) {
            // These handlers have no key because formState is the same object for the slot's whole
            // life, so building them once is enough.
            igvEnabledSlot = wa.e_2(3, formState)
            composer.f0(igvEnabledSlot)
        }
        val onIgvEnabledChange = igvEnabledSlot as Function1<*, *>
        var priceModeSlot = Qb.a_2.c(-413832162, composer, false)
        if (priceModeSlot == emptySlot) {
            priceModeSlot = wa.e_2(4, formState)
            composer.f0(priceModeSlot)
        }
        val onPriceModeChange = priceModeSlot as Function1<*, *>
        var igvDetailSlot = Qb.a_2.c(-413796010, composer, false)
        if (igvDetailSlot == emptySlot) {
            igvDetailSlot = wa.e_2(5, formState)
            composer.f0(igvDetailSlot)
        }
        val onIgvDetailChange = igvDetailSlot as Function1<*, *>
        var priceSlot = Qb.a_2.c(-413823963, composer, false)
        if (priceSlot == emptySlot) {
            priceSlot = wa.e_2(6, formState)
            composer.f0(priceSlot)
        }
        val onPriceChange = priceSlot as Function1<*, *>
        var igvSlot = Qb.a_2.c(-413807117, composer, false)
        if (igvSlot == emptySlot) {
            igvSlot = wa.e_2(7, formState)
            composer.f0(igvSlot)
        }
        val onIgvChange = igvSlot as Function1<*, *>
        composer.p(false)
        composer.V(-413803569)
        val applyChanged = if ((dirty and 0x70) == 32) 1 else 0
        var applySlot = composer.K()
        // This handler is rebuilt only when onApplyPrice's field (0x70) reads as changed.
        if (applyChanged != 0 || applySlot == emptySlot) {
            applySlot = A_2(20, onApplyPrice, formState)
            composer.f0(applySlot)
        }
        val onConfirm = applySlot as Function1<*, *>
        composer.p(false)
        // 1797504 is 0x180+0xc00+0x6000+0x30000+0x180000. It fills the fields of the five handlers
        // remembered above so PriceEditorContent does not compare them, and leaves form, options
        // and onConfirm to be compared there.
        PriceEditorContent(
            form, options, onIgvEnabledChange, onPriceModeChange, onIgvDetailChange, onPriceChange, onIgvChange,
            onConfirm, composer, 1797504
        )
    }
    val endScope = composer.t()
    if (endScope != null) {
        endScope.d = eb.a_2(item, changed, 11, onApplyPrice)
    }
}

fun AppNavHost(navController: I_2?, startDestination: String, composer: q_2, changed: Int) {
    composer.X(-1225131755)
    // navController's field is set to 2 without any comparison.
    var dirty = if ((changed and 6) == 0) changed or 2 else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(startDestination)) 32 else 16)
    }
    val controller: I_2?
    if ((dirty and 0x13) == 18 && composer.B()) {
        composer.P()
        controller = navController
    } else {
        composer.R()
        val hostChanged: Int
        if ((changed and 1) != 0 && !composer.z()) {
            composer.P()
            // Clearing bits 0xe drops navController's field, so the nav-host call below compares
            // the controller itself.
            hostChanged = dirty and 0xe.inv()
            controller = navController
        } else {
            controller = a.a_2.K(arrayOf<X_2>(), composer)
            hostChanged = dirty and 0xe.inv()
        }
        composer.q()
        composer.V(-1701054725)
        val controllerChanged = composer.h(controller)
        var builderSlot = composer.K()
        // The builder is rebuilt whenever composer.h reports a different controller.
        if (controllerChanged || builderSlot == m_2.a) {
            builderSlot = G8.a_2(controller, 0)
            composer.f0(builderSlot)
        }
        val builder = builderSlot as Function1<*, *>
        composer.p(false)
        // Only startDestination's field (0x70) survives the mask 0x7e.
        android.support.v4.media.session.c_2.d(
            controller, startDestination, null, null, null, null, null, null, null, null, builder, composer,
            hostChanged and 0x7e, 0, 1020
        )
    }
    val endScope = composer.t()
    if (endScope != null) {
        endScope.d = A8.d_2(controller, changed, 9, startDestination)
    }
}

// Packs two ints into one long, the first in the high 32 bits.
fun packInts(high: Int, low: Int): Long {
    // Masking low stops sign extension: packInts(1, -1) gives 0x00000001FFFFFFFF, not -1.
    return (low.toLong() and 0xffffffffL) or (high.toLong() shl 32)
}

/**
 * Shows ErrorView for error with onError. Bit 4 of defaults means modifier was omitted, and
 * l0.m_2.r is used in its place.
 */
fun ErrorContent(
    error: Throwable,
    onError: Function0<*>,
    modifier: p_2?,
    composer: q_2,
    changed: Int,
    defaults: Int
) {
    composer.X(-112680012)
    var dirty = if ((changed and 6) == 0) (if (composer.h(error)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(onError)) 32 else 16)
    }
    val modifierDefault = defaults and 4
    var contentModifier = modifier
    if (modifierDefault != 0) {
        // A defaulted modifier is a constant, so its field is filled with 0x180 instead of being
        // compared.
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && composer.B()) {
        composer.P()
    } else {
        if (modifierDefault != 0) {
            contentModifier = l0.m_2.r
        }
        // Shifting right by 6 moves modifier's field from 0x380 to 0xe, and shifting left by 6
        // moves onError's from 0x70 to 0x1c00. error's field is not passed because ErrorView
        // receives Bb.I0_2.H(error) instead.
        ErrorViews.ErrorView(
            contentModifier, Bb.I0_2.H(error), null, onError, composer,
            ((dirty shr 6) and 0xe) or ((dirty shl 6) and 0x1c00), 4
        )
    }
    val endScope = composer.t()
    if (endScope != null) {
        endScope.d = C9.a_2(error, onError, contentModifier, changed, defaults, 2)
    }
}

fun LoadingBox(modifier: p_2?, composer: q_2, changed: Int, defaults: Int) {
    composer.X(493044675)
    val modifierDefault = defaults and 1
    var boxModifier = modifier
    // Bit 1 of defaults means modifier was omitted. Its field is then filled with 6 and l0.m_2.r
    // is used.
    val dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (composer.f(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((dirty and 3) == 2 && composer.B()) {
        composer.P()
    } else {
        val companion = l0.m_2.r
        if (modifierDefault != 0) {
            boxModifier = companion
        }
        val sizedModifier = androidx.compose.foundation.layout.c_2.e(
            androidx.compose.foundation.layout.c_2.c(boxModifier, 1.0f),
            250f
        )
        val boxPolicy = F.p_2.e(l0.b_2.a, false)
        val boxHash = composer.P
        val boxLocals = composer.m()
        val materializedModifier = l0.a_2.d(composer, sizedModifier)
        val nodeFactory = K0.k.b
        composer.Z()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.i0()
        }
        Z.e_2.G(composer, boxPolicy, K0.k.g)
        Z.e_2.G(composer, boxLocals, K0.k.f)
        val setHash = K0.k.j
        if (composer.O || composer.K() != boxHash) {
            r3.a_2.H(boxHash, composer, boxHash, setHash)
        }
        Z.e_2.G(composer, materializedModifier, K0.k.d)
        v2_2.a(
            androidx.compose.foundation.layout.b_2.a.a(companion, l0.b_2.e), 0L, 0.0f, 0L, 0, composer, 0, 30
        )
        composer.p(true)
    }
    val endScope = composer.t()
    if (endScope != null) {
        endScope.d = C9.h_2(boxModifier, changed, defaults, 0)
    }
}

/**
 * Shows the received amount, the remaining amount or change, any extra charge and the total. Its
 * fields are remaining at 0xe, extraCharge at 0x70, received at 0x380 and uiState at 0x1c00.
 */
fun PaymentSummary(
    remaining: Float,
    extraCharge: Float,
    received: Float,
    uiState: PaymentUiState,
    composer: q_2,
    changed: Int
) {
    composer.X(-711962536)
    var dirty = if ((changed and 6) == 0) (if (composer.c(remaining)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.c(extraCharge)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.c(received)) 256 else 128)
    }
    val dirtyAll = if ((changed and 0xc00) == 0) {
        // uiState is compared with composer.f when bit 0x1000 is clear, and with composer.h
        // otherwise.
        dirty or (if (if ((changed and 0x1000) == 0) composer.f(uiState) else composer.h(uiState)) 2048 else 1024)
    } else {
        dirty
    }
    // 1170 is 2+16+128+1024.
    if ((dirtyAll and 0x493) == 1170 && composer.B()) {
        composer.P()
    } else {
        composer.V(1964983560)
        var dialogSlot = composer.K()
        val emptySlot = m_2.a
        if (dialogSlot == emptySlot) {
            dialogSlot = Z.e_2.A(false, d0_2.e)
            composer.f0(dialogSlot)
        }
        val dialogVisible = dialogSlot as c0_2
        composer.p(false)
        val spacing = F.k.g(4f)
        val modifier = l0.m_2.r
        val columnPolicy = w_2.a(spacing, l0.b_2.m, composer, 6)
        val columnHash = composer.P
        val columnLocals = composer.m()
        val columnModifier = l0.a_2.d(composer, modifier)
        val nodeFactory = K0.k.b
        composer.Z()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.i0()
        }
        val setMeasurePolicy = K0.k.g
        Z.e_2.G(composer, columnPolicy, setMeasurePolicy)
        val setLocals = K0.k.f
        Z.e_2.G(composer, columnLocals, setLocals)
        val setHash = K0.k.j
        if (composer.O || composer.K() != columnHash) {
            r3.a_2.H(columnHash, composer, columnHash, setHash)
        }
        val setModifier = K0.k.d
        Z.e_2.G(composer, columnModifier, setModifier)
        I0_2.f(androidx.compose.foundation.layout.a_2.l(modifier, 0.0f, 16f, 1), 0L, 0.0f, 0.0f, composer, 6, 14)
        val symbol = uiState.currencySymbol
        // received keeps its 0x380 field, which is AmountRow's amount position. 0x30 fills the
        // label's field.
        AmountRows.AmountRow(null, "Monto recibido:", received, symbol, composer, (dirtyAll and 0x380) or 0x30)
        composer.V(-914615074)
        // For a non-zero remaining, exactly one of "Faltan:" and "Vuelto:" appears; zero shows
        // neither. Shifting left by 6 moves remaining's field from 0xe to 0x380.
        if (remaining > 0.0f) {
            AmountRows.HighlightedAmountRow(
                null, "Faltan:", remaining, symbol, 0L, null, composer, ((dirtyAll shl 6) and 0x380) or 0x30, 49
            )
        }
        composer.p(false)
        composer.V(-914610492)
        if (extraCharge > 0.0f) {
            // Shifting left by 3 moves extraCharge's field from 0x70 to 0x380.
            AmountRows.HighlightedAmountRow(
                null, "Cargo adicional:", extraCharge, symbol, 0L, null, composer,
                ((dirtyAll shl 3) and 0x380) or 0x30, 49
            )
        }
        composer.p(false)
        val visible = dialogVisible.value as Boolean
        com.bumptech.glide.d_2.a(
            visible, null, null, null, null, null, h0.c_2.b(-1361197185, B8.c_2(uiState, 11), composer),
            composer, 1572864, 62
        )
        composer.V(-914543272)
        if (uiState.optionsEnabled.value as Boolean) {
            val centerVertically = l0.b_2.k
            val rowPolicy = w0_2.b(F.k.a, centerVertically, composer, 48)
            val rowHash = composer.P
            val rowLocals = composer.m()
            val rowModifier = l0.a_2.d(composer, modifier)
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            Z.e_2.G(composer, rowPolicy, setMeasurePolicy)
            Z.e_2.G(composer, rowLocals, setLocals)
            if (composer.O || composer.K() != rowHash) {
                r3.a_2.H(rowHash, composer, rowHash, setHash)
            }
            Z.e_2.G(composer, rowModifier, setModifier)
            I0_2.f(A0_2.a.a(modifier, 1.0f, true), 0L, 0.0f, 0.0f, composer, 0, 14)
            composer.V(179202288)
            var openSlot = composer.K()
            if (openSlot == emptySlot) {
                openSlot = eb.b_2(26, dialogVisible)
                composer.f0(openSlot)
            }
            val onOpen = openSlot as Function0<*>
            composer.p(false)
            B1_2.a(onOpen, null, false, null, h0.c_2.b(-197398737, u_2(13, dialogVisible), composer), composer, 24582, 14)
            composer.p(true)
        }
        composer.p(false)
        AmountRows.HighlightedAmountRow(
            null, "Total:", uiState.total(), symbol, s0.L_2.d(4285126757L), ta.k.a, composer, 221232, 1
        )
        composer.V(-914519383)
        // A negative remaining is change owed, so -5.0 shows "Vuelto:" 5.0.
        if (remaining < 0.0f) {
            AmountRows.AmountRow(null, "Vuelto:", Math.abs(remaining), symbol, composer, 48)
        }
        composer.p(false)
        composer.p(true)
    }
    val endScope = composer.t()
    if (endScope != null) {
        endScope.d = P0_2(remaining, extraCharge, received, uiState, changed)
    }
}

/**
 * Lists devices under a settings button; an empty list shows a message and a pairing button
 * instead. activity is null when the local context is not an Activity, and that null is passed on
 * to E8.d_2.
 */
fun PrinterDeviceList(devices: List<*>, onSelect: Function1<*, *>, composer: q_2, changed: Int) {
    composer.X(-556135017)
    val dirty = if ((changed and 6) == 0) (if (composer.h(devices)) 4 else 2) or changed else changed
    val dirtyAll = if ((changed and 0x30) == 0) dirty or (if (composer.h(onSelect)) 32 else 16) else dirty
    if ((dirtyAll and 0x13) == 18 && composer.B()) {
        composer.P()
    } else {
        val context = composer.k(AndroidCompositionLocals_androidKt.b)
        val activity = if (context is Activity) context else null
        val modifier = l0.m_2.r
        val listModifier = androidx.compose.foundation.layout.a_2.j(
            androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
            8f
        )
        val columnPolicy = w_2.a(F.k.c, l0.b_2.m, composer, 0)
        val columnHash = composer.P
        val columnLocals = composer.m()
        val columnModifier = l0.a_2.d(composer, listModifier)
        val nodeFactory = K0.k.b
        composer.Z()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.i0()
        }
        val setMeasurePolicy = K0.k.g
        Z.e_2.G(composer, columnPolicy, setMeasurePolicy)
        val setLocals = K0.k.f
        Z.e_2.G(composer, columnLocals, setLocals)
        val setHash = K0.k.j
        if (composer.O || composer.K() != columnHash) {
            r3.a_2.H(columnHash, composer, columnHash, setHash)
        }
        val setModifier = K0.k.d
        Z.e_2.G(composer, columnModifier, setModifier)
        val headerModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
        val centerVertically = l0.b_2.k
        val headerPolicy = w0_2.b(F.k.f, centerVertically, composer, 54)
        val headerHash = composer.P
        val headerLocals = composer.m()
        val materializedHeader = l0.a_2.d(composer, headerModifier)
        composer.Z()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.i0()
        }
        Z.e_2.G(composer, headerPolicy, setMeasurePolicy)
        Z.e_2.G(composer, headerLocals, setLocals)
        if (composer.O || composer.K() != headerHash) {
            r3.a_2.H(headerHash, composer, headerHash, setHash)
        }
        Z.e_2.G(composer, materializedHeader, setModifier)
        val titleStyle = (composer.k(f4_2.b) as e4_2).f
        val spacing = 4f
        d4_2.b(
            "Seleccionar impresora", androidx.compose.foundation.layout.a_2.l(modifier, 0.0f, spacing, 1), 0L, 0L,
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 54, 0, 65532
        )
        composer.V(866984793)
        val activityChanged = composer.h(activity)
        var settingsSlot = composer.K()
        val emptySlot = m_2.a
        if (activityChanged || settingsSlot == emptySlot) {
            settingsSlot = E8.d_2(activity, 2)
            composer.f0(settingsSlot)
        }
        val onOpenSettings = settingsSlot as Function0<*>
        composer.p(false)
        B1_2.a(onOpenSettings, null, false, null, printer.d_2.a, composer, 24576, 14)
        composer.p(true)
        I0_2.f(null, 0L, 0.0f, 0.0f, composer, 0, 15)
        if (!devices.isEmpty()) {
            composer.V(974530178)
            val contentPadding = q0_2(spacing, spacing, spacing, spacing)
            composer.V(-1354034891)
            // The item content is rebuilt when devices or onSelect (32 in 0x70) changes.
            val itemsKey = composer.h(devices) or ((dirtyAll and 0x70) == 32)
            var itemsSlot = composer.K()
            if (itemsKey || itemsSlot == emptySlot) {
                itemsSlot = G9.b_2(devices, onSelect, 1)
                composer.f0(itemsSlot)
            }
            val itemsContent = itemsSlot as Function1<*, *>
            composer.p(false)
            dd.l_2.m(null, null, contentPadding, false, null, null, null, false, itemsContent, composer, 384, 251)
            composer.p(false)
        } else {
            composer.V(975278208)
            val emptyModifier = androidx.compose.foundation.layout.c_2.e(
                androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                128f
            )
            val emptyPolicy = w_2.a(F.k.d, l0.b_2.n, composer, 54)
            val emptyHash = composer.P
            val emptyLocals = composer.m()
            val materializedEmpty = l0.a_2.d(composer, emptyModifier)
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            Z.e_2.G(composer, emptyPolicy, setMeasurePolicy)
            Z.e_2.G(composer, emptyLocals, setLocals)
            if (composer.O || composer.K() != emptyHash) {
                r3.a_2.H(emptyHash, composer, emptyHash, setHash)
            }
            Z.e_2.G(composer, materializedEmpty, setModifier)
            d4_2.b(
                "No hay dispositivos emparejados", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composer, 6, 0, 131070
            )
            composer.V(867033609)
            val activityChangedAgain = composer.h(activity)
            var pairSlot = composer.K()
            if (activityChangedAgain || pairSlot == emptySlot) {
                pairSlot = E8.d_2(activity, 3)
                composer.f0(pairSlot)
            }
            val onPair = pairSlot as Function0<*>
            composer.p(false)
            I0_2.q(onPair, null, false, null, null, printer.d_2.b, composer, 805306368, 510)
            composer.p(true)
            composer.p(false)
        }
        composer.p(true)
    }
    val endScope = composer.t()
    if (endScope != null) {
        endScope.d = G9.c_2(devices, onSelect, changed, 1)
    }
}

/**
 * Connections are queried on every pass that is not skipped; nothing is remembered between passes.
 */
fun PairedPrinterSelector(onSelect: Function1<*, *>, composer: q_2, changed: Int) {
    composer.X(-530276164)
    val dirty = if ((changed and 6) == 0) (if (composer.h(onSelect)) 4 else 2) or changed else changed
    if ((dirty and 3) == 2 && composer.B()) {
        composer.P()
    } else {
        val devices: List<*> = try {
            val connections = b7.c_2(3).y()!!
            val deviceList = ArrayList<PrinterDevice>(connections.size)
            for (connection in connections) {
                val address: String = connection.t.address
                // A null device name becomes "".
                val name = connection.t.name ?: ""
                deviceList.add(PrinterDevice(address, name))
            }
            deviceList
        } catch (e: Exception) {
            emptyList<Any>()
        }
        // Shifting left by 3 moves onSelect's field from 0xe to 0x70. devices' field stays at
        // zero, so the fresh list is compared there.
        PrinterDeviceList(devices, onSelect, composer, (dirty shl 3) and 0x70)
    }
    val endScope = composer.t()
    if (endScope != null) {
        endScope.d = Ba.i_2(changed, 2, onSelect)
    }
}

/**
 * right is r0.f_2.d(size) added to the first offset part, and bottom is r0.f_2.b(size) added to
 * the second. Offset parts 3 and 4 with size parts 10 and 20 give the rect 3, 4, 13, 24.
 */
fun rectOf(offset: Long, size: Long): r0.d_2 {
    val left = r0.c_2.d(offset)
    val top = r0.c_2.e(offset)
    val x = r0.c_2.d(offset)
    val right = r0.f_2.d(size) + x
    val y = r0.c_2.e(offset)
    val bottom = r0.f_2.b(size) + y
    return r0.d_2(left, top, right, bottom)
}

fun SupplierAdvanceScreen(supplier: Supplier?, onBackPressed: Function0<*>, composer: q_2, changed: Int) {
    composer.X(-313500223)
    var dirty = if ((changed and 6) == 0) changed or (if (composer.h(supplier)) 4 else 2) else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(onBackPressed)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && composer.B()) {
        composer.P()
    } else {
        composer.V(-1118018324)
        var amountSlot = composer.K()
        val emptySlot = m_2.a
        val policy = d0_2.e
        if (amountSlot == emptySlot) {
            amountSlot = Z.e_2.A("", policy)
            composer.f0(amountSlot)
        }
        val amountText = amountSlot as c0_2
        var noteSlot = Qb.a_2.c(-1118016276, composer, false)
        if (noteSlot == emptySlot) {
            noteSlot = Z.e_2.A("", policy)
            composer.f0(noteSlot)
        }
        val noteText = noteSlot as c0_2
        var resultSlot = Qb.a_2.c(-1118014079, composer, false)
        if (resultSlot == emptySlot) {
            resultSlot = Z.e_2.A(null, policy)
            composer.f0(resultSlot)
        }
        val resultState = resultSlot as c0_2
        composer.p(false)
        val scopeSlot = composer.K()
        val coroutineScope = ((if (scopeSlot == emptySlot) {
            android.support.v4.media.session.a_2.l(L_2.h(EmptyCoroutineContext, composer), composer)
        } else {
            scopeSlot
        }) as z_2).r
        val scaffoldState = J2_2.d(composer)
        composer.V(-1118007173)
        // The save handler is rebuilt when onBackPressed (32 in 0x70), the coroutine scope,
        // supplier or the scaffold state changes, so it never captures old values.
        val saveKey = ((dirty and 0x70) == 32) or
            (composer.h(coroutineScope) or composer.h(supplier) or composer.f(scaffoldState))
        var saveSlot = composer.K()
        if (saveKey || saveSlot == emptySlot) {
            val save = Ya.f_2(coroutineScope, supplier, onBackPressed, scaffoldState, resultState, amountText, noteText, 0)
            composer.f0(save)
            saveSlot = save
        }
        val onSave = saveSlot as Function0<*>
        composer.p(false)
        composer.V(-1117976330)
        if (resultState.value is Loading) {
            LoadingDialogs.LoadingDialog("Creando anticipo", composer, 6, 0)
        }
        composer.p(false)
        J2_2.a(
            null, scaffoldState, h0.c_2.b(-459848676, A8.n_2(19, onBackPressed), composer), null, null, null, 0,
            false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
            h0.c_2.b(-332508221, Aa.i_2(supplier, onSave, amountText, noteText, 7), composer), composer, 384,
            12582912, 131065
        )
    }
    val endScope = composer.t()
    if (endScope != null) {
        endScope.d = A8.d_2(supplier, onBackPressed, false, changed, 23)
    }
}

/**
 * Always reports the full text. startOffset is 0 and partialStartOffset is -1, which ExtractedText
 * treats as the whole text rather than a partial change.
 */
fun toExtractedText(value: C_2): ExtractedText {
    val extracted = ExtractedText()
    val text = value.a.r
    extracted.text = text
    extracted.startOffset = 0
    extracted.partialEndOffset = text.length
    extracted.partialStartOffset = -1
    val selection = value.b
    extracted.selectionStart = J_2.e(selection)
    extracted.selectionEnd = J_2.d(selection)
    // 1 is ExtractedText.FLAG_SINGLE_LINE, set when zc.l_2.O returns false for '\n'.
    extracted.flags = if (!zc.l_2.O(value.a.r, '\n')) 1 else 0
    return extracted
}

// Writes the trie node for byteStrings[fromIndex until toIndex] into node, children after it.
fun buildTrieRecursive(
    nodeOffset: Long,
    node: jd.h_2,
    byteStringOffset: Int,
    byteStrings: ArrayList<*>,
    fromIndex: Int,
    toIndex: Int,
    indexes: ArrayList<*>
) {
    var from = fromIndex
    // The range must be non-empty and every element's c() must be at least byteStringOffset,
    // otherwise IllegalArgumentException is thrown.
    if (from >= toIndex) {
        throw IllegalArgumentException("Failed requirement.")
    }
    for (index in from until toIndex) {
        if ((byteStrings[index] as jd.k).c() < byteStringOffset) {
            throw IllegalArgumentException("Failed requirement.")
        }
    }
    var first = byteStrings[from] as jd.k
    val last = byteStrings[toIndex - 1] as jd.k
    val prefixIndex: Int
    // An element whose c() equals byteStringOffset ends at this node. Its index becomes
    // prefixIndex and it is skipped. A prefixIndex of -1 means none ends here.
    if (byteStringOffset == first.c()) {
        prefixIndex = (indexes[from] as Number).toInt()
        from++
        first = byteStrings[from] as jd.k
    } else {
        prefixIndex = -1
    }
    // If first and last differ in the byte at byteStringOffset, a select node is built; if they
    // are equal, a scan node covers the shared run.
    if (first.h(byteStringOffset) != last.h(byteStringOffset)) {
        // This counts byte changes between neighbours, so elements with the same byte must sit
        // next to each other. Bytes a, a, b, c give 3 choices.
        var selectChoiceCount = 1
        for (index in from + 1 until toIndex) {
            if ((byteStrings[index - 1] as jd.k).h(byteStringOffset) != (byteStrings[index] as jd.k).h(byteStringOffset)) {
                selectChoiceCount++
            }
        }
        val size = node.s
        val intCount = 4L
        // Children start after this node's 2 header entries plus one byte entry and one target
        // entry per choice. With 3 choices that is 8 entries past this node's start, and node.s /
        // 4 plus nodeOffset places it in the whole output.
        val childNodesOffset = size / intCount + nodeOffset + 2 + selectChoiceCount * 2
        node.l0(selectChoiceCount)
        node.l0(prefixIndex)
        for (index in from until toIndex) {
            val rangeByte = (byteStrings[index] as jd.k).h(byteStringOffset)
            if (index == from || rangeByte != (byteStrings[index - 1] as jd.k).h(byteStringOffset)) {
                // The mask keeps the byte in 0..255 so a negative byte is not sign-extended.
                node.l0(rangeByte.toInt() and 0xff)
            }
        }
        val childNodes = jd.h_2()
        var rangeStart = from
        while (rangeStart < toIndex) {
            val rangeByte = (byteStrings[rangeStart] as jd.k).h(byteStringOffset)
            var rangeEnd = toIndex
            for (index in rangeStart + 1 until toIndex) {
                if (rangeByte != (byteStrings[index] as jd.k).h(byteStringOffset)) {
                    rangeEnd = index
                    break
                }
            }
            // A run of one element that ends right after this byte gets its index written
            // directly. Any other run gets a child node.
            if (rangeStart + 1 == rangeEnd && byteStringOffset + 1 == (byteStrings[rangeStart] as jd.k).c()) {
                node.l0((indexes[rangeStart] as Number).toInt())
            } else {
                // Child positions are written negated, so a non-negative entry is an index into
                // indexes and a negative one is a child offset.
                node.l0((childNodes.s / intCount + childNodesOffset).toInt() * -1)
                buildTrieRecursive(
                    childNodesOffset, childNodes, byteStringOffset + 1, byteStrings, rangeStart, rangeEnd, indexes
                )
            }
            rangeStart = rangeEnd
        }
        node.h0(childNodes)
    } else {
        // Only first and last are compared, so every element between them must share their common
        // prefix.
        val min = Math.min(first.c(), last.c())
        var prefixLength = 0
        var index = byteStringOffset
        while (index < min && first.h(index) == last.h(index)) {
            prefixLength++
            index++
        }
        val size = node.s
        val intCount = 4L
        // In a scan node, 2 header entries, prefixLength byte entries and one target entry come
        // before the children.
        val childNodesOffset = size / intCount + nodeOffset + 2 + prefixLength + 1L
        // A scan node's first entry is the negated prefix length, while a select node's first
        // entry is its positive choice count, so the sign tells the two apart.
        node.l0(-prefixLength)
        node.l0(prefixIndex)
        val prefixEnd = prefixLength + byteStringOffset
        for (position in byteStringOffset until prefixEnd) {
            node.l0(first.h(position).toInt() and 0xff)
        }
        if (from + 1 == toIndex) {
            // A single remaining element must end exactly at the prefix end, otherwise
            // IllegalStateException is thrown.
            if (prefixEnd != (byteStrings[from] as jd.k).c()) {
                throw IllegalStateException("Check failed.")
            }
            node.l0((indexes[from] as Number).toInt())
        } else {
            val childNodes = jd.h_2()
            node.l0((childNodes.s / intCount + childNodesOffset).toInt() * -1)
            buildTrieRecursive(childNodesOffset, childNodes, prefixEnd, byteStrings, from, toIndex, indexes)
            node.h0(childNodes)
        }
    }
}

// Cube root from a bit-level first guess refined by two Newton steps.
fun fastCbrt(x: Float): Float {
    val guess = Float.fromBits((((x.toRawBits().toLong() and 0x1ffffffffL) / 3).toInt()) + 709952852)
    // Each step computes g - (g - x/g²)/3, which equals (2g + x/g²)/3. For x = 8 and g = 2 the
    // value stays 2.
    val refined = guess - (guess - x / (guess * guess)) * 0.33333334f
    return refined - (refined - x / (refined * refined)) * 0.33333334f
}

/**
 * Builds a 24 by 24 filled icon once and caches it in arrowBackIcon. There is no locking, so two
 * threads racing on first use may each build one, and the last write is kept.
 */
fun arrowBack(): y0.e_2 {
    val cached = arrowBackIcon
    if (cached != null) {
        return cached
    }
    val builder = y0.d_2("Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val emptyPath = H_2.a
    val fill = T(s0.u_2.b)
    val path = Q3.c_2(7)
    path.o(20.0f, 11.0f)
    path.k(7.83f)
    path.n(5.59f, -5.59f)
    path.m(12.0f, 4.0f)
    path.n(-8.0f, 8.0f)
    path.n(8.0f, 8.0f)
    path.n(1.41f, -1.41f)
    path.m(7.83f, 13.0f)
    path.k(20.0f)
    path.u(-2.0f)
    path.e()
    y0.d_2.a(builder, path.r, fill)
    val icon = builder.b()
    arrowBackIcon = icon
    return icon
}

/**
 * triggerName("orders", "INSERT") gives `room_table_modification_trigger_orders_INSERT` wrapped in
 * backticks, ready for use as a quoted SQL identifier.
 */
fun triggerName(tableName: String, triggerType: String): String {
    return "`room_table_modification_trigger_" + tableName + "_" + triggerType + "`"
}

@Synchronized
fun initializeMaps(context: Context?): Int {
    B_2.k(context, "Context is null")
    Log.d("c", "preferredRenderer: " + "null")
    if (!mapsInitialized) {
        val creator = try {
            // If the creator lookup fails with O4.h_2, mapsInitialized stays false and a later
            // call tries again.
            B8.d_2.N(context)
        } catch (e: O4.h_2) {
            return e.r
        }
        try {
            val cameraFactory = creator.G()
            B_2.j(cameraFactory)
            com.bumptech.glide.d_2.b = cameraFactory
            val descriptorFactory = creator.J()
            // The descriptor factory is set only once; a value that is already present is kept.
            if (W7.a_2.f == null) {
                B_2.k(descriptorFactory, "delegate must not be null")
                W7.a_2.f = descriptorFactory
            }
        } catch (e: RemoteException) {
            // A RemoteException here is rethrown through Bc.u_2 and leaves mapsInitialized false.
            throw Bc.u_2(e)
        }
        // This is set before the renderer query, so a RemoteException below is only logged and
        // initialization still counts as done.
        mapsInitialized = true
        try {
            val reply = creator.e(creator.B(), 9)
            val rendererCode = reply.readInt()
            reply.recycle()
            // Only a reply of 2 changes the renderer type; any other reply keeps the current one.
            if (rendererCode == 2) {
                mapsRendererType = 2
            }
            val contextWrapper = Y4.d_2(context)
            val request = creator.B()
            f5.j_2.d(request, contextWrapper)
            request.writeInt(0)
            creator.F(request, 10)
        } catch (e: RemoteException) {
            Log.e("c", "Failed to retrieve renderer type or log initialization.", e)
        }
        val type = mapsRendererType
        Log.d("c", "loadedRenderer: " + (if (type != 1) (if (type != 2) "null" else "LATEST") else "LEGACY"))
    }
    return 0
}

/**
 * fraction 0 returns start and 1 returns stop exactly; values outside 0..1 extrapolate. lerp(0,
 * 10, 0.25) is 2.5.
 */
fun lerp(start: Float, stop: Float, fraction: Float): Float {
    return fraction * stop + (1 - fraction) * start
}

/**
 * fraction sits between start and stop in the argument list. lerpInt(10, 0.5f, 13) is 10 +
 * round(1.5) = 12.
 */
fun lerpInt(start: Int, fraction: Float, stop: Int): Int {
    return start + Math.round((stop - start).toDouble() * fraction).toInt()
}

/**
 * Returns null when nothing changes: below API 31, when the adjustment is undefined
 * (Int.MAX_VALUE) or zero, or when typeface is null. Weight 400 with an adjustment of 300 asks for
 * 700. Typeface.create accepts 1 to 1000, the bounds passed to Q8.a_2.n.
 */
fun adjustedTypeface(configuration: Configuration, typeface: Typeface?): Typeface? {
    if (Build.VERSION.SDK_INT >= 31 && configuration.fontWeightAdjustment != Int.MAX_VALUE &&
        configuration.fontWeightAdjustment != 0 && typeface != null
    ) {
        val weight = typeface.weight
        return Typeface.create(
            typeface,
            Q8.a_2.n(configuration.fontWeightAdjustment + weight, 1, 1000),
            typeface.isItalic
        )
    }
    return null
}

/**
 * A NaN alpha, or an alpha of 1 or more, returns color unchanged. Otherwise s0.u_2.d(color) is
 * scaled by alpha, so 0.5 halves it.
 */
fun multiplyAlpha(color: Long, alpha: Float): Long {
    return if (!alpha.isNaN() && !(alpha >= 1.0f)) s0.u_2.b(color, s0.u_2.d(color) * alpha) else color
}

/**
 * Splits packed into its high and low 32 bits, the same split packInts makes, and passes them to
 * l6.b_2.n in that order.
 */
fun repackInts(packed: Long): Long {
    return l6.b_2.n((packed shr 32).toInt(), (packed and 0xffffffffL).toInt())
}

/**
 * Loading is returned as it is, an idle state becomes a new Loading, and any other state is
 * returned unchanged.
 */
fun resetIfIdle(state: ResultState): ResultState {
    var result: ResultState? = state
    if (result !is Loading) {
        if (result!!.isIdle()) {
            result = null
        }
        if (result == null) {
            result = Loading()
        }
    }
    return result
}
