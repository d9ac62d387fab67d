@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation2

import androidx.compose.ui.node.ComposeUiNode

import androidx.compose.runtime.Updater

import androidx.compose.ui.materialize

import androidx.compose.runtime.mutableStateOf

import androidx.compose.runtime.internal.ComposableLambda

import androidx.compose.runtime.internal.composableLambda

import B6.u0_2
import Bb.L0_2
import Bb.m1_2
import C.g0_2
import androidx.compose.foundation.layout.RowScopeInstance
import F.p0_2
import F.q0_2
import app.compose.material.LayoutCalls
import G.E_2
import G.r_2
import L0.P_2
import androidx.compose.ui.platform.SoftwareKeyboardController as T0_2
import L0.n0_2
import N.e0_2
import N.f0_2
import N1.I_2
import N8.G_2
import app.compose.material.MaterialCalls
import S.I0_2
import S.J2_2
import androidx.compose.material.ScaffoldState as L2_2
import androidx.compose.material.LocalTextStyle
import app.compose.material.TextCalls
import S.e2_2
import androidx.compose.material.Typography as e4_2
import androidx.compose.material.LocalTypography
import androidx.compose.material.Colors as k0_2
import androidx.compose.material.LocalColors
import T0.F_2
import T0.H_2
import T0.J_2
import androidx.compose.ui.text.TextStyle as K_2
import T0.n_2
import U5.i_2
import X.g_2
import Y0.k
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.Composer
import Z.z_2
import Z8.w_2
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.x0_2
import com.dorsaren.makipos.data.entity.PaymentMethod
import com.dorsaren.makipos.data.model.DynamicFieldsProperties
import com.dorsaren.makipos.data.model.EmployeeRealm
import app.actions2.Q_2
import app.actions2.v_2
import java.util.Locale
import java.util.concurrent.TimeUnit
import app.product.ui.o_2
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.pow
import kotlin.reflect.KProperty0
import l0.f_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.Modifier as p_2
import app.category.A_2
import app.category.x_2
import s0.B_2
import s0.L_2
import s0.T
import s0.u_2
import app.ui.payment2.Y_2
import app.ui.payment2.b0_2
import androidx.compose.ui.graphics.vector.ImageVector as e_2
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object ComposeUiHelpers {

    // Lazily built "Filled.AddCircle" vector.
    @JvmField
    var cachedAddCircle: e_2? = null

    @JvmStatic
    fun rangeForRect(fieldState: f0_2, rect: r0.d_2, granularity: Int): Long {
        val layoutResult = fieldState.d()
        val paragraph: n_2? = if (layoutResult != null) layoutResult.a.b else null
        val coordinates = fieldState.c()
        val strategy = F_2.b
        // Without a layout result or coordinates, J_2.b is returned instead of a range.
        return if (paragraph != null && coordinates != null) {
            // The rect is shifted by coordinates.y(0L) before the paragraph is queried.
            paragraph.f(rect.h(coordinates.y(0L)), granularity, strategy)
        } else {
            J_2.b
        }
    }

    /**
     * 1.3 and above counts as large: 1.3 is true and 1.15 is false.
     */
    @JvmStatic
    fun isLargeFontScale(context: Context): Boolean =
        context.resources.configuration.fontScale >= 1.3f

    /**
     * Only the seven Unicode punctuation categories match: '-' and '(' are true, while '$' (a
     * currency symbol) is false.
     */
    @JvmStatic
    fun isPunctuationCodePoint(chr: Int): Boolean =
        when (Character.getType(chr)) {
            Character.OTHER_PUNCTUATION.toInt(), Character.END_PUNCTUATION.toInt(),
            Character.START_PUNCTUATION.toInt(), Character.DASH_PUNCTUATION.toInt(),
            Character.CONNECTOR_PUNCTUATION.toInt(), Character.FINAL_QUOTE_PUNCTUATION.toInt(),
            Character.INITIAL_QUOTE_PUNCTUATION.toInt() -> true
            else -> false
        }

    /**
     * Character.isWhitespace excludes no-break spaces, so 160 (U+00A0) is added explicitly.
     */
    @JvmStatic
    fun isWhitespaceOrNbsp(chr: Int): Boolean =
        Character.isWhitespace(chr) || chr == 160

    /**
     * Tab and carriage return count, as does U+00A0. Line feed (10) and the line and paragraph
     * separator categories do not.
     */
    @JvmStatic
    fun isBreakableSpace(chr: Int): Boolean =
        isWhitespaceOrNbsp(chr) &&
                Character.getType(chr) != Character.PARAGRAPH_SEPARATOR.toInt() &&
                Character.getType(chr) != Character.LINE_SEPARATOR.toInt() &&
                chr != 10

    /**
     * Math.round rounds halves up: 2.5 gives 3 and -2.5 gives -2.
     */
    @JvmStatic
    fun roundSizeToIntPair(size: Long): Long {
        val w = Math.round(r0.c_2.d(size))
        val h = Math.round(r0.c_2.e(size))
        // Width goes in the high 32 bits and height in the low 32. The mask stops a negative
        // height from sign-extending over the width, so w = 3, h = -1 gives 0x00000003FFFFFFFF.
        return (w.toLong() shl 32) or (h.toLong() and 0xFFFFFFFFL)
    }

    @JvmStatic
    fun setBackgroundRadius(view: ViewGroup, param: Float) {
        (view.background as? i_2)?.l(param)
    }

    // Sums the elevation of all parent views and stores it on the drawable.
    @JvmStatic
    fun updateShadowOffset(view: View, filter: i_2) {
        val shadow = filter.r.b
        // Nothing is summed unless filter.r.b is present and its flag a is set.
        if (shadow != null && shadow.a) {
            var parent: ViewParent? = view.parent
            var total = 0f
            // The walk stops at the first parent that is not a View.
            while (parent is View) {
                total += I_2.e(parent)
                parent = parent.parent
            }
            val state = filter.r
            // The state is written and filter.t() called only when the summed value changes, so
            // repeated layouts at the same depth do nothing.
            if (state.l != total) {
                state.l = total
                filter.t()
            }
        }
    }

    @JvmStatic
    fun refreshBackgroundOffset(target: ViewGroup) {
        val background = target.background
        // A background that is not an i_2 is left untouched.
        if (background is i_2) {
            updateShadowOffset(target, background)
        }
    }

    @JvmStatic
    fun formatFloat(number: Float): String {
        // NaN and the infinities are handled first because toInt would turn them into 0 or the Int
        // limits.
        if (number.isNaN()) return "NaN"
        if (number.isInfinite()) return if (number < 0f) "-Infinity" else "Infinity"
        // decimals is always 1, so the factor is 10 and the output is a Float string such as
        // "2.0".
        val decimals = maxOf(1, 0)
        val factor = 10.0.pow(decimals.toDouble()).toFloat()
        val scaled = number * factor
        // Float.toInt saturates, so scaled values beyond Int range clamp to Int.MAX_VALUE or
        // Int.MIN_VALUE.
        val base = scaled.toInt()
        // toInt truncates toward zero, so the fraction is negative for negative input. 1.25 gives
        // 1.3, but -1.26 gives -1.2.
        val rounded = if (scaled - base >= 0.5f) base + 1 else base
        val result = rounded.toFloat() / factor
        return if (decimals > 0) result.toString() else result.toInt().toString()
    }

    @JvmStatic
    fun titledRow(
        title: String, verticalAlignment: f_2?, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int
    ) {
        composer.startRestartGroup(-70632231)
        // Each parameter owns three bits of dirty, starting at bit 1. A first-field value of 4
        // marks a change found by composer.f and 2 marks none. If the caller already filled the
        // field (changed and 6 non-zero), no comparison is made.
        var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(title)) 4 else 2) or changed else changed
        val alignmentDefault = defaults and 2
        var alignment = verticalAlignment
        if (alignmentDefault != 0) {
            // A defaulted alignment gets 0x30, which has the low state bit set, so it never stops
            // the body from being skipped.
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changedInstance(verticalAlignment)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (composer.changed(content)) 256 else 128
        }
        // 0x93 covers bit 0 and the low state bit of each of the three fields. 146 = 2 + 16 + 128
        // means every field reads unchanged and bit 0 is clear. Only then, and only when
        // composer.skipping also holds, is the body skipped.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (alignmentDefault != 0) {
                alignment = Alignment.Top
            }
            val titleStyle = K_2.a(
                (composer.consume(LocalTypography) as e4_2).body2, (composer.consume(LocalColors) as k0_2).primary.value.toLong(), 0L, k.x, null, null, 0L, null,
                0, 0L, null, null, 16777210
            )
            val base = Modifier
            // This expression equals dirty and 0x70, the alignment's field, passed on in the
            // second slot.
            val rowPolicy = LayoutCalls.rowMeasurePolicy(Arrangement.Start, alignment, composer, (((dirty shl 3) and 0x380) shr 3) and 0x70)
            val hash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(base)
            val constructor = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            // The hash setter runs only for a new node or when the stored value differs from hash,
            // so an unchanged row skips it.
            if (composer.inserting || composer.rememberedValue() != hash) {
                composer.updateRememberedValue(hash); composer.apply(hash, setHash)
            }
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            val rowScope = RowScopeInstance
            TextCalls.show(
                title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                composer, dirty and 0xe, 0, 65534
            )
            LayoutCalls.Spacer(androidx.compose.foundation.layout.c_2.m(base, 10f), composer, 0)
            // (dirty shr 3) and 0x70 moves content's field from bits 7-9 down to bits 4-6. The 6
            // fills the first slot (rowScope) with the same value this file writes for fixed
            // arguments.
            content.e(rowScope, composer, ((dirty shr 3) and 0x70) or 6)
            composer.endNode()
        }
        // The restart block receives the caller's changed and defaults, not dirty, together with
        // the alignment actually used.
        composer.endRestartGroup()?.d = C9.a_2(title, alignment, content, changed, defaults, 0)
    }

    @JvmStatic
    fun categoryGrid(
        modifier: p_2?, categories: mb.a_2, onRefresh: Function0<Unit>, onSelect: Function1<Any?, Unit>,
        currentSelection: List<*>, composer: Composer, changed: Int, defaults: Int
    ) {
        composer.startRestartGroup(-782665004)
        val modifierDefault = defaults and 1
        var dirty: Int
        var usedModifier = modifier
        if (modifierDefault != 0) {
            dirty = changed or 6
        } else if ((changed and 6) == 0) {
            dirty = (if (composer.changedInstance(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(categories)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (composer.changed(onRefresh)) 256 else 128
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or if (composer.changed(onSelect)) 2048 else 1024
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or if (composer.changed(currentSelection)) 16384 else 8192
        }
        if ((dirty and 0x2493) == 9362 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val base = Modifier
            if (modifierDefault != 0) {
                usedModifier = base
            }
            // (dirty shr 3) and 0x70 moves onRefresh from bits 7-9 to the second field, its
            // position in this call.
            val refreshState = X.p_2.a(categories.b, onRefresh, composer, (dirty shr 3) and 0x70)
            val boxModifier = com.bumptech.glide.c_2.t(usedModifier, refreshState)
            val boxPolicy = F.p_2.e(Alignment.TopStart, false)
            val hash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(boxModifier)
            val constructor = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != hash) {
                composer.updateRememberedValue(hash); composer.apply(hash, setHash)
            }
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val columns = H.a_2(80f)
            val padding = 16f
            val contentPadding = q0_2(padding, padding, padding, padding)
            val spacing = 8f
            val verticalArrangement = Arrangement.spacedBy(spacing.dp)
            val horizontalArrangement = Arrangement.spacedBy(spacing.dp)
            composer.startReplaceGroup(-1773360846)
            // onSelect's field is tested in dirty, since it was already compared above. onRefresh
            // is not part of this key, so a new onRefresh alone keeps the old items lambda.
            val invalid = composer.changed(categories) or ((dirty and 0x1c00) == 2048) or composer.changed(currentSelection)
            var itemsSlot = composer.rememberedValue()
            if (invalid || itemsSlot === Composer.Empty) {
                itemsSlot = L0_2(categories, onSelect, currentSelection, 20)
                composer.updateRememberedValue(itemsSlot)
            }
            val itemsContent = itemsSlot as Function1<Any?, Unit>
            composer.endReplaceGroup()
            x8.a_2.a(
                columns, null, null, contentPadding, false, verticalArrangement, horizontalArrangement, null, false,
                itemsContent, composer, 1772544
            )
            val indicatorModifier = boxScope.a(base, Alignment.TopCenter)
            g_2.a(categories.b, refreshState, indicatorModifier, 0L, 0L, false, composer, 64)
            composer.endNode()
        }
        composer.endRestartGroup()?.d = w_2(usedModifier, categories, onRefresh, onSelect, currentSelection, changed, defaults)
    }

    @JvmStatic
    fun categoryItem(
        modifier: p_2?, name: String, imageUrl: String?, onSelect: Function0<Unit>, selected: Boolean,
        composer: Composer, changed: Int, defaults: Int
    ) {
        var displayName = name
        composer.startRestartGroup(-790914725)
        val modifierDefault = defaults and 1
        var dirty: Int
        var usedModifier = modifier
        if (modifierDefault != 0) {
            dirty = changed or 6
        } else if ((changed and 6) == 0) {
            dirty = (if (composer.changedInstance(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changedInstance(name)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (composer.changedInstance(imageUrl)) 256 else 128
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or if (composer.changed(onSelect)) 2048 else 1024
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or if (composer.changed(selected)) 16384 else 8192
        }
        if ((dirty and 0x2493) == 9362 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val base = Modifier
            if (modifierDefault != 0) {
                usedModifier = base
            }
            composer.startReplaceGroup(1091077977)
            // An unselected item uses u_2.e for the border. A selected item takes the theme color
            // from m0_2.a.
            val borderColor = if (selected) (composer.consume(LocalColors) as k0_2).primary.value.toLong() else u_2.e
            composer.endReplaceGroup()
            val itemModifier = androidx.compose.foundation.f_2.b(
                androidx.compose.foundation.layout.c_2.e(
                    X4.a_2.t(u0_2.T(usedModifier, 1.0f, borderColor, G_2.a), M.g_2.b(8f)), 90f
                ),
                false, null, null, onSelect, 7
            )
            val boxPolicy = F.p_2.e(Alignment.TopStart, false)
            val hash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(itemModifier)
            val constructor = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setPolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(boxPolicy, setPolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(localMap, setLocals)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != hash) {
                composer.updateRememberedValue(hash); composer.apply(hash, setHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(materialized, setModifier)
            val columnModifier = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.layout.b_2.a.a(base, Alignment.Center), 4f, 0.0f, 2
            )
            val columnPolicy = LayoutCalls.columnMeasurePolicy(Arrangement.Bottom, Alignment.CenterHorizontally, composer, 54)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = composer.materialize(columnModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(columnPolicy, setPolicy)
            Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                composer.updateRememberedValue(columnHash); composer.apply(columnHash, setHash)
            }
            Updater<ComposeUiNode>(composer).set(columnMaterialized, setModifier)
            composer.startReplaceGroup(-1671628744)
            // A null or empty imageUrl shows no image, and no image request is built.
            if (imageUrl != null && imageUrl.length != 0) {
                val requestBuilder = r3.g_2(composer.consume(LocalContext) as Context)
                requestBuilder.c = imageUrl
                val request = requestBuilder.a()
                val imageModifier = androidx.compose.foundation.layout.c_2.j(base, 18f)
                composer.startReplaceGroup(-1671620034)
                val tint: s0.m_2?
                if (selected) {
                    val color = (composer.consume(LocalColors) as k0_2).primary.value.toLong()
                    // From API 29 the filter comes from s0.n_2.a.a. Older releases get a
                    // PorterDuffColorFilter made from the converted color and mode 5.
                    tint = s0.m_2(
                        color, 5,
                        if (Build.VERSION.SDK_INT >= 29) s0.n_2.a.a(color, 5)
                        else PorterDuffColorFilter(L_2.E(color), L_2.H(5))
                    )
                } else {
                    tint = null
                }
                composer.endReplaceGroup()
                Ta.b_2.c(request, "", imageModifier, null, tint, composer, 432, 760)
            }
            composer.endReplaceGroup()
            // Capitalizes the first letter and lowercases the rest.
            if (name.length != 0) {
                // The default locale sets the case mapping, e.g. "BEBIDAS" becomes "Bebidas". An
                // empty name is shown unchanged.
                val first = name.substring(0, 1).uppercase(Locale.getDefault())
                val rest = name.substring(1).lowercase(Locale.getDefault())
                displayName = first + rest
            }
            val fontSize = 13.sp.packedValue
            val fontWeight = k.v
            val textColor: Long
            if (selected) {
                composer.startReplaceGroup(-1671608577)
                textColor = (composer.consume(LocalColors) as k0_2).primary.value.toLong()
            } else {
                composer.startReplaceGroup(-1671607427)
                textColor = (composer.consume(LocalTextStyle) as K_2).b()
            }
            composer.endReplaceGroup()
            val textStyle = K_2.a(
                composer.consume(LocalTextStyle) as K_2, 0L, 0L, null, null, null, 0L, null, 0, 12.sp.packedValue, null, null,
                16646143
            )
            TextCalls.show(
                displayName, null, textColor, fontSize, null, fontWeight, null, 0L, null, e1.i_2(3), 0L, 0, false,
                0, 0, null, textStyle, composer, 199680, 0, 64978
            )
            composer.endNode()
            composer.endNode()
        }
        // The restart block receives the original name, not displayName.
        composer.endRestartGroup()?.d = o_2(usedModifier, name, imageUrl, onSelect, selected, changed, defaults)
    }

    @JvmStatic
    fun categoryPickerSheet(
        state: x_2, categories: m9.b_2, onSelect: Function1<Any?, Unit>, composer: Composer, changed: Int
    ) {
        composer.startRestartGroup(-1517824782)
        var dirty = if ((changed and 6) == 0) (if (composer.changed(state)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(categories)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (composer.changed(onSelect)) 256 else 128
        }
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startDefaults()
            // When bit 0 of changed is set and composer.defaultsInvalid is false, composer.skipToGroupEnd() runs here.
            // Either way the flow continues at composer.endDefaults().
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
            }
            composer.endDefaults()
            val listState = b3.f_2.t(state.o, composer)
            val selectionState = b3.f_2.t(state.k, composer)
            val queryState = b3.f_2.t(state.l, composer)
            val context = composer.consume(LocalContext) as Context
            composer.startReplaceGroup(-1467372351)
            var dialogSlot = composer.rememberedValue()
            val empty = Composer.Empty
            val policy = structuralEqualityPolicy()
            if (dialogSlot === empty) {
                dialogSlot = mutableStateOf(false, policy)
                composer.updateRememberedValue(dialogSlot)
            }
            val showDialog = dialogSlot as MutableState<*>
            composer.endReplaceGroup()
            val hidden = e2_2.Hidden
            val sheetState = androidx.compose.material.a_2.c(6, 14, composer, false)
            composer.startReplaceGroup(-1467366048)
            var pendingSlot = composer.rememberedValue()
            if (pendingSlot === empty) {
                pendingSlot = mutableStateOf(null, policy)
                composer.updateRememberedValue(pendingSlot)
            }
            val pending = pendingSlot as MutableState<*>
            composer.endReplaceGroup()
            val keyboard = composer.consume(n0_2.n) as T0_2
            val scopeSlot = composer.rememberedValue()
            val scope = ((if (scopeSlot === empty) {
                android.support.v4.media.session.a_2.l(Z.L_2.h(EmptyCoroutineContext, composer), composer)
            } else {
                scopeSlot
            }) as z_2).r
            val scaffoldState = J2_2.d(composer)
            composer.startReplaceGroup(-1467358861)
            if (sheetState.b() != hidden) {
                composer.startReplaceGroup(-1467355953)
                val keyboardChanged = composer.changedInstance(keyboard)
                var hideSlot = composer.rememberedValue()
                if (keyboardChanged || hideSlot === empty) {
                    hideSlot = cb.u_2(keyboard, 16)
                    composer.updateRememberedValue(hideSlot)
                }
                val hideKeyboard = hideSlot as Function1<Any?, Any?>
                composer.endReplaceGroup()
                Z.L_2.c(Unit, hideKeyboard, composer)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1467352181)
            // The dialog opens only once the sheet is Hidden and showDialog holds true. showDialog
            // starts as false.
            if (sheetState.b() == hidden && showDialog.value as Boolean) {
                composer.startReplaceGroup(-1467348747)
                var dismissSlot = composer.rememberedValue()
                if (dismissSlot === empty) {
                    dismissSlot = da.e_2(12)
                    composer.updateRememberedValue(dismissSlot)
                }
                val onDismiss = dismissSlot as Function0<Unit>
                composer.endReplaceGroup()
                b3.f_2.e(onDismiss, j1.o_2(4), A_2.a, composer, 438, 0)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1467332861)
            // 256 is the changed value in onSelect's field (bits 7-9).
            val onSelectChanged = (dirty and 0x380) == 256
            val itemInvalid = composer.changedInstance(keyboard) or composer.changed(scope) or composer.changed(state) or
                    composer.changed(sheetState) or composer.changedInstance(scaffoldState) or onSelectChanged or composer.changed(context)
            var itemSlot = composer.rememberedValue()
            if (itemInvalid || itemSlot === empty) {
                // showDialog and pending are created once without keys. Their identity never
                // changes, so they are left out of itemInvalid.
                itemSlot = m9.i_2(keyboard, scope, state, sheetState, onSelect, context, showDialog, scaffoldState, pending)
                composer.updateRememberedValue(itemSlot)
            }
            val itemContent = itemSlot as Function3<Any?, Any?, Any?, Unit>
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1467301389)
            val categoriesChanged = (dirty and 0x70) == 32
            val multiSelect = state.h
            val listInvalid = composer.changedInstance(queryState) or categoriesChanged or composer.changed(multiSelect) or
                    composer.changed(state) or composer.changedInstance(itemContent) or onSelectChanged
            var listSlot = composer.rememberedValue()
            if (listInvalid || listSlot === empty) {
                listSlot = k9.n_2(categories, multiSelect, state, itemContent, onSelect, queryState)
                composer.updateRememberedValue(listSlot)
            }
            val listContent = listSlot as Function1<Any?, Unit>
            composer.endReplaceGroup()
            androidx.compose.material.a_2.a(
                composableLambda(composer, -924732384, true, Aa.i_2(state, itemContent, showDialog, listState, 9)), null,
                sheetState, false, M.g_2.b(8f), 0.0f, 0L, 0L, 0L,
                composableLambda(composer, -817382375, true, m9.m_2(state, scope, sheetState, state.f, multiSelect, listContent, state.i, listState, selectionState, queryState)),
                composer, 805306886, 490
            )
        }
        composer.endRestartGroup()?.d = v_2(state, categories, onSelect, changed, 9)
    }

    @JvmStatic
    fun filterScaffold(
        scaffoldState: L2_2?, filterState: mb.d_2?, onBack: Function0<Unit>, query: String?,
        onQueryChange: Function1<Any?, Unit>, onItemSelected: Function1<Any?, Unit>, sheetState: m9.q_2?,
        onConfirm: Function0<Unit>, loading: Boolean, multiSelect: Boolean, onToggle: Function1<Any?, Unit>,
        selection: List<*>, filterType: l9.n_2, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) {
        var filter = filterState
        composer.startRestartGroup(-1691685726)
        // scaffoldState's field becomes 2 whenever the caller left it unset, so it is never
        // compared.
        var dirty = if ((changed and 6) == 0) changed or 2 else changed
        if ((changed and 0x30) == 0) {
            // Bit 0x40 of changed selects whether composer.f or composer.h compares filterState. A
            // defaulted filterState always gets 16.
            dirty = dirty or if ((defaults and 2) == 0 &&
                (if ((changed and 0x40) == 0) composer.changedInstance(filterState) else composer.changed(filterState))
            ) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (composer.changed(onBack)) 256 else 128
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or if (composer.changedInstance(query)) 2048 else 1024
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or if (composer.changed(onQueryChange)) 16384 else 8192
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or if (composer.changed(onItemSelected)) 131072 else 65536
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or if (composer.changedInstance(sheetState)) 1048576 else 524288
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or if (composer.changed(onConfirm)) 8388608 else 4194304
        }
        if ((0x6000000 and changed) == 0) {
            dirty = dirty or if (composer.changed(loading)) 67108864 else 33554432
        }
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or if (composer.changed(multiSelect)) 536870912 else 268435456
        }
        var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.changed(onToggle)) 4 else 2) else changed1
        if ((changed1 and 0x30) == 0) {
            dirty1 = dirty1 or if (composer.changed(selection)) 32 else 16
        }
        if ((changed1 and 0x180) == 0) {
            dirty1 = dirty1 or if (composer.changedInstance(filterType)) 256 else 128
        }
        val usedScaffoldState: L2_2?
        if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            usedScaffoldState = scaffoldState
        } else {
            composer.startDefaults()
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                usedScaffoldState = scaffoldState
            } else {
                // On this path the scaffoldState argument is replaced by J2_2.d(composer). Only
                // the bit-0 branch keeps the value passed in.
                usedScaffoldState = J2_2.d(composer)
                // With defaults bit 2, a new mb.c_2() is created each time this branch runs.
                filter = if ((defaults and 2) != 0) mb.c_2() else filter
            }
            composer.endDefaults()
            val activity = composer.consume(LocalContext) as? j.m_2
            // Titles follow filterType's declaration order, so reordering that enum changes the
            // titles. Any ordinal past 2 gives an empty title.
            val title = when (filterType.ordinal) {
                0 -> "Categorias"
                1 -> "Marca"
                2 -> "Unidades"
                else -> ""
            }
            J2_2.a(
                null, usedScaffoldState, composableLambda(composer, 648254333, true, k9.I_2(title, activity, 1)), null, null,
                null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                composableLambda(composer, 1657157028, true, m9.p_2(loading, sheetState, query, onQueryChange, filter, onBack, onToggle, selection, multiSelect, title, onConfirm, onItemSelected)),
                composer, 384, 12582912, 131065
            )
        }
        composer.endRestartGroup()?.d = m9.j_2(
            usedScaffoldState, filter, onBack, query, onQueryChange, onItemSelected, sheetState, onConfirm, loading,
            multiSelect, onToggle, selection, filterType, changed, changed1, defaults
        )
    }

    @JvmStatic
    fun dynamicFieldsForm(
        title: String, properties: Map<*, *>, onSubmit: Function1<Any?, Unit>, onReturn: Function0<Unit>,
        composer: Composer, changed: Int
    ) {
        composer.startRestartGroup(-2000736508)
        var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(title)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(properties)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (composer.changed(onSubmit)) 256 else 128
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or if (composer.changed(onReturn)) 2048 else 1024
        }
        if ((dirty and 0x493) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(245402674)
            var valuesSlot = composer.rememberedValue()
            val empty = Composer.Empty
            // values is built from properties only on first composition. A later properties map
            // with other keys or values does not rebuild it. Each entry value must be a
            // DynamicFieldsProperties, or the cast throws.
            if (valuesSlot === empty) {
                val pairs = ArrayList<Pair<Any?, String>>(properties.size)
                for (entry in properties.entries) {
                    val key = entry.key
                    val value = m1_2.g((entry.value as DynamicFieldsProperties).value)
                    pairs.add(Pair(key, value))
                }
                valuesSlot = Z.e_2.z(*pairs.toTypedArray())
                composer.updateRememberedValue(valuesSlot)
            }
            val values = valuesSlot as j0.v_2<*, *>
            var validSlot = Qb.a_2.c(245408087, composer, false)
            if (validSlot === empty) {
                validSlot = Z.e_2.t(ya.i_2(values, 0))
                composer.updateRememberedValue(validSlot)
            }
            val isValid = validSlot as State<*>
            var totalSlot = Qb.a_2.c(245412712, composer, false)
            if (totalSlot === empty) {
                totalSlot = Z.e_2.t(ya.i_2(values, 1))
                composer.updateRememberedValue(totalSlot)
            }
            val total = totalSlot as State<*>
            composer.endReplaceGroup()
            val base = Modifier
            val columnModifier = androidx.compose.foundation.layout.a_2.j(base, 12f)
            val top = Arrangement.Top
            val start = Alignment.Start
            val columnPolicy = LayoutCalls.columnMeasurePolicy(top, start, composer, 0)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = composer.materialize(columnModifier)
            val constructor = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setPolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(columnPolicy, setPolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                composer.updateRememberedValue(columnHash); composer.apply(columnHash, setHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(columnMaterialized, setModifier)

            val centerVertically = Alignment.Top
            val headerModifier = androidx.compose.foundation.layout.c_2.c(base, 1.0f)
            val startArrangement = Arrangement.Start
            val headerPolicy = LayoutCalls.rowMeasurePolicy(startArrangement, centerVertically, composer, 48)
            val headerHash = composer.compoundKeyHash
            val headerLocals = composer.currentCompositionLocalMap
            val headerMaterialized = composer.materialize(headerModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(headerPolicy, setPolicy)
            Updater<ComposeUiNode>(composer).set(headerLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != headerHash) {
                composer.updateRememberedValue(headerHash); composer.apply(headerHash, setHash)
            }
            Updater<ComposeUiNode>(composer).set(headerMaterialized, setModifier)
            val rowScope = RowScopeInstance
            val titleStyle = K_2.a(
                (composer.consume(LocalTypography) as e4_2).h6, 0L, 0L, k.x, null, null, 0L, null, 0, 0L, null, null, 16777211
            )
            TextCalls.show(
                title, rowScope.a(base, 1.0f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, titleStyle, composer, dirty and 0xe, 0, 65532
            )
            // (dirty shr 9) and 0xe moves onReturn from bits 10-12 down to the first field. 0x6000
            // is OR'd in as a fixed flag.
            MaterialCalls.IconButton(onReturn, null, false, null, ya.c_2.a, composer, ((dirty shr 9) and 0xe) or 0x6000, 14)
            composer.endNode()
            val dividerPadding = 16f
            MaterialCalls.Divider(
                androidx.compose.foundation.layout.a_2.l(base, 0.0f, dividerPadding, 1), 0L, 0.0f, 0.0f, composer,
                6, 14
            )

            val bottomAlignment = Alignment.CenterVertically
            val bodyModifier = androidx.compose.foundation.layout.c_2.c(base, 1.0f)
            val bodyPolicy = LayoutCalls.rowMeasurePolicy(startArrangement, bottomAlignment, composer, 48)
            val bodyHash = composer.compoundKeyHash
            val bodyLocals = composer.currentCompositionLocalMap
            val bodyMaterialized = composer.materialize(bodyModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(bodyPolicy, setPolicy)
            Updater<ComposeUiNode>(composer).set(bodyLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != bodyHash) {
                composer.updateRememberedValue(bodyHash); composer.apply(bodyHash, setHash)
            }
            Updater<ComposeUiNode>(composer).set(bodyMaterialized, setModifier)

            val fieldsModifier = rowScope.a(androidx.compose.foundation.layout.c_2.c(base, 1.0f), 1.5f, true)
            val fieldsPolicy = LayoutCalls.columnMeasurePolicy(top, start, composer, 0)
            val fieldsHash = composer.compoundKeyHash
            val fieldsLocals = composer.currentCompositionLocalMap
            val fieldsMaterialized = composer.materialize(fieldsModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(fieldsPolicy, setPolicy)
            Updater<ComposeUiNode>(composer).set(fieldsLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != fieldsHash) {
                composer.updateRememberedValue(fieldsHash); composer.apply(fieldsHash, setHash)
            }
            Updater<ComposeUiNode>(composer).set(fieldsMaterialized, setModifier)
            composer.startReplaceGroup(821342177)
            var index = 0
            for (entry in properties.entries) {
                val position = index + 1
                composer.startReplaceGroup(1044094788)
                var textSlot = composer.rememberedValue()
                if (textSlot === empty) {
                    // Each field's text starts empty. The stored value appears only in the label.
                    textSlot = mutableStateOf("", structuralEqualityPolicy())
                    composer.updateRememberedValue(textSlot)
                }
                val text = textSlot as MutableState<*>
                var imeSlot = Qb.a_2.c(1044098534, composer, false)
                // position is 1-based, so three entries get 6, 6, 7. The action is kept from first
                // composition and does not follow later size changes.
                if (imeSlot === empty) {
                    // The last field finishes input, the others move to the next one.
                    val imeActionCode = if (position == properties.size) 7 else 6
                    val action = Z0.m_2(imeActionCode)
                    composer.updateRememberedValue(action)
                    imeSlot = action
                }
                val imeAction = (imeSlot as Z0.m_2).a
                composer.endReplaceGroup()
                // If label is "Peso" and m1_2.g gives "2.5", the label reads "Peso (2.5)".
                val label = (entry.value as DynamicFieldsProperties).label + " (" +
                        m1_2.g((entry.value as DynamicFieldsProperties).value) + ")"
                val current = text.value as String
                val alignEnd = Alignment.End
                val fieldModifier = androidx.compose.foundation.layout.c_2.m(HorizontalAlignElement(alignEnd), 150f)
                val keyboardOptions = e0_2.a(9, imeAction, 115)
                composer.startReplaceGroup(1044113534)
                // The change handler is rebuilt only when the entry object differs. text and
                // values keep the same identity from first composition.
                val entryChanged = composer.changed(entry)
                var changeSlot = composer.rememberedValue()
                if (entryChanged || changeSlot === empty) {
                    changeSlot = L0_2(text, values, entry, 25)
                    composer.updateRememberedValue(changeSlot)
                }
                val onValueChange = changeSlot as Function1<Any?, Unit>
                composer.endReplaceGroup()
                Z4.e_2.d(
                    fieldModifier, null, current, onValueChange, label, false, false, null, null, null,
                    keyboardOptions, null, null, false, false, null, false, null, composer, 0, 0, 261090
                )
                index = position
            }
            composer.endReplaceGroup()
            composer.endNode()
            LayoutCalls.Spacer(androidx.compose.foundation.layout.c_2.m(base, 10f), composer, 0)
            // total.value may be any Number. It is converted to Float before formatting.
            val totalText = "= " + m1_2.g((total.value as Number).toFloat())
            val totalStyle = (composer.consume(LocalTypography) as e4_2).h6
            TextCalls.show(
                totalText, rowScope.a(base, 1.0f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, totalStyle, composer, 0, 0, 65532
            )
            composer.endNode()
            MaterialCalls.Divider(
                androidx.compose.foundation.layout.a_2.l(base, 0.0f, dividerPadding, 1), 0L, 0.0f, 0.0f, composer,
                6, 14
            )
            composer.startReplaceGroup(-1857160667)
            // 256 is the changed value in onSubmit's field. values is never replaced, so only
            // onSubmit rebuilds this lambda.
            val submitChanged = (dirty and 0x380) == 256
            var submitSlot = composer.rememberedValue()
            if (submitChanged || submitSlot === empty) {
                submitSlot = y8.d_2(1, values, onSubmit)
                composer.updateRememberedValue(submitSlot)
            }
            val onClick = submitSlot as Function0<Unit>
            composer.endReplaceGroup()
            val alignCenter = Alignment.CenterHorizontally
            // isValid.value must be a Boolean for the cast to succeed.
            MaterialCalls.Button(
                onClick, HorizontalAlignElement(alignCenter), isValid.value as Boolean, null, null, null, null, null,
                null, ya.c_2.b, composer, 805306368, 504
            )
            composer.endNode()
        }
        composer.endRestartGroup()?.d = A8.l_2(title, properties, onSubmit, onReturn, changed)
    }

    /**
     * Same packing as roundSizeToIntPair: x in the high half, y in the masked low half.
     */
    @JvmStatic
    fun packIntPair(x: Int, y: Int): Long =
        (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)

    @JvmStatic
    fun labelPreview(
        modifier: p_2, labelWidth: Int, labelHeight: Int, codeFormat: Int, productName: String?, price: String?,
        code: String?, composer: Composer, changed: Int
    ) {
        composer.startRestartGroup(-1613880064)
        var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(labelWidth)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (composer.changed(labelHeight)) 256 else 128
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or if (composer.changed(codeFormat)) 2048 else 1024
        }
        val shownName: String?
        val shownPrice: String?
        val shownCode: String?
        if (((dirty or 0x1b6000) and 0x92493) == 599186 && composer.skipping) {
            composer.skipToGroupEnd()
            shownName = productName
            shownPrice = price
            shownCode = code
        } else {
            val base = Modifier
            val boxModifier = androidx.compose.foundation.a_2.b(modifier, u_2.b, L_2.a)
            val boxPolicy = F.p_2.e(Alignment.TopStart, false)
            val hash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(boxModifier)
            val constructor = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != hash) {
                composer.updateRememberedValue(hash); composer.apply(hash, setHash)
            }
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            val imageModifier = androidx.compose.foundation.layout.a_2.j(base, 1f)
            shownName = "Producto de prueba XYZ"
            shownCode = "123456789123123"
            // The bitmap is not held in a slot, so it is rebuilt every time this body runs.
            val bitmap = b3.f_2.z(
                "Producto de prueba XYZ", "$ 19.00", "123456789123123", labelWidth, labelHeight, false, codeFormat
            )
            I8.a_2.d(s0.g_2(bitmap), imageModifier, composer)
            composer.endNode()
            shownPrice = "$ 19.00"
        }
        composer.endRestartGroup()?.d = L9.k(modifier, labelWidth, labelHeight, codeFormat, shownName, shownPrice, shownCode, changed)
    }

    @JvmStatic
    fun lazyList(
        modifier: p_2, state: E_2, contentPadding: p0_2, reverseLayout: Boolean, isVertical: Boolean,
        flingBehavior: C.d0_2, userScrollEnabled: Boolean, beyondBoundsItemCount: Int,
        horizontalAlignment: l0.e_2?, verticalArrangement: F.i_2?, verticalAlignment: f_2?,
        horizontalArrangement: F.g_2?, content: Function1<Any?, Unit>, composer: Composer, changed: Int, changed1: Int,
        defaults: Int
    ) {
        var beyondBounds = beyondBoundsItemCount
        composer.startRestartGroup(620764179)
        var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changedInstance(state)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (composer.changedInstance(contentPadding)) 256 else 128
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or if (composer.changed(reverseLayout)) 2048 else 1024
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or if (composer.changed(isVertical)) 16384 else 8192
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or if (composer.changedInstance(flingBehavior)) 131072 else 65536
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or if (composer.changed(userScrollEnabled)) 1048576 else 524288
        }
        // Field 7 (beyondBoundsItemCount, bits 22-24) is always set to 0b011 here and never
        // compared.
        var dirtyAll = dirty or 0xc00000
        val alignmentDefault = defaults and 0x100
        if (alignmentDefault != 0) {
            // Built from dirty rather than dirtyAll, so it repeats 0xc00000 alongside the
            // alignment field 0x6000000.
            dirtyAll = dirty or 0x6c00000
        } else if ((changed and 0x6000000) == 0) {
            dirtyAll = dirtyAll or if (composer.changedInstance(horizontalAlignment)) 67108864 else 33554432
        }
        val verticalArrangementDefault = defaults and 0x200
        if (verticalArrangementDefault != 0) {
            dirtyAll = dirtyAll or 0x30000000
        } else if ((changed and 0x30000000) == 0) {
            dirtyAll = dirtyAll or if (composer.changedInstance(verticalArrangement)) 536870912 else 268435456
        }
        val verticalAlignmentDefault = defaults and 0x400
        var dirty1: Int
        if (verticalAlignmentDefault != 0) {
            dirty1 = changed1 or 6
        } else if ((changed1 and 6) == 0) {
            dirty1 = changed1 or (if (composer.changedInstance(verticalAlignment)) 4 else 2)
        } else {
            dirty1 = changed1
        }
        val horizontalArrangementDefault = defaults and 0x800
        if (horizontalArrangementDefault != 0) {
            dirty1 = dirty1 or 0x30
        } else if ((changed1 and 0x30) == 0) {
            dirty1 = dirty1 or if (composer.changedInstance(horizontalArrangement)) 32 else 16
        }
        val dirtyContent = if ((changed1 and 0x180) == 0) dirty1 or (if (composer.changed(content)) 256 else 128) else dirty1
        val usedAlignment: l0.e_2?
        val usedVerticalArrangement: F.i_2?
        val usedVerticalAlignment: f_2?
        val usedHorizontalArrangement: F.g_2?
        if ((dirtyAll and 0x12492493) == 306783378 && (dirtyContent and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            usedAlignment = horizontalAlignment
            usedVerticalArrangement = verticalArrangement
            usedVerticalAlignment = verticalAlignment
            usedHorizontalArrangement = horizontalArrangement
        } else {
            // A defaulted argument becomes null from here on, whatever value the caller passed in
            // that slot.
            val alignment = if (alignmentDefault != 0) null else horizontalAlignment
            val vArrangement = if (verticalArrangementDefault != 0) null else verticalArrangement
            val vAlignment = if (verticalAlignmentDefault != 0) null else verticalAlignment
            val hArrangement = if (horizontalArrangementDefault != 0) null else horizontalArrangement
            val stateDirty = (dirtyAll shr 3) and 0xe
            val providerDirty = stateDirty or ((dirtyContent shr 3) and 0x70)
            val latestContent = Z.e_2.E(content, composer)
            // state is compared again only when its field, masked with 0xe, is 0 or has bit 3 set.
            // A field whose bits 1-2 equal 4 counts as changed without a comparison. content's
            // field is folded into providerDirty but never tested, so a new content lambda keeps
            // the provider, which reads content through latestContent.
            val providerInvalid = ((providerDirty and 0xe) xor 6) > 4 && composer.changedInstance(state) || (providerDirty and 6) == 4
            var providerSlot = composer.rememberedValue()
            val empty = Composer.Empty
            if (providerInvalid || providerSlot === empty) {
                val itemScope = androidx.compose.foundation.lazy.b_2()
                itemScope.a = Z.e_2.y(Int.MAX_VALUE)
                itemScope.b = Z.e_2.y(Int.MAX_VALUE)
                val policy = d0_2.c
                val intervalContentState = Z.e_2.s(policy, G.n_2(0, latestContent))
                val itemProviderState = Z.e_2.s(policy, C.k(intervalContentState, state, itemScope, 1))
                // The slot holds a property reference, so each read of itemProvider goes through
                // itemProviderState's current value.
                providerSlot = itemProviderState::value
                composer.updateRememberedValue(providerSlot)
            }
            val itemProvider = providerSlot as KProperty0<*>
            val semanticsDirty = stateDirty or ((dirtyAll shr 9) and 0x70)
            val stateChanged = ((semanticsDirty and 0xe) xor 6) > 4 && composer.changedInstance(state) || (semanticsDirty and 6) == 4
            val semanticsInvalid = (((semanticsDirty and 0x70) xor 0x30) > 32 && composer.changed(isVertical) ||
                    (semanticsDirty and 0x30) == 32) || stateChanged
            var semanticsSlot = composer.rememberedValue()
            if (semanticsInvalid || semanticsSlot === empty) {
                semanticsSlot = G.c_2(state, isVertical, 0)
                composer.updateRememberedValue(semanticsSlot)
            }
            val semanticState = semanticsSlot as I.e0_2
            val scopeSlot = composer.rememberedValue()
            val coroutineScope = ((if (scopeSlot === empty) {
                android.support.v4.media.session.a_2.l(Z.L_2.h(EmptyCoroutineContext, composer), composer)
            } else {
                scopeSlot
            }) as z_2).r
            val graphicsContext = composer.consume(n0_2.e) as B_2
            val stickyHeadersEnabled = !(composer.consume(n0_2.t) as Boolean)
            val shifted = dirtyAll shr 6
            val contentShifted = dirtyContent shl 21
            // Re-packs the fields into one mask whose layout the tests below read. Bits 4-15 of
            // dirtyAll (state, contentPadding, reverseLayout, isVertical) stay in place.
            // beyondBounds moves from 22-24 to 16-18, and horizontalAlignment from 25-27 to 19-21.
            // verticalAlignment and horizontalArrangement move up from dirtyContent bits 1-6 to
            // 22-27. verticalArrangement stays at 28-30. flingBehavior's field at 16-18 is
            // dropped.
            val measureDirty = (dirtyAll and 0xfff0) or (shifted and 0x70000) or (shifted and 0x380000) or
                    (contentShifted and 0x1c00000) or (contentShifted and 0xe000000) or (dirtyAll and 0x70000000)
            val reverseDirty = dirtyAll and 0x1c00
            val measureInvalid =
                (((measureDirty and 0x70) xor 0x30) > 32 && composer.changedInstance(state) || (measureDirty and 0x30) == 32) or
                (((measureDirty and 0x380) xor 0x180) > 256 && composer.changedInstance(contentPadding) || (measureDirty and 0x180) == 256) or
                (((measureDirty and 0x1c00) xor 0xc00) > 2048 && composer.changed(reverseLayout) || (measureDirty and 0xc00) == 2048) or
                (((measureDirty and 0xe000) xor 0x6000) > 16384 && composer.changed(isVertical) || (measureDirty and 0x6000) == 16384) or
                (((measureDirty and 0x380000) xor 0x180000) > 1048576 && composer.changedInstance(alignment) || (measureDirty and 0x180000) == 1048576) or
                (((measureDirty and 0x1c00000) xor 0xc00000) > 8388608 && composer.changedInstance(vAlignment) || (measureDirty and 0xc00000) == 8388608) or
                (((measureDirty and 0xe000000) xor 0x6000000) > 67108864 && composer.changedInstance(hArrangement) || (measureDirty and 0x6000000) == 67108864)
            val arrangementInvalid = ((measureDirty and 0x70000000) xor 0x30000000) > 536870912 &&
                    composer.changedInstance(vArrangement) || (measureDirty and 0x30000000) == 536870912
            // The measure policy is rebuilt when any of these change: state, contentPadding,
            // reverseLayout, isVertical, either alignment, either arrangement, graphicsContext, or
            // the sticky-header flag. modifier, flingBehavior and userScrollEnabled are not part
            // of that key.
            val invalid = measureInvalid or arrangementInvalid or composer.changedInstance(graphicsContext) or
                    composer.changed(stickyHeadersEnabled)
            var measureSlot = composer.rememberedValue()
            usedAlignment = alignment
            usedVerticalArrangement = vArrangement
            usedVerticalAlignment = vAlignment
            usedHorizontalArrangement = hArrangement
            if (invalid || measureSlot === empty) {
                measureSlot = r_2(
                    state, isVertical, contentPadding, reverseLayout, itemProvider, vArrangement, hArrangement,
                    stickyHeadersEnabled, 0, coroutineScope, graphicsContext, alignment, vAlignment
                )
                composer.updateRememberedValue(measureSlot)
            }
            val measurePolicy = measureSlot as Function2<Any?, Any?, Any?>
            val orientation = if (isVertical) g0_2.Vertical else g0_2.Horizontal
            val layoutModifier = androidx.compose.foundation.lazy.layout.c_2.a(
                modifier.a(state.l).a(state.m), itemProvider, semanticState, orientation, userScrollEnabled,
                reverseLayout
            )
            val beyondDirty = stateDirty or ((dirtyAll shr 18) and 0x70)
            val beyondInvalid = (((beyondDirty and 0xe) xor 6) > 4 && composer.changedInstance(state) || (beyondDirty and 6) == 4) or
                    (((beyondDirty and 0x70) xor 0x30) > 32 && composer.changed(0))
            var beyondSlot = composer.rememberedValue()
            if (beyondInvalid || beyondSlot === empty) {
                // The count passed here is 0, not beyondBoundsItemCount.
                beyondSlot = G.e_2(state, 0)
                composer.updateRememberedValue(beyondSlot)
            }
            val beyondBoundsState = beyondSlot as G.e_2
            val layoutDirection = composer.consume(n0_2.l) as f1.l_2
            I.L_2.a(
                itemProvider,
                Ra.b_2.Q(
                    I.L_2.l(
                        layoutModifier, beyondBoundsState, state.o, reverseLayout, layoutDirection, orientation,
                        userScrollEnabled, composer, 0x200 or reverseDirty or (dirtyAll and 0x380000)
                    ).a(state.n.k),
                    state, orientation, userScrollEnabled, reverseLayout, flingBehavior, state.g, null, composer, 64
                ),
                state.p, measurePolicy, composer, 0
            )
            // The value handed to the restart block is 0 after this body runs. Only the skip
            // branch keeps the caller's count.
            beyondBounds = 0
        }
        composer.endRestartGroup()?.d = G.o_2(
            modifier, state, contentPadding, reverseLayout, isVertical, flingBehavior, userScrollEnabled,
            beyondBounds, usedAlignment, usedVerticalArrangement, usedVerticalAlignment, usedHorizontalArrangement,
            content, changed, changed1, defaults
        )
    }

    @JvmStatic
    fun amountRow(modifier: p_2?, label: String, amount: Float, currency: String, composer: Composer, changed: Int) {
        composer.startRestartGroup(1313678697)
        // The modifier's field is fixed at 6, so the modifier is never compared.
        var dirty = changed or 6
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changedInstance(label)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (composer.changed(amount)) 256 else 128
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or if (composer.changedInstance(currency)) 2048 else 1024
        }
        val usedModifier: p_2?
        if ((dirty and 0x493) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
            usedModifier = modifier
        } else {
            val base = Modifier
            val rowModifier = androidx.compose.foundation.layout.a_2.k(
                androidx.compose.foundation.layout.c_2.c(base, 1.0f), 8f, 4f
            )
            val alignment = Alignment.CenterVertically
            val rowPolicy = LayoutCalls.rowMeasurePolicy(Arrangement.SpaceEvenly, alignment, composer, 54)
            val hash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(rowModifier)
            val constructor = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != hash) {
                composer.updateRememberedValue(hash); composer.apply(hash, setHash)
            }
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            // The row is laid out from base. The restart block receives base, not the modifier
            // argument.
            usedModifier = base
            TextCalls.show(
                label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                (dirty shr 3) and 0xe, 0, 131070
            )
            TextCalls.show(
                f1.b_2.s(currency, " ", m1_2.i(amount)), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 131070
            )
            composer.endNode()
        }
        composer.endRestartGroup()?.d = aa.h_2(usedModifier, label, amount, currency, changed, 2)
    }

    @JvmStatic
    fun paymentDetails(
        saleType: ra.e_2?, total: Float, comment: String, selectedPaymentMethod: PaymentMethod,
        paymentCredit: ta.u_2, actions: Y_2, selectedPayment: List<*>, onLongPaymentClick: Function1<Any?, Unit>,
        onUpdateQuotaValue: Function1<Any?, Unit>, openComment: Function0<Unit>, onSearchCustomer: Function0<Unit>,
        onPaymentClick: Function1<Any?, Unit>, uiState: ra.i_2, employees: List<*>, selectedEmployee: EmployeeRealm?,
        composer: Composer, changed: Int, changed1: Int
    ) {
        composer.startRestartGroup(263614702)
        // Bit 8 of changed selects whether composer.f or composer.h compares saleType.
        var dirty = if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) composer.changedInstance(saleType) else composer.changed(saleType)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(total)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (composer.changedInstance(comment)) 256 else 128
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or if (composer.changed(selectedPaymentMethod)) 2048 else 1024
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or if (composer.changed(paymentCredit)) 16384 else 8192
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or if (composer.changedInstance(actions)) 131072 else 65536
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or if (composer.changed(selectedPayment)) 1048576 else 524288
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or if (composer.changed(onLongPaymentClick)) 8388608 else 4194304
        }
        if ((0x6000000 and changed) == 0) {
            dirty = dirty or if (composer.changed(onUpdateQuotaValue)) 67108864 else 33554432
        }
        if ((0x30000000 and changed) == 0) {
            dirty = dirty or if (composer.changed(openComment)) 536870912 else 268435456
        }
        var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.changed(onSearchCustomer)) 4 else 2) else changed1
        if ((changed1 and 0x30) == 0) {
            dirty1 = dirty1 or if (composer.changed(onPaymentClick)) 32 else 16
        }
        if ((changed1 and 0x180) == 0) {
            dirty1 = dirty1 or if (composer.changed(uiState)) 256 else 128
        }
        if ((changed1 and 0xc00) == 0) {
            dirty1 = dirty1 or if (composer.changed(employees)) 2048 else 1024
        }
        if ((changed1 and 0x6000) == 0) {
            dirty1 = dirty1 or if (composer.changed(selectedEmployee)) 16384 else 8192
        }
        // Ten fields in dirty (expected 0x12492492) and five in dirty1 (expected 0x2492) must all
        // read unchanged before the body is skipped.
        if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x2493) == 9362 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val base = Modifier
            val scrollModifier = Q8.a_2.W(base, Q8.a_2.Q(composer))
            val boxPolicy = F.p_2.e(Alignment.TopStart, false)
            val boxHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = composer.materialize(scrollModifier)
            val constructor = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setPolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(boxPolicy, setPolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(boxLocals, setLocals)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != boxHash) {
                composer.updateRememberedValue(boxHash); composer.apply(boxHash, setHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(boxMaterialized, setModifier)
            val columnModifier = androidx.compose.foundation.layout.a_2.j(base, 16f)
            val top = Arrangement.Top
            val start = Alignment.Start
            val columnPolicy = LayoutCalls.columnMeasurePolicy(top, start, composer, 0)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = composer.materialize(columnModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(columnPolicy, setPolicy)
            Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                composer.updateRememberedValue(columnHash); composer.apply(columnHash, setHash)
            }
            Updater<ComposeUiNode>(composer).set(columnMaterialized, setModifier)
            val columnScope = F.z_2.a
            val loadingCustomers = uiState.g
            val customers = uiState.f
            // (dirty shl 3) and 0x70 moves saleType from the first field to the second. (dirty1
            // shl 15) and 0x70000 moves onSearchCustomer from bits 1-3 up to bits 16-18, its sixth
            // position here.
            dd.d_2.j(
                null, saleType, actions.n, actions.d, actions.c, onSearchCustomer, loadingCustomers, customers,
                composer, ((dirty shl 3) and 0x70) or ((dirty1 shl 15) and 0x70000), 1
            )
            // The section is shown only when saleType is non-null and saleType.c() is 0.
            androidx.compose.animation.a_2.b(
                columnScope, saleType != null && saleType.c() == 0, null, null, null, null,
                composableLambda(composer, 1812578970, true, ta.e0_2(saleType, 0)), composer, 1572870, 30
            )
            val commentModifier = androidx.compose.foundation.layout.c_2.c(
                androidx.compose.foundation.layout.a_2.n(base, 0.0f, 8f, 0.0f, 0.0f, 13), 1.0f
            )
            composer.startReplaceGroup(756423222)
            // 131072 is the changed value in actions' field (bits 16-18). The clear-comment lambda
            // is rebuilt only then.
            val actionsChanged = (dirty and 0x70000) == 131072
            var clearSlot = composer.rememberedValue()
            if (actionsChanged || clearSlot === Composer.Empty) {
                clearSlot = b0_2(actions, 0)
                composer.updateRememberedValue(clearSlot)
            }
            val onClearComment = clearSlot as Function0<Unit>
            composer.endReplaceGroup()
            // The flags are built from three parts. (dirty shr 3) and 0x70 moves comment to the
            // second field. The 6 marks the modifier as fixed. (dirty shr 21) and 0x380 brings
            // openComment down from bits 28-30 to the third field.
            d_2.b(
                commentModifier, comment, openComment, onClearComment, composer,
                ((dirty shr 3) and 0x70) or 6 or ((dirty shr 21) and 0x380)
            )
            // The block is hidden when saleType.c() is 1, or when Bb.I0_2.f0(2, uiState.b()) is
            // not above 0.
            androidx.compose.animation.a_2.b(
                columnScope,
                !(saleType != null && saleType.c() == 1) && Bb.I0_2.f0(2, uiState.b()) > 0.0,
                null, null, null, null,
                composableLambda(composer, 190592259, true, ta.f0_2(uiState, actions, 0)), composer, 1572870, 30
            )
            // (dirty shr 9) and 0xe moves selectedPaymentMethod from bits 10-12 down to the first
            // field.
            com.bumptech.glide.d_2.a(
                selectedPaymentMethod, null, null, null, null, null,
                composableLambda(composer, -1216855024, true, ta.k0_2(saleType, uiState, actions, paymentCredit, onUpdateQuotaValue, total, selectedPayment, onLongPaymentClick, onPaymentClick, 0)),
                composer, ((dirty shr 9) and 0xe) or 0x180000, 62
            )
            composer.startReplaceGroup(756657255)
            val salesModule = nb.g_2.SALES
            // The employee picker is shown only for sales when enabled.
            if (uiState.s == salesModule && uiState.m) {
                val pickerPolicy = LayoutCalls.columnMeasurePolicy(top, start, composer, 0)
                val pickerHash = composer.compoundKeyHash
                val pickerLocals = composer.currentCompositionLocalMap
                val pickerMaterialized = composer.materialize(base)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(pickerPolicy, setPolicy)
                Updater<ComposeUiNode>(composer).set(pickerLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != pickerHash) {
                    composer.updateRememberedValue(pickerHash); composer.apply(pickerHash, setHash)
                }
                Updater<ComposeUiNode>(composer).set(pickerMaterialized, setModifier)
                MaterialCalls.Divider(androidx.compose.foundation.layout.a_2.l(base, 0.0f, 12f, 1), 0L, 0.0f, 0.0f, composer, 6, 14)
                val pickerModifier = androidx.compose.foundation.layout.c_2.c(base, 1.0f)
                val shiftedDirty1 = dirty1 shr 6
                // dirty1 shr 6 puts employees in bits 4-6 and selectedEmployee in bits 7-9,
                // matching their second and third positions. The 6 marks the modifier as fixed.
                d_2.d(
                    pickerModifier, employees, selectedEmployee, actions.q, composer,
                    (shiftedDirty1 and 0x70) or 6 or (shiftedDirty1 and 0x380), 0
                )
                composer.endNode()
            }
            r3.a_2.J(composer, false, true, true)
        }
        composer.endRestartGroup()?.d = ta.c0_2(
            saleType, total, comment, selectedPaymentMethod, paymentCredit, actions, selectedPayment,
            onLongPaymentClick, onUpdateQuotaValue, openComment, onSearchCustomer, onPaymentClick, uiState, employees,
            selectedEmployee, changed, changed1, 0
        )
    }

    @JvmStatic
    fun selectionForm(onSubmit: Function1<Any?, Unit>, composer: Composer, changed: Int) {
        composer.startRestartGroup(532370939)
        val dirty = if ((changed and 6) == 0) (if (composer.changed(onSubmit)) 4 else 2) or changed else changed
        // With one parameter, 2 in the low bits means that field is unchanged and bit 0 is clear.
        if ((dirty and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val activity = composer.consume(LocalContext) as? j.m_2
            composer.startReplaceGroup(1686429123)
            var firstSelectionSlot = composer.rememberedValue()
            val empty = Composer.Empty
            val policy = structuralEqualityPolicy()
            // Each of the three selections starts as null and is kept for the life of this
            // composition.
            if (firstSelectionSlot === empty) {
                firstSelectionSlot = mutableStateOf(null, policy)
                composer.updateRememberedValue(firstSelectionSlot)
            }
            val firstSelection = firstSelectionSlot as MutableState<*>
            composer.endReplaceGroup()
            composer.startReplaceGroup(300485769)
            composer.startReplaceGroup(-1763476084)
            var firstItemsSlot = composer.rememberedValue()
            if (firstItemsSlot === empty) {
                firstItemsSlot = mutableStateOf(emptyList<Any?>(), policy)
                composer.updateRememberedValue(firstItemsSlot)
            }
            val firstItems = firstItemsSlot as MutableState<*>
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1763472604)
            var loadFirstSlot = composer.rememberedValue()
            if (loadFirstSlot === empty) {
                loadFirstSlot = Y9.i_2(firstItems, null)
                composer.updateRememberedValue(loadFirstSlot)
            }
            val loadFirst = loadFirstSlot as Function2<Any?, Any?, Any?>
            composer.endReplaceGroup()
            // The first and second item lists start empty. They are filled by the loaders launched
            // with Unit as key.
            Z.L_2.e(composer, Unit, loadFirst)
            val firstList = firstItems.value as List<*>
            var secondSelectionSlot = Qb.a_2.c(1686433581, composer, false)
            if (secondSelectionSlot === empty) {
                secondSelectionSlot = mutableStateOf(null, policy)
                composer.updateRememberedValue(secondSelectionSlot)
            }
            val secondSelection = secondSelectionSlot as MutableState<*>
            composer.endReplaceGroup()
            composer.startReplaceGroup(505276225)
            composer.startReplaceGroup(1339211727)
            var secondItemsSlot = composer.rememberedValue()
            if (secondItemsSlot === empty) {
                secondItemsSlot = mutableStateOf(emptyList<Any?>(), policy)
                composer.updateRememberedValue(secondItemsSlot)
            }
            val secondItems = secondItemsSlot as MutableState<*>
            var loadSecondSlot = Qb.a_2.c(1339214921, composer, false)
            if (loadSecondSlot === empty) {
                loadSecondSlot = Y9.j_2(secondItems, null)
                composer.updateRememberedValue(loadSecondSlot)
            }
            val loadSecond = loadSecondSlot as Function2<Any?, Any?, Any?>
            composer.endReplaceGroup()
            Z.L_2.e(composer, Unit, loadSecond)
            val secondList = secondItems.value as List<*>
            var thirdSelectionSlot = Qb.a_2.c(1686438026, composer, false)
            if (thirdSelectionSlot === empty) {
                thirdSelectionSlot = mutableStateOf(null, policy)
                composer.updateRememberedValue(thirdSelectionSlot)
            }
            val thirdSelection = thirdSelectionSlot as MutableState<*>
            composer.endReplaceGroup()
            I0_2.o(
                androidx.compose.ui.input.nestedscroll.a_2.a(Modifier, P_2.s(composer), null), null, 0L, 0L, null, 0.0f,
                composableLambda(composer, -245643201, true, Y9.h_2(activity, secondList, firstList, firstSelection, thirdSelection, secondSelection, onSubmit)),
                composer, 1572864, 62
            )
        }
        composer.endRestartGroup()?.d = Ba.i_2(changed, 5, onSubmit)
    }

    @JvmStatic
    fun totalCard(
        modifier: p_2?, label: String, amount: Float, currency: String, background: Long,
        trailing: Function2<Composer, Int, Unit>?, composer: Composer, changed: Int, defaults: Int
    ) {
        var backgroundColor = background
        composer.startRestartGroup(586852506)
        var dirty = changed or 6
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changedInstance(label)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (composer.changed(amount)) 256 else 128
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or if (composer.changedInstance(currency)) 2048 else 1024
        }
        if ((changed and 0x6000) == 0) {
            // background is compared only when not defaulted (defaults bit 0x10).
            dirty = dirty or if ((defaults and 0x10) == 0 && composer.changed(backgroundColor)) 16384 else 8192
        }
        val trailingDefault = defaults and 0x20
        var trailingContent = trailing
        if (trailingDefault != 0) {
            dirty = dirty or 0x30000
        } else if ((0x30000 and changed) == 0) {
            dirty = dirty or if (composer.changed(trailing)) 131072 else 65536
        }
        val usedModifier: p_2?
        if ((0x12493 and dirty) == 74898 && composer.skipping) {
            composer.skipToGroupEnd()
            usedModifier = modifier
        } else {
            composer.startDefaults()
            val base = Modifier
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                // With a defaulted background, bits 13-15 of dirty are cleared in both branches,
                // so the theme-derived color never carries a caller's unchanged mark.
                if ((defaults and 0x10) != 0) {
                    dirty = dirty and 0xe000.inv()
                }
                usedModifier = modifier
            } else {
                // The defaulted background and trailing content are resolved only here, not on the
                // bit-0 path.
                if ((defaults and 0x10) != 0) {
                    backgroundColor = (composer.consume(LocalColors) as k0_2).b()
                    dirty = dirty and 0xe000.inv()
                }
                if (trailingDefault != 0) {
                    trailingContent = ta.h_2.a
                }
                usedModifier = base
            }
            composer.endDefaults()
            // The card fills the width, is clipped with a 12 radius and is filled with
            // backgroundColor, the theme value when defaulted.
            val cardModifier = androidx.compose.foundation.a_2.b(
                X4.a_2.t(androidx.compose.foundation.layout.c_2.c(usedModifier, 1.0f), M.g_2.b(12f)),
                backgroundColor, L_2.a
            )
            val spacing = 8f
            val rowModifier = androidx.compose.foundation.layout.a_2.k(cardModifier, spacing, spacing)
            val alignment = Alignment.CenterVertically
            val rowPolicy = LayoutCalls.rowMeasurePolicy(Arrangement.Start, alignment, composer, 48)
            val hash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(rowModifier)
            val constructor = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != hash) {
                composer.updateRememberedValue(hash); composer.apply(hash, setHash)
            }
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            val rowScope = RowScopeInstance
            val textColor = u_2.f
            val fontWeight = k.w
            TextCalls.show(
                label, rowScope.a(base, 1.0f, true), textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, ((dirty shr 3) and 0xe) or 0x30180, 0, 131032
            )
            TextCalls.show(
                f1.b_2.s(currency, " ", m1_2.i(amount)),
                androidx.compose.foundation.layout.a_2.n(base, 0.0f, 0.0f, spacing, 0.0f, 11), textColor, 0L, null,
                fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 197040, 0, 131032
            )
            // trailingContent is non-null when the default bit is set or the caller passed a
            // lambda. A null without the default bit throws here. (dirty shr 15) and 0xe moves its
            // field from bits 16-18 to the first slot.
            trailingContent!!.invoke(composer, (dirty shr 15) and 0xe)
            composer.endNode()
        }
        composer.endRestartGroup()?.d = ta.d0_2(
            usedModifier, label, amount, currency, backgroundColor, trailingContent, changed, defaults
        )
    }

    @JvmStatic
    fun screenWithTopBar(navigator: G8.b_2, composer: Composer, changed: Int) {
        composer.startRestartGroup(342913644)
        val dirty = if ((changed and 6) == 0) (if (composer.changed(navigator)) 4 else 2) or changed else changed
        if ((dirty and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(1729797275)
            // If no ViewModelStoreOwner is present in the composition, this throws.
            val owner = o2.b_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            // An owner that is not an androidx.lifecycle.v_2 falls back to n2.a_2.b for creation
            // extras.
            val extras: n2.c_2 = if (owner is androidx.lifecycle.v_2) {
                owner.defaultViewModelCreationExtras
            } else {
                n2.a_2.b
            }
            val viewModel = r3.a_2.w(Q_2::class.java, owner, extras, composer, false) as Q_2
            val uiState = b3.f_2.t(viewModel.c, composer)
            val eventState = b3.f_2.r(viewModel.d, null, composer, 48)
            composer.startReplaceGroup(1749736378)
            // The effect lambda is rebuilt only when the ViewModel instance differs.
            val viewModelChanged = composer.changed(viewModel)
            var effectSlot = composer.rememberedValue()
            if (viewModelChanged || effectSlot === Composer.Empty) {
                effectSlot = cb.u_2(viewModel, 9)
                composer.updateRememberedValue(effectSlot)
            }
            val effect = effectSlot as Function1<Any?, Any?>
            composer.endReplaceGroup()
            Z.L_2.c(Unit, effect, composer)
            J2_2.a(
                null, null, composableLambda(composer, -1209233657, true, A8.e_2(navigator, 20)), null, null, null, 0, false, null,
                false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                composableLambda(composer, -1554328082, true, C9.E_2(viewModel as Any, uiState, eventState as Any, 18)),
                composer, 384, 12582912, 131067
            )
        }
        composer.endRestartGroup()?.d = Ba.g_2(changed, 12, navigator)
    }

    @JvmStatic
    fun selectionRangeBetween(fieldState: f0_2, start: r0.d_2, end: r0.d_2, granularity: Int): Long {
        val startRange = rangeForRect(fieldState, start, granularity)
        val result: Long
        // If the start rect yields J_2.b, the end rect is never queried.
        if (J_2.b(startRange)) {
            result = J_2.b
        } else {
            val endRange = rangeForRect(fieldState, end, granularity)
            if (J_2.b(endRange)) {
                result = J_2.b
            } else {
                // The start comes from the high 32 bits of the start rect's range and the end from
                // the low 32 bits of the end rect's range. Start (5, 9) and end (12, 20) give (5,
                // 20). The two are not reordered if the end lies before the start.
                val startOffset = (startRange shr 32).toInt()
                // min and max of a value with itself return that value unchanged.
                val min = Math.min(startOffset, startOffset)
                val endOffset = (endRange and 0xffffffffL).toInt()
                result = b8.b_2.m(min, Math.max(endOffset, endOffset))
            }
        }
        return result
    }

    @JvmStatic
    fun isEqual(a: Int, b: Int): Boolean = a == b

    /**
     * Only 1 selects U5.d_2. 0 and every other value give U5.l_2(7).
     */
    @JvmStatic
    fun createStrategy(type: Int): dd.l_2 =
        when (type) {
            0 -> U5.l_2(7)
            1 -> U5.d_2(7)
            else -> U5.l_2(7)
        }

    @JvmStatic
    fun isSegmentStart(layout: H_2, offset: Int): Boolean {
        val line = layout.e(offset)
        // offset - 1 is read only when offset is neither layout.h(line) nor layout.d(line, false).
        return if (offset != layout.h(line) && offset != layout.d(line, false))
            layout.a(offset) != layout.a(offset - 1)
        else
            layout.i(offset) != layout.a(offset)
    }

    /**
     * A VISIBLE view with alpha 0 reports 4, the same code as INVISIBLE. Any other visibility
     * value throws.
     */
    @JvmStatic
    fun getVisibilityCode(view: View): Int =
        if (view.alpha == 0f && view.visibility == View.VISIBLE)
            4
        else when (val visibility = view.visibility) {
            View.VISIBLE -> 2
            View.INVISIBLE -> 4
            View.GONE -> 3
            else -> throw IllegalArgumentException(
                f1.b_2.q(visibility, "Unknown visibility ")
            )
        }

    // Waits for the next timeout in the queue; returns the head sentinel when idle long enough.
    @JvmStatic
    @Throws(InterruptedException::class)
    fun awaitTimeout(): jd.e_2? {
        val head = jd.e_2.l!!
        val node = head.f
        // When the queue is empty, the call waits up to jd.e_2.j milliseconds instead of returning
        // at once.
        if (node == null) {
            val startNanos = System.nanoTime()
            jd.e_2.i.await(jd.e_2.j, TimeUnit.MILLISECONDS)
            val currentHead = jd.e_2.l!!
            // Head is read again after the wait because another thread may have queued a node
            // meanwhile. The sentinel is returned only if the queue is still empty and at least
            // jd.e_2.k nanoseconds have passed. The nanoTime difference stays correct even if the
            // counter wraps.
            return if (currentHead.f == null && System.nanoTime() - startNanos >= jd.e_2.k) jd.e_2.l else null
        }
        val now = System.nanoTime()
        val waitNanos = node.g - now
        // The earliest node is not due yet. The call waits the remaining time and returns null,
        // and the caller checks again; for example, node.g = now + 3_000_000 waits 3 ms.
        if (waitNanos > 0L) {
            jd.e_2.i.await(waitNanos, TimeUnit.NANOSECONDS)
            return null
        }
        val currentHead = jd.e_2.l!!
        // node is the first entry after head. This unlinks it before returning, so the next call
        // sees the following timeout.
        currentHead.f = node.f
        node.f = null
        return node
    }

    @JvmStatic
    fun addCircle(): e_2 {
        // The first call builds the vector and stores it in cachedAddCircle. Later calls return
        // that same instance.
        val cached = cachedAddCircle
        if (cached != null) {
            return cached
        }
        val builder = y0.d_2("Filled.AddCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = T(u_2.b)
        val path = Q3.c_2(7)
        path.o(12.0f, 2.0f)
        path.f(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
        path.q(4.48f, 10.0f, 10.0f, 10.0f)
        path.q(10.0f, -4.48f, 10.0f, -10.0f)
        path.p(17.52f, 2.0f, 12.0f, 2.0f)
        path.e()
        path.o(17.0f, 13.0f)
        path.l(-4.0f)
        path.u(4.0f)
        path.l(-2.0f)
        path.u(-4.0f)
        path.m(7.0f, 13.0f)
        path.u(-2.0f)
        path.l(4.0f)
        path.m(11.0f, 7.0f)
        path.l(2.0f)
        path.u(4.0f)
        path.l(4.0f)
        path.u(2.0f)
        path.e()
        y0.d_2.a(builder, path.r, fill)
        val icon = builder.b()
        cachedAddCircle = icon
        return icon
    }

    @JvmStatic
    fun getColorStateListAttr(ctx: Context, arr: TypedArray, idx: Int): ColorStateList? {
        if (arr.hasValue(idx)) {
            val id = arr.getResourceId(idx, 0)
            if (id != 0) {
                val list = B1.c_2.c(ctx, id)
                if (list != null) return list
            }
        }
        // This fallback is reached when idx has no value, its resource id is 0, or B1.c_2.c
        // returns null.
        return arr.getColorStateList(idx)
    }

    @JvmStatic
    fun getColorStateListFromCompat(ctx: Context, arr: x0_2, idx: Int): ColorStateList? {
        // arr.t is cast to TypedArray. Any other type there throws ClassCastException.
        val typedArr = arr.t as TypedArray
        if (typedArr.hasValue(idx)) {
            val id = typedArr.getResourceId(idx, 0)
            if (id != 0) {
                val list = B1.c_2.c(ctx, id)
                if (list != null) return list
            }
        }
        return arr.j(idx)
    }

    @JvmStatic
    fun getDimensionPixelSizeAttr(ctx: Context, arr: TypedArray, idx: Int, default: Int): Int {
        val value = TypedValue()
        // A theme-attribute reference holds no pixel size itself. It is resolved through the
        // context theme first, and default applies if the theme lacks it.
        if (arr.getValue(idx, value) && value.type == TypedValue.TYPE_ATTRIBUTE) {
            val theme = ctx.theme
            val dimArr = theme.obtainStyledAttributes(intArrayOf(value.data))
            val result = dimArr.getDimensionPixelSize(0, default)
            // obtainStyledAttributes hands out a TypedArray that must be recycled. The arr passed
            // in is left for the caller to recycle.
            dimArr.recycle()
            return result
        }
        return arr.getDimensionPixelSize(idx, default)
    }

    /**
     * The resource-id path through k5.d_2.p is tried first. TypedArray.getDrawable is used only
     * when the index has no value, the id is 0, or that lookup gives null.
     */
    @JvmStatic
    fun getDrawableAttr(ctx: Context, arr: TypedArray, idx: Int): Drawable? {
        if (arr.hasValue(idx)) {
            val id = arr.getResourceId(idx, 0)
            if (id != 0) {
                val drawable = k5.d_2.p(ctx, id)
                if (drawable != null) return drawable
            }
        }
        return arr.getDrawable(idx)
    }

    // Returns the line under the position, or -1 when it lies outside the text by more than the touch slop.
    @JvmStatic
    fun lineIndexAt(paragraph: n_2, position: Long, viewConfiguration: L0.b1_2?): Int {
        val touchSlop: Float
        if (viewConfiguration != null) {
            touchSlop = viewConfiguration.f()
        } else {
            touchSlop = 0.0f
        }
        val line = paragraph.c(r0.c_2.e(position))
        // All four tests are strict, so a point exactly one touchSlop outside still counts as on
        // the line. With slop 8, x = -8 returns the line and x = -9 returns -1. With no view
        // configuration the slop is 0.
        if (!(r0.c_2.e(position) < paragraph.d(line) - touchSlop) &&
            !(r0.c_2.e(position) > paragraph.b(line) + touchSlop) &&
            !(r0.c_2.d(position) < -touchSlop) &&
            !(r0.c_2.d(position) > paragraph.d + touchSlop)
        ) {
            return line
        }
        return -1
    }
}
