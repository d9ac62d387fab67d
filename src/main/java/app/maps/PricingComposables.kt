@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:JvmName("PricingComposables")

package app.maps

import modifiers.Paddings
import modifiers.Sizes
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier


import androidx.compose.foundation.layout.RowScopeInstance
import app.compose.material.LayoutCalls

import androidx.compose.foundation.text.KeyboardOptions


import app.compose.material.MaterialCalls
import material.ScaffoldHelpers
import app.compose.material.TextCalls
import androidx.compose.material.Typography
import androidx.compose.material.LocalTypography
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Switch
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.foundation.layout.BoxScopeInstance

import androidx.compose.ui.text.TextStyle

import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller

import androidx.compose.ui.text.input.TextFieldValue

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Build
import android.os.RemoteException
import android.util.Log
import android.view.inputmethod.ExtractedText

import androidx.compose.ui.platform.LocalContext

import app.sales5.ProductCartShop

import com.dorsaren.makipos.data.model.Supplier

import components.AmountRows
import components.ErrorViews

import dialogs.LoadingDialogs


import androidx.compose.material.Checkbox

import kotlin.coroutines.EmptyCoroutineContext


import app.sales3.PaymentUiState

import app.changecost.TotalBasis as PriceEditMode
import app.changecost.ChangeCostScreenState as PriceForm
import app.changecost.ChangeCostConfig as PriceFormOptions
import app.changecost.PriceMode

import app.maps.PrinterDevice

import androidx.compose.ui.focus.FocusRequester


import androidx.navigation.NavHostController
import nav.RouteNavigator

import ui.async.AsyncLoading as Loading
import ui.async.ResultState

import app.storage.PrefsStore as SessionStore


import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import app.navigation.NavHostAction
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Button
import androidx.compose.material.IconButton
import androidx.compose.material.ScaffoldState
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.currentComposer
import app.advance.AdvanceComposables
import app.api.ApiFactory
import com.dorsaren.makipos.data.rest.entity.raw.CreateExpenseRequest
import kotlinx.coroutines.launch
import ui.async.AsyncError
import androidx.compose.foundation.layout.Column
import androidx.compose.material.AlertDialog
import androidx.compose.material.icons.filled.Info
import androidx.compose.ui.graphics.Color
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import app.pricing4.PriceInputHandler

/**
 * Lays out the price field, a 10-wide spacer and the animated IGV field in one row, and on first
 * composition focuses the price field with all its text selected.
 */
fun PriceFieldRow(
    scope: kotlinx.coroutines.CoroutineScope,
    priceState: MutableState<Any?>,
    onPriceChange: Function1<*, *>,
    form: PriceForm,
    igvState: MutableState<Any?>,
    onIgvChange: Function1<*, *>,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(728287233)
    // Each check runs only when the caller left that field at 0, meaning it did not already know.
    // priceState, form and igvState are compared with changedInstance, which checks identity, and
    // the callbacks with changed, which uses equals.
    var dirty = if ((changed and 0x30) == 0) (if (composer.changedInstance(priceState)) 32 else 16) or changed else changed
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(onPriceChange)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(form)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(igvState)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(onIgvChange)) 131072 else 65536)
    }
    // The body is skipped only when every field holds its lower value, bit 0 is clear and
    // composer.skipping returns true. 74896 is 16+128+1024+8192+65536.
    if ((0x12491 and dirty) == 74896 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceGroup(-865806179)
        // The FocusRequester is created once and kept for the life of this group, so the field and
        // the start effect share the same requester.
        var focusSlot = composer.rememberedValue()
        val emptySlot = Composer.Empty
        if (focusSlot == emptySlot) {
            focusSlot = FocusRequester()
            composer.updateRememberedValue(focusSlot)
        }
        val focusRequester = focusSlot as FocusRequester
        composer.endReplaceGroup()
        composer.startReplaceGroup(-865803721)
        // 32 in priceState's field means the caller reported a new priceState object, so the
        // remembered effect is rebuilt around the new state.
        val priceStateBits = dirty and 0x70
        val priceStateChanged = if (priceStateBits == 32) 1 else 0
        var effectSlot = composer.rememberedValue()
        if (priceStateChanged != 0 || effectSlot == emptySlot) {
            effectSlot = focusAndSelectAll(focusRequester, priceState)
            composer.updateRememberedValue(effectSlot)
        }
        val effect = effectSlot as Function2<*, *, *>
        composer.endReplaceGroup()
        // LaunchedEffect keyed on Unit starts once when the row enters composition. A rebuilt
        // effect lambda is not restarted later, because the key never changes.
        show(composer) { LaunchedEffect(Unit, effect as suspend kotlinx.coroutines.CoroutineScope.() -> Unit) }
        val rowArrangement = Arrangement.Start
        val modifier = Modifier
        val rowPolicy = LayoutCalls.rowMeasurePolicy(rowArrangement, Alignment.Top, composer, 6)
        val rowHash = composer.compoundKeyHash
        val rowLocals = composer.currentCompositionLocalMap
        val rowModifier = composer.materialize(modifier)
        val nodeFactory = ComposeUiNode.Constructor
        // createNode runs only while the group is inserted for the first time. On recomposition
        // useNode reuses the existing row node, and the updaters below set its policy, locals and
        // modifier.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
        val setHash = ComposeUiNode.SetCompositeKeyHash
        // The composite key hash is written only on insertion or when it differs from the
        // remembered one, so an unchanged hash is not reapplied on every recomposition.
        if (composer.inserting || composer.rememberedValue() != rowHash) {
            composer.updateRememberedValue(rowHash); composer.apply(rowHash, setHash)
        }
        Updater<ComposeUiNode>(composer).set(rowModifier, ComposeUiNode.SetModifier)
        val rowScope = RowScopeInstance
        // The width is fixed at 150. The focusRequester modifier is what lets the start effect
        // move focus to this field.
        val fieldModifier = Sizes.width(modifier, 150f).focusRequester(focusRequester)
        val value = priceState.value as TextFieldValue
        val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)
        composer.startReplaceGroup(1976725339)
        // The change handler is rebuilt when onPriceChange (256 in its field) or priceState (32)
        // was reported as changed, so the lambda does not keep writing to an old state or calling
        // an old callback.
        val changeKey = (if ((dirty and 0x380) == 256) 1 else 0) or (if (priceStateBits == 32) 1 else 0)
        var changeSlot = composer.rememberedValue()
        if (changeKey != 0 || changeSlot == emptySlot) {
            // The full value, selection included, is stored first, and only its text goes to
            // onPriceChange. Typing 12.5 leaves that value in priceState and calls
            // onPriceChange("12.5").
            changeSlot = { v: TextFieldValue -> priceState.value = v; (onPriceChange as (Any?) -> Any?).invoke(v.text) }
            composer.updateRememberedValue(changeSlot)
        }
        val onValueChange = changeSlot as Function1<*, *>
        composer.endReplaceGroup()
        show(composer) {
            OutlinedTextField(
                value, onValueChange as (TextFieldValue) -> Unit, fieldModifier, label = { Text("Costo") },
                leadingIcon = { Text(form.currency) }, keyboardOptions = keyboardOptions
            )
        }
        LayoutCalls.Spacer(Sizes.width(modifier, 10f), composer, 0)
        show(composer) {
            // AnimatedVisibility shows the IGV field only while form.taxEnabled holds. Weight 1.75
            // with fill true lets it take the width left after the 150 field and the spacer.
            with(rowScope) { AnimatedVisibility(form.taxEnabled, modifier.weight(1.75f, true)) { IgvField(igvState, onIgvChange) } }
        }
        composer.endNode()
    }
    // When endRestartGroup returns a scope, the lambda reruns PriceFieldRow with the same
    // arguments and changed or 1. Bit 0 is inside the skip mask, so the rerun never equals 74896
    // and always runs the body.
    val endScope = composer.endRestartGroup()
    if (endScope != null) {
        endScope.updateScope { c, _ -> PriceFieldRow(scope, priceState, onPriceChange, form, igvState, onIgvChange, c, changed or 1) }
    }
}

/**
 * Shows the product name and quantity in a weighted column and, when options.showIGVSwitch is on,
 * an IGV label with a switch at the row's end.
 */
fun ProductSummaryHeader(
    form: PriceForm,
    options: PriceFormOptions,
    onIgvEnabledChange: Function1<*, *>,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-815145382)
    // PriceEditorContent passes its own fields in through dirty and 0x3fe, so these fields arrive
    // filled and the comparisons here run only for callers that pass 0.
    var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(form)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(options)) 32 else 16)
    }
    val dirtyAll = if ((changed and 0x180) == 0) dirty or (if (composer.changed(onIgvEnabledChange)) 256 else 128) else dirty
    // 0x93 covers bit 0 and the lower bit of each of the three fields. 146 is 2+16+128: all three
    // are unchanged and bit 0 is clear.
    if ((dirtyAll and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val modifier = Modifier
        val rowArrangement = Arrangement.Start
        val rowPolicy = LayoutCalls.rowMeasurePolicy(rowArrangement, Alignment.Top, composer, 0)
        val rowHash = composer.compoundKeyHash
        val rowLocals = composer.currentCompositionLocalMap
        val rowModifier = composer.materialize(modifier)
        val nodeFactory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
        val setHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != rowHash) {
            composer.updateRememberedValue(rowHash); composer.apply(rowHash, setHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(composer).set(rowModifier, setModifier)
        // Weight 1 with fill makes the text column take all the width the IGV row does not use.
        val weightedModifier = with(RowScopeInstance) { modifier.weight(1.0f, true) }
        val columnPolicy = LayoutCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val columnHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val columnModifier = composer.materialize(weightedModifier)
        // The column is a child node of the row. It is closed by endNode after the quantity text,
        // so the optional IGV row becomes its sibling rather than its child.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != columnHash) {
            composer.updateRememberedValue(columnHash); composer.apply(columnHash, setHash)
        }
        Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)
        val name = form.productName
        val typography = LocalTypography
        TextCalls.show(
            name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composer.consume(typography) as Typography).h6, composer, 0, 0, 65534
        )
        LayoutCalls.Spacer(Sizes.height(modifier, 8f), composer, 0)
        // %.0f prints the quantity with no decimals, so 2.4 shows as Cantidad: 2. String.format
        // uses the default locale.
        TextCalls.show(
            String.format("Cantidad: %.0f (%s)", form.productQuantity, form.productUnit),
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composer.consume(typography) as Typography).caption, composer, 0, 0, 65534
        )
        composer.endNode()
        // This replace group keeps the IGV branch's slots apart, so turning showIGVSwitch on or
        // off inserts or removes only that group.
        composer.startReplaceGroup(-214468123)
        if (options.showIGVSwitch) {
            LayoutCalls.Spacer(Sizes.width(modifier, 10f), composer, 0)
            val igvRowPolicy = LayoutCalls.rowMeasurePolicy(rowArrangement, Alignment.CenterVertically, composer, 48)
            val igvRowHash = composer.compoundKeyHash
            val igvRowLocals = composer.currentCompositionLocalMap
            val igvRowModifier = composer.materialize(modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(igvRowPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(igvRowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != igvRowHash) {
                composer.updateRememberedValue(igvRowHash); composer.apply(igvRowHash, setHash)
            }
            Updater<ComposeUiNode>(composer).set(igvRowModifier, setModifier)
            // changed 6 sets both bits of the first field, so the constant label is never
            // compared.
            TextCalls.show(
                "IGV", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                131070
            )
            // The switch hands the new IGV flag to onIgvEnabledChange.
            show(composer) { Switch(form.taxEnabled, onIgvEnabledChange as (Boolean) -> Unit) }
            composer.endNode()
        }
        composer.endReplaceGroup()
        // Closes the outer row; the inner column was closed earlier.
        composer.endNode()
    }
    val endScope = composer.endRestartGroup()
    if (endScope != null) {
        endScope.updateScope { c, _ -> ProductSummaryHeader(form, options, onIgvEnabledChange, c, changed or 1) }
    }
}

/**
 * Editor body: the header, the optional subtotal switch, the total/unit mode switch, the price
 * row, the optional update-price checkbox and the Aplicar button. It owns three remembered states:
 * the IGV text, the price text derived from the form, and updateProductPrice, whose value
 * onConfirm receives.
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
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-612250984)
    var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(form)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(options)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(onIgvEnabledChange)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(onPriceModeChange)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(onIgvDetailChange)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(onPriceChange)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.changed(onIgvChange)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.changed(onConfirm)) 8388608 else 4194304)
    }
    // 0x492493 covers bit 0 and the lower bit of each of the eight fields. 4793490, which is
    // 0x492492, means every field is reported unchanged.
    if ((dirty and 0x492493) == 4793490 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // With changed bit 0 set and defaults still valid, the defaults group is skipped. This
        // function has no default parameters, so the group is empty either way.
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
        }
        composer.endDefaults()
        composer.startReplaceGroup(12106060)
        // The IGV text is filled from form.productTaxes once. This slot has no key, so later form
        // changes do not reset what the field shows.
        var igvSlot = composer.rememberedValue()
        val emptySlot = Composer.Empty
        val policy = structuralEqualityPolicy<Any?>()
        if (igvSlot == emptySlot) {
            val igvText = form.productTaxes.toString()
            igvSlot = mutableStateOf(TextFieldValue(igvText), policy)
            composer.updateRememberedValue(igvSlot)
        }
        val igvState = igvSlot as MutableState<Any?>
        composer.endReplaceGroup()
        val priceMode = form.priceMode
        composer.startReplaceGroup(12111054)
        // A new PriceMode or PriceEditMode instance rebuilds priceState from the form, which
        // discards the text the user typed.
        val priceModeChanged = composer.changedInstance(priceMode)
        val editMode = form.priceEdit
        val modesChanged = priceModeChanged or composer.changedInstance(editMode)
        var priceSlot = composer.rememberedValue()
        if (modesChanged || priceSlot == emptySlot) {
            // Each rebuild starts again from form.productPrice, so the scaling below never
            // compounds across mode switches.
            var price = form.productPrice
            // The shown cost includes IGV when editing totals and covers the whole quantity in total-price mode.
            when (editMode) {
                PriceEditMode.TOTAL -> price *= (form.appliedTaxes + 100.0f) / 100.0f
                PriceEditMode.SUBTOTAL -> {}
            }
            when (priceMode) {
                PriceMode.UNIT_PRICE -> {}
                PriceMode.TOTAL_PRICE -> price *= form.productQuantity
            }
            // Worked case: productPrice 10, appliedTaxes 18, quantity 3, TOTAL edit and
            // TOTAL_PRICE mode. 10 × 1.18 = 11.8, then × 3 = 35.4, shown as 35.40 in the default
            // locale's format.
            val priceText = String.format("%.2f", price)
            priceSlot = mutableStateOf(TextFieldValue(priceText), policy)
            composer.updateRememberedValue(priceSlot)
        }
        val priceState = priceSlot as MutableState<Any?>
        composer.endReplaceGroup()
        val scopeSlot = composer.rememberedValue()
        // The coroutine scope is created once and kept in the slot table through the canceller
        // wrapper. Only its coroutineScope is passed on to PriceFieldRow.
        val coroutineScope = ((if (scopeSlot == emptySlot) {
            CompositionScopedCoroutineScopeCanceller(createCompositionCoroutineScope(EmptyCoroutineContext, composer)).also { composer.updateRememberedValue(it) }
        } else {
            scopeSlot
        }) as CompositionScopedCoroutineScopeCanceller).coroutineScope
        composer.startReplaceGroup(12117432)
        // updateProductPrice is recreated as false whenever either mode changes, so the checkbox
        // starts unchecked after every switch.
        val resetUpdate = composer.changedInstance(priceMode) or composer.changedInstance(editMode)
        var updateSlot = composer.rememberedValue()
        if (resetUpdate || updateSlot == emptySlot) {
            updateSlot = mutableStateOf(false, policy)
            composer.updateRememberedValue(updateSlot)
        }
        val updateProductPrice = updateSlot as MutableState<Any?>
        composer.endReplaceGroup()
        val modifier = Modifier
        // animateContentSize smooths the height change when the subtotal switch, the IGV field or
        // the checkbox row appears or disappears.
        val contentModifier = Paddings.padding(modifier, 16f).animateContentSize()
        val columnPolicy = LayoutCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val columnHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val columnModifier = composer.materialize(contentModifier)
        val nodeFactory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
        val setHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != columnHash) {
            composer.updateRememberedValue(columnHash); composer.apply(columnHash, setHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)
        val columnScope = ColumnScopeInstance
        // dirty and 0x3fe passes the form, options and onIgvEnabledChange fields at the same
        // positions the header uses, with bit 0 cleared so the header may still skip.
        ProductSummaryHeader(form, options, onIgvEnabledChange, composer, dirty and 0x3fe)
        MaterialCalls.Divider(
            Paddings.padding(modifier, 0.0f, 8f, 0.0f, 0.0f, 13), 0L, 0.0f, 0.0f, composer,
            6, 14
        )
        composer.startReplaceGroup(1119856258)
        // The subtotal switch exists only when the options allow it, and then animates in and out
        // with form.taxEnabled.
        if (options.showEditPerSubtotalSwitch) {
            show(composer) {
                with(columnScope) { AnimatedVisibility(form.taxEnabled) { SubtotalSwitch(form, onIgvDetailChange) } }
            }
        }
        composer.endReplaceGroup()
        val centerVertically = Alignment.CenterVertically
        val rowArrangement = Arrangement.Start
        val rowPolicy = LayoutCalls.rowMeasurePolicy(rowArrangement, centerVertically, composer, 48)
        val rowHash = composer.compoundKeyHash
        val rowLocals = composer.currentCompositionLocalMap
        val rowModifier = composer.materialize(modifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != rowHash) {
            composer.updateRememberedValue(rowHash); composer.apply(rowHash, setHash)
        }
        Updater<ComposeUiNode>(composer).set(rowModifier, setModifier)
        val typography = LocalTypography
        val labelStyle = (composer.consume(typography) as Typography).caption
        // The bold weight marks whichever label matches priceMode. In TOTAL_PRICE mode this one is
        // bold and the per-unit label is normal.
        val totalPrice = PriceMode.TOTAL_PRICE
        TextCalls.show(
            "Editar Costo Total", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            labelStyle.copy(fontWeight = if (priceMode == totalPrice) FontWeight.Bold else FontWeight.Normal), composer, 6, 0, 65534
        )
        // The switch is on in unit-price mode. The label that matches the current mode is bold
        // and the other normal.
        show(composer) { Switch(priceMode != totalPrice, onPriceModeChange as (Boolean) -> Unit, Sizes.height(modifier, 36f)) }
        // The unit label is built from form.productUnitName. A unit name of Caja gives Editar
        // Costo por Caja.
        TextCalls.show(
            "Editar Costo por " + form.productUnitName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null,
            (composer.consume(typography) as Typography).caption.copy(
                fontWeight = if (priceMode == PriceMode.UNIT_PRICE) FontWeight.Bold else FontWeight.Normal
            ), composer, 0, 0, 65534
        )
        composer.endNode()
        // The mask moves each field to PriceFieldRow's layout. onPriceChange goes from 0x70000,
        // shifted right 9, to 0x380. form goes from 0xe, shifted left 9, to 0x1c00. onIgvChange
        // goes from 0x380000, shifted right 3, to 0x70000. 0x6000 fills igvState's field with both
        // bits so it is not compared, and priceState's field stays 0, so PriceFieldRow compares
        // it.
        PriceFieldRow(
            coroutineScope, priceState, onPriceChange, form, igvState, onIgvChange, composer,
            ((dirty shr 9) and 0x380) or 0x6000 or ((dirty shl 9) and 0x1c00) or ((dirty shr 3) and 0x70000)
        )
        val showUpdatePrice = options.showUpdatePriceCheck
        val centerHorizontally = Alignment.CenterHorizontally
        // Each branch has its own replace group key, so switching showUpdatePriceCheck swaps the
        // whole block rather than reusing slots from the other branch.
        if (showUpdatePrice) {
            composer.startReplaceGroup(357719169)
            val updateRowAlign = with(columnScope) { modifier.align(centerHorizontally) }
            val updateRowPolicy = LayoutCalls.rowMeasurePolicy(rowArrangement, centerVertically, composer, 48)
            val updateRowHash = composer.compoundKeyHash
            val updateRowLocals = composer.currentCompositionLocalMap
            val updateRowModifier = composer.materialize(updateRowAlign)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(updateRowPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(updateRowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != updateRowHash) {
                composer.updateRememberedValue(updateRowHash); composer.apply(updateRowHash, setHash)
            }
            Updater<ComposeUiNode>(composer).set(updateRowModifier, setModifier)
            val checked = updateProductPrice.value as Boolean
            composer.startReplaceGroup(-2095889574)
            val updateStateChanged = composer.changedInstance(updateProductPrice)
            var checkSlot = composer.rememberedValue()
            // The handler is rebuilt when updateProductPrice is a new state object, which happens
            // each time a mode changes.
            if (updateStateChanged || checkSlot == emptySlot) {
                checkSlot = PriceInputHandler(8, updateProductPrice as MutableState<Any>)
                composer.updateRememberedValue(checkSlot)
            }
            val onCheckedChange = checkSlot as Function1<*, *>
            composer.endReplaceGroup()
            show(composer) { Checkbox(checked, onCheckedChange as (Boolean) -> Unit) }
            TextCalls.show(
                "Actualizar precio de producto", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, null, composer, 6, 0, 131070
            )
            composer.endNode()
            MaterialCalls.Divider(
                Paddings.padding(modifier, 0.0f, 0.0f, 0.0f, 12f, 7), 0L, 0.0f, 0.0f,
                composer, 6, 14
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(358121549)
            MaterialCalls.Divider(Paddings.padding(modifier, 0.0f, 12f, 1), 0L, 0.0f, 0.0f, composer, 6, 14)
            composer.endReplaceGroup()
        }
        composer.startReplaceGroup(1119934296)
        // onConfirm's field is 0x1c00000, and 8388608 in it means the caller reported a new
        // onConfirm.
        val confirmChanged = (dirty and 0x1c00000) == 8388608
        val confirmKey = composer.changedInstance(updateProductPrice) or confirmChanged
        var confirmSlot = composer.rememberedValue()
        if (confirmKey || confirmSlot == emptySlot) {
            // The checkbox value is read when the button is clicked, not when the lambda is built.
            confirmSlot = { (onConfirm as (Any?) -> Any?).invoke(updateProductPrice.value as Boolean) }
            composer.updateRememberedValue(confirmSlot)
        }
        val onConfirmClick = confirmSlot as Function0<*>
        composer.endReplaceGroup()
        // Aplicar is centered in the column, and its click runs the remembered confirm lambda.
        MaterialCalls.Button(
            onConfirmClick, with(columnScope) { modifier.align(centerHorizontally) }, false, null, null, null, null, null, null,
            { _: androidx.compose.foundation.layout.RowScope, c: Composer, _: Int -> show(c) { Text("Aplicar") } }, composer, 805306368, 508
        )
        composer.endNode()
    }
    val endScope = composer.endRestartGroup()
    if (endScope != null) {
        endScope.updateScope { c, _ -> PriceEditorContent(
            form, options, onIgvEnabledChange, onPriceModeChange, onIgvDetailChange, onPriceChange, onIgvChange,
            onConfirm,
            c, changed or 1) }
    }
}

/**
 * Builds a remembered PriceForm state from a cart item, the session company and two preferences,
 * creates the form's handlers and renders PriceEditorContent. Confirming calls onApplyPrice with
 * the form's price, taxes, tax flag and the update-price choice.
 */
@JvmName("ProductPriceEditor")
fun PriceEditor(item: ProductCartShop, onApplyPrice: Function4<*, *, *, *, *>, composer: Composer, changed: Int) {
    composer.startRestartGroup(-2090085027)
    // item and onApplyPrice are compared with changed, which uses equals.
    var dirty = if ((changed and 6) == 0) (if (composer.changed(item)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(onApplyPrice)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceGroup(-413875855)
        var formSlot = composer.rememberedValue()
        val emptySlot = Composer.Empty
        val product = item.product
        // The form is built only on first composition. This slot has no key, so a later item with
        // different values does not rebuild it.
        if (formSlot == emptySlot) {
            val name: String = product.name
            val priceCost = product.priceCost
            // An empty chosen code falls back to the product's code and then to Unidad. The unit
            // name below follows the same order.
            val unitCode = item.unitChosenCode.takeIf { it.length > 0 } ?: product.unitCode ?: "Unidad"
            // toInt truncates, so a cost IGV of 18.9 becomes 18.
            val igv = product.costIGV.toInt()
            val igvEnabled = product.isIgvEnabled
            // PRICE_MODE true selects per-unit editing, and false or absent selects total price.
            // PRICE_EDIT likewise selects SUBTOTAL only when true.
            val priceMode = if (SessionStore.preferences().getBoolean("PRICE_MODE", false)) {
                PriceMode.UNIT_PRICE
            } else {
                PriceMode.TOTAL_PRICE
            }
            val editMode = if (SessionStore.preferences().getBoolean("PRICE_EDIT", false)) {
                PriceEditMode.SUBTOTAL
            } else {
                PriceEditMode.TOTAL
            }
            val unitName = item.unitChosenName.takeIf { it.length > 0 } ?: product.unitName ?: "Unidad"
            // Without a company or a default currency, the symbol is empty.
            val symbol = SessionStore.company()?.currencyDefault?.symbol ?: ""
            formSlot = mutableStateOf(
                PriceForm(name, priceCost, item.quantity, unitCode, unitName, igv, igvEnabled, priceMode, editMode, symbol),
                structuralEqualityPolicy()
            )
            composer.updateRememberedValue(formSlot)
        }
        val formState = formSlot as MutableState<Any?>
        composer.endReplaceGroup()
        val form = formState.value as PriceForm
        val options = PriceFormOptions(0, product.isFlagTaxCost)
        composer.startReplaceGroup(-413835296)
        var igvEnabledSlot = composer.rememberedValue()
        // Each handler is created once around the same formState, each with its own number, so all
        // five edit the same form state.
        if (igvEnabledSlot == emptySlot) {
            igvEnabledSlot = PriceInputHandler(3, formState as MutableState<Any>)
            composer.updateRememberedValue(igvEnabledSlot)
        }
        val onIgvEnabledChange = igvEnabledSlot as Function1<*, *>
        var priceModeSlot = composer.rememberedValue()
        if (priceModeSlot == emptySlot) {
            priceModeSlot = PriceInputHandler(4, formState as MutableState<Any>)
            composer.updateRememberedValue(priceModeSlot)
        }
        val onPriceModeChange = priceModeSlot as Function1<*, *>
        var igvDetailSlot = composer.rememberedValue()
        if (igvDetailSlot == emptySlot) {
            igvDetailSlot = PriceInputHandler(5, formState as MutableState<Any>)
            composer.updateRememberedValue(igvDetailSlot)
        }
        val onIgvDetailChange = igvDetailSlot as Function1<*, *>
        var priceSlot = composer.rememberedValue()
        if (priceSlot == emptySlot) {
            priceSlot = PriceInputHandler(6, formState as MutableState<Any>)
            composer.updateRememberedValue(priceSlot)
        }
        val onPriceChange = priceSlot as Function1<*, *>
        var igvSlot = composer.rememberedValue()
        if (igvSlot == emptySlot) {
            igvSlot = PriceInputHandler(7, formState as MutableState<Any>)
            composer.updateRememberedValue(igvSlot)
        }
        val onIgvChange = igvSlot as Function1<*, *>
        composer.endReplaceGroup()
        composer.startReplaceGroup(-413803569)
        // 32 in onApplyPrice's field means a new callback, so the confirm lambda is rebuilt to
        // call it.
        val applyChanged = if ((dirty and 0x70) == 32) 1 else 0
        var applySlot = composer.rememberedValue()
        if (applyChanged != 0 || applySlot == emptySlot) {
            // formState.value is read when confirm runs, so the latest edits are sent. Price 12.5,
            // taxes 18, IGV on and the box ticked call onApplyPrice(12.5f, 18, true, true).
            applySlot = { updatePrice: Boolean -> (formState.value as PriceForm).let { (onApplyPrice as (Float, Int, Boolean, Boolean) -> Any?).invoke(it.productPrice, it.productTaxes, it.taxEnabled, updatePrice) } }
            composer.updateRememberedValue(applySlot)
        }
        val onConfirm = applySlot as Function1<*, *>
        composer.endReplaceGroup()
        // 1797504 is 0x180+0xC00+0x6000+0x30000+0x180000. The five remembered handlers get both
        // bits of their fields and are not compared, while the form, options and onConfirm fields
        // stay 0 and are compared inside.
        PriceEditorContent(
            form, options, onIgvEnabledChange, onPriceModeChange, onIgvDetailChange, onPriceChange, onIgvChange,
            onConfirm, composer, 1797504
        )
    }
    val endScope = composer.endRestartGroup()
    if (endScope != null) {
        endScope.updateScope { c, _ -> PriceEditor(item, onApplyPrice, c, changed or 1) }
    }
}

/**
 * Hosts the navigation graph: it uses navController when one is given, otherwise remembers a new
 * one, and builds the graph through NavHostAction for that controller.
 */
fun AppNavHost(navController: NavHostController?, startDestination: String, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1225131755)
    // navController's field is forced to 2, unchanged, so the controller never triggers
    // recomposition by itself; only startDestination is compared.
    var dirty = if ((changed and 6) == 0) changed or 2 else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(startDestination)) 32 else 16)
    }
    val controller: NavHostController?
    if ((dirty and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
        controller = navController
    } else {
        composer.startDefaults()
        val hostChanged: Int
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            hostChanged = dirty and 0xe.inv()
            controller = navController
        } else {
            // rememberNavController runs only when no controller was passed, and it is given no
            // extra navigators.
            controller = navController ?: app.util2.AppHelpers.rememberNavController(arrayOf<RouteNavigator>(), composer)
            hostChanged = dirty and 0xe.inv()
        }
        composer.endDefaults()
        composer.startReplaceGroup(-1701054725)
        // The graph builder is rebuilt only when the controller changes.
        val controllerChanged = composer.changed(controller)
        var builderSlot = composer.rememberedValue()
        if (controllerChanged || builderSlot == Composer.Empty) {
            builderSlot = NavHostAction(controller!!, 0)
            composer.updateRememberedValue(builderSlot)
        }
        val builder = builderSlot as Function1<*, *>
        composer.endReplaceGroup()
        show(composer) { NavHost(controller!!, startDestination, builder = builder as NavGraphBuilder.() -> Unit) }
    }
    val endScope = composer.endRestartGroup()
    if (endScope != null) {
        // The restart lambda passes the resolved controller instead of the caller's null, so a
        // restart reuses it rather than remembering another.
        endScope.updateScope { c, _ -> AppNavHost(controller, startDestination, c, changed or 1) }
    }
}

// Packs two ints into one long, the first in the high 32 bits.
fun packInts(high: Int, low: Int): Long {
    // Masking low stops sign extension. packInts(1, -1) gives 0x00000001FFFFFFFF, whereas an
    // unmasked -1 would also set all 32 high bits.
    return (low.toLong() and 0xffffffffL) or (high.toLong() shl 32)
}

/**
 * Shows ErrorView for error with onError. Bit 4 of defaults means modifier was omitted, and
 * Modifier is used in its place.
 */
fun ErrorContent(
    error: Throwable,
    onError: Function0<*>,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    composer.startRestartGroup(-112680012)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(error)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(onError)) 32 else 16)
    }
    val modifierDefault = defaults and 4
    var contentModifier = modifier
    if (modifierDefault != 0) {
        // Both bits in 0x180 mark the default Modifier, which is never compared.
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(modifier)) 256 else 128)
    }
    // 146 is 2+16+128: error, onError and modifier are all unchanged and bit 0 is clear.
    if ((dirty and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        if (modifierDefault != 0) {
            contentModifier = Modifier
        }
        // Shifting right by 6 moves modifier's field from 0x380 to 0xe, and shifting left by 6
        // moves onError's from 0x70 to 0x1c00. error's field is not passed because ErrorView
        // receives AppUtils.errorMessage(error) instead.
        ErrorViews.ErrorView(
            contentModifier, app.flow.AppUtils.errorMessage(error), null, onError, composer,
            ((dirty shr 6) and 0xe) or ((dirty shl 6) and 0x1c00), 4
        )
    }
    val endScope = composer.endRestartGroup()
    if (endScope != null) {
        // The restart lambda passes contentModifier with the same defaults, so the default bit
        // substitutes Modifier again on the rerun.
        endScope.updateScope { c, _ -> ErrorContent(error, onError, contentModifier, c, changed or 1, defaults) }
    }
}

/**
 * Draws a full-width box 250 high with a progress indicator at its center.
 */
fun LoadingBox(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
    composer.startRestartGroup(493044675)
    val modifierDefault = defaults and 1
    var boxModifier = modifier
    // Bit 1 of defaults means modifier was omitted. Its field is then filled with 6 and Modifier
    // is used.
    val dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (composer.changedInstance(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    // Skips only when bit 0 is clear and the modifier field's lower bit is set. With the default
    // bit, the field is 6, whose bit 2 counts as unchanged.
    if ((dirty and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val companion = Modifier
        if (modifierDefault != 0) {
            boxModifier = companion
        }
        // fillMaxWidth and height are appended to the caller's modifier, so the caller's own
        // modifiers come first in the chain.
        val sizedModifier = Sizes.height(
            Sizes.fillMaxWidth(boxModifier, 1.0f),
            250f
        )
        // TopStart applies only to children without an alignment of their own; the indicator sets
        // align(Center) itself.
        val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val boxHash = composer.compoundKeyHash
        val boxLocals = composer.currentCompositionLocalMap
        val materializedModifier = composer.materialize(sizedModifier)
        val nodeFactory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(boxLocals, ComposeUiNode.SetResolvedCompositionLocals)
        val setHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != boxHash) {
            composer.updateRememberedValue(boxHash); composer.apply(boxHash, setHash)
        }
        Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
        show(composer) {
            CircularProgressIndicator(with(BoxScopeInstance) { companion.align(Alignment.Center) })
        }
        composer.endNode()
    }
    val endScope = composer.endRestartGroup()
    if (endScope != null) {
        // The restart lambda passes boxModifier, which is already Modifier when the default bit
        // was set.
        endScope.updateScope { c, _ -> LoadingBox(boxModifier, c, changed or 1, defaults) }
    }
}

/**
 * Column of payment amounts: received always, the amount due when remaining > 0, any extra charge
 * when it is > 0, an info button when a global discount is allowed, then the total, and change
 * when remaining < 0. With remaining exactly 0, neither Faltan nor Vuelto appears.
 */
fun PaymentSummary(
    remaining: Float,
    extraCharge: Float,
    received: Float,
    uiState: PaymentUiState,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-711962536)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(remaining)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(extraCharge)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(received)) 256 else 128)
    }
    val dirtyAll = if ((changed and 0xc00) == 0) {
        // With 0x1000 set in changed, uiState is compared with equals; otherwise it is compared by
        // identity.
        dirty or (if (if ((changed and 0x1000) == 0) composer.changedInstance(uiState) else composer.changed(uiState)) 2048 else 1024)
    } else {
        dirty
    }
    // 1170 is 2+16+128+1024: all four fields are unchanged and bit 0 is clear.
    if ((dirtyAll and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceGroup(1964983560)
        var dialogSlot = composer.rememberedValue()
        val emptySlot = Composer.Empty
        if (dialogSlot == emptySlot) {
            // The dialog flag starts false and keeps its value for as long as this composable
            // stays in composition.
            dialogSlot = mutableStateOf(false, structuralEqualityPolicy())
            composer.updateRememberedValue(dialogSlot)
        }
        val dialogVisible = dialogSlot as MutableState<Any?>
        composer.endReplaceGroup()
        val spacing = Arrangement.spacedBy(4f.dp)
        val modifier = Modifier
        val columnPolicy = LayoutCalls.columnMeasurePolicy(spacing, Alignment.Start, composer, 6)
        val columnHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val columnModifier = composer.materialize(modifier)
        val nodeFactory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
        val setHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != columnHash) {
            composer.updateRememberedValue(columnHash); composer.apply(columnHash, setHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)
        MaterialCalls.Divider(Paddings.padding(modifier, 0.0f, 16f, 1), 0L, 0.0f, 0.0f, composer, 6, 14)
        val symbol = uiState.currencySymbol
        // received's field already sits at 0x380, the third argument's slot. 0x30 marks the
        // constant label as not compared.
        AmountRows.AmountRow(null, "Monto recibido:", received, symbol, composer, (dirtyAll and 0x380) or 0x30)
        composer.startReplaceGroup(-914615074)
        if (remaining > 0.0f) {
            // remaining's field moves from 0xe to 0x380, the amount argument's slot, by the shift
            // left of 6.
            AmountRows.HighlightedAmountRow(
                null, "Faltan:", remaining, symbol, 0L, null, composer, ((dirtyAll shl 6) and 0x380) or 0x30, 49
            )
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(-914610492)
        if (extraCharge > 0.0f) {
            // extraCharge's field moves from 0x70 to 0x380 by the shift left of 3.
            AmountRows.HighlightedAmountRow(
                null, "Cargo adicional:", extraCharge, symbol, 0L, null, composer,
                ((dirtyAll shl 3) and 0x380) or 0x30, 49
            )
        }
        composer.endReplaceGroup()
        val visible = dialogVisible.value as Boolean
        // The dialog is composed only while the flag is true. The info button sets it, and
        // dismissing or pressing Cerrar clears it.
        show(composer) { if (visible) PaymentDetailDialog(uiState, dialogVisible) }
        composer.startReplaceGroup(-914543272)
        if (uiState.allowGlobalDiscount) {
            val centerVertically = Alignment.CenterVertically
            val rowPolicy = LayoutCalls.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
            val rowHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowModifier = composer.materialize(modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowHash) {
                composer.updateRememberedValue(rowHash); composer.apply(rowHash, setHash)
            }
            Updater<ComposeUiNode>(composer).set(rowModifier, setModifier)
            // The weighted divider fills the row, so the info button sits at its end.
            MaterialCalls.Divider(with(RowScopeInstance) { modifier.weight(1.0f, true) }, 0L, 0.0f, 0.0f, composer, 0, 14)
            composer.startReplaceGroup(179202288)
            var openSlot = composer.rememberedValue()
            if (openSlot == emptySlot) {
                openSlot = { dialogVisible.value = true }
                composer.updateRememberedValue(openSlot)
            }
            val onOpen = openSlot as Function0<*>
            composer.endReplaceGroup()
            // 24582 is 0x6006, which marks both the remembered onOpen and the icon content as not
            // compared.
            MaterialCalls.IconButton(onOpen, null, false, null, { c: Composer, _: Int -> show(c) { Icon(Icons.Filled.Info, "Detalle") } }, composer, 24582, 14)
            composer.endNode()
        }
        composer.endReplaceGroup()
        // 221232 is 0x30+0x6000+0x30000, which marks the label, color and weight as not compared;
        // the total and the symbol still are.
        AmountRows.HighlightedAmountRow(
            null, "Total:", uiState.totalToPay(), symbol, Color(0xFF69D865L).value.toLong(), FontWeight.Bold, composer, 221232, 1
        )
        composer.startReplaceGroup(-914519383)
        if (remaining < 0.0f) {
            // A negative remaining is change owed, so remaining -5.5 shows Vuelto 5.5.
            AmountRows.AmountRow(null, "Vuelto:", Math.abs(remaining), symbol, composer, 48)
        }
        composer.endReplaceGroup()
        composer.endNode()
    }
    val endScope = composer.endRestartGroup()
    if (endScope != null) {
        endScope.updateScope { c, _ -> PaymentSummary(remaining, extraCharge, received, uiState, c, changed or 1) }
    }
}

/**
 * Lists devices under a settings button; an empty list shows a message and a pairing button
 * instead. activity is null when the local context is not an Activity; the settings and pairing
 * buttons then do nothing.
 */
fun PrinterDeviceList(devices: List<*>, onSelect: Function1<*, *>, composer: Composer, changed: Int) {
    composer.startRestartGroup(-556135017)
    // devices and onSelect are compared with changed, which uses equals.
    val dirty = if ((changed and 6) == 0) (if (composer.changed(devices)) 4 else 2) or changed else changed
    val dirtyAll = if ((changed and 0x30) == 0) dirty or (if (composer.changed(onSelect)) 32 else 16) else dirty
    if ((dirtyAll and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val context = composer.consume(LocalContext)
        val activity = if (context is Activity) context else null
        val modifier = Modifier
        val listModifier = Paddings.padding(
            Sizes.fillMaxWidth(modifier, 1.0f),
            8f
        )
        val columnPolicy = LayoutCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val columnHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val columnModifier = composer.materialize(listModifier)
        val nodeFactory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
        val setHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != columnHash) {
            composer.updateRememberedValue(columnHash); composer.apply(columnHash, setHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)
        val headerModifier = Sizes.fillMaxWidth(modifier, 1.0f)
        val centerVertically = Alignment.CenterVertically
        // SpaceEvenly spreads the title and the settings button across the full-width header.
        val headerPolicy = LayoutCalls.rowMeasurePolicy(Arrangement.SpaceEvenly, centerVertically, composer, 54)
        val headerHash = composer.compoundKeyHash
        val headerLocals = composer.currentCompositionLocalMap
        val materializedHeader = composer.materialize(headerModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(headerPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(headerLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != headerHash) {
            composer.updateRememberedValue(headerHash); composer.apply(headerHash, setHash)
        }
        Updater<ComposeUiNode>(composer).set(materializedHeader, setModifier)
        val titleStyle = (composer.consume(LocalTypography) as Typography).h6
        val spacing = 4f
        TextCalls.show(
            "Seleccionar impresora", Paddings.padding(modifier, 0.0f, spacing, 1), 0L, 0L,
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 54, 0, 65532
        )
        composer.startReplaceGroup(866984793)
        val activityChanged = composer.changed(activity)
        var settingsSlot = composer.rememberedValue()
        val emptySlot = Composer.Empty
        if (activityChanged || settingsSlot == emptySlot) {
            // Opens the system Bluetooth settings. The lambda is rebuilt when activity changes, so
            // it never holds an earlier Activity.
            settingsSlot = { activity?.startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS)) }
            composer.updateRememberedValue(settingsSlot)
        }
        val onOpenSettings = settingsSlot as Function0<*>
        composer.endReplaceGroup()
        MaterialCalls.IconButton(onOpenSettings, null, false, null, { c: Composer, _: Int -> show(c) { Icon(Icons.Filled.Settings, "Ajustes") } }, composer, 24576, 14)
        composer.endNode()
        MaterialCalls.Divider(null, 0L, 0.0f, 0.0f, composer, 0, 15)
        // Each branch has its own replace group, so switching between the list and the empty
        // message replaces the whole block.
        if (!devices.isEmpty()) {
            composer.startReplaceGroup(974530178)
            val contentPadding = PaddingValues(spacing.dp, spacing.dp, spacing.dp, spacing.dp)
            composer.startReplaceGroup(-1354034891)
            // The items are rebuilt when the list changes or the caller reports a new onSelect (32
            // in its field).
            val itemsKey = composer.changed(devices) or ((dirtyAll and 0x70) == 32)
            var itemsSlot = composer.rememberedValue()
            if (itemsKey || itemsSlot == emptySlot) {
                itemsSlot = printerItems(devices, onSelect)
                composer.updateRememberedValue(itemsSlot)
            }
            val itemsContent = itemsSlot as Function1<*, *>
            composer.endReplaceGroup()
            show(composer) { LazyColumn(contentPadding = contentPadding, content = itemsContent as LazyListScope.() -> Unit) }
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(975278208)
            val emptyModifier = Sizes.height(
                Sizes.fillMaxWidth(modifier, 1.0f),
                128f
            )
            // The empty message and pairing button stack at the bottom of a 128-high full-width
            // column, centered across it.
            val emptyPolicy = LayoutCalls.columnMeasurePolicy(Arrangement.Bottom, Alignment.CenterHorizontally, composer, 54)
            val emptyHash = composer.compoundKeyHash
            val emptyLocals = composer.currentCompositionLocalMap
            val materializedEmpty = composer.materialize(emptyModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(emptyPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(emptyLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != emptyHash) {
                composer.updateRememberedValue(emptyHash); composer.apply(emptyHash, setHash)
            }
            Updater<ComposeUiNode>(composer).set(materializedEmpty, setModifier)
            TextCalls.show(
                "No hay dispositivos emparejados", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composer, 6, 0, 131070
            )
            composer.startReplaceGroup(867033609)
            val activityChangedAgain = composer.changed(activity)
            var pairSlot = composer.rememberedValue()
            if (activityChangedAgain || pairSlot == emptySlot) {
                pairSlot = { activity?.startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS)) }
                composer.updateRememberedValue(pairSlot)
            }
            val onPair = pairSlot as Function0<*>
            composer.endReplaceGroup()
            show(composer) { TextButton(onClick = { onPair.invoke() }) { Text("Vincular impresora") } }
            composer.endNode()
            composer.endReplaceGroup()
        }
        composer.endNode()
    }
    val endScope = composer.endRestartGroup()
    if (endScope != null) {
        endScope.updateScope { c, _ -> PrinterDeviceList(devices, onSelect, c, changed or 1) }
    }
}

/**
 * Reads the paired printers and renders PrinterDeviceList for them. Any exception while reading,
 * including the !! on a null result, gives an empty list and therefore the pairing prompt.
 */
fun PairedPrinterSelector(onSelect: Function1<*, *>, composer: Composer, changed: Int) {
    composer.startRestartGroup(-530276164)
    val dirty = if ((changed and 6) == 0) (if (composer.changed(onSelect)) 4 else 2) or changed else changed
    if ((dirty and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // The list is read again on every run of this body; it is not remembered.
        val devices: List<*> = try {
            val connections = connection.BluetoothConnections(3).y()!!
            val deviceList = ArrayList<PrinterDevice>(connections.size)
            for (connection in connections) {
                val address: String = connection.t.address
                // A null name becomes empty, and printerItems then shows the address in its place.
                val name = connection.t.name ?: ""
                deviceList.add(PrinterDevice(address, name))
            }
            deviceList
        } catch (e: Exception) {
            emptyList<Any>()
        }
        // onSelect's field moves from 0xe to 0x70. devices' field is left 0, so PrinterDeviceList
        // compares the new list.
        PrinterDeviceList(devices, onSelect, composer, (dirty shl 3) and 0x70)
    }
    val endScope = composer.endRestartGroup()
    if (endScope != null) {
        endScope.updateScope { c, _ -> PairedPrinterSelector(onSelect, c, changed or 1) }
    }
}

/**
 * Screen for a supplier advance. It keeps amount and note text states and a result state that
 * drives the loading dialog, and shows a scaffold with a top bar and the form. Saving launches in
 * the remembered coroutine scope.
 */
fun SupplierAdvanceScreen(supplier: Supplier?, onBackPressed: Function0<*>, composer: Composer, changed: Int) {
    composer.startRestartGroup(-313500223)
    var dirty = if ((changed and 6) == 0) changed or (if (composer.changed(supplier)) 4 else 2) else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(onBackPressed)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceGroup(-1118018324)
        var amountSlot = composer.rememberedValue()
        val emptySlot = Composer.Empty
        val policy = structuralEqualityPolicy<Any?>()
        if (amountSlot == emptySlot) {
            amountSlot = mutableStateOf("", policy)
            composer.updateRememberedValue(amountSlot)
        }
        val amountText = amountSlot as MutableState<Any?>
        var noteSlot = composer.rememberedValue()
        if (noteSlot == emptySlot) {
            noteSlot = mutableStateOf("", policy)
            composer.updateRememberedValue(noteSlot)
        }
        val noteText = noteSlot as MutableState<Any?>
        var resultSlot = composer.rememberedValue()
        // resultState is null while idle, Loading while saving and AsyncError after a failure.
        if (resultSlot == emptySlot) {
            resultSlot = mutableStateOf<Any?>(null, policy)
            composer.updateRememberedValue(resultSlot)
        }
        val resultState = resultSlot as MutableState<Any?>
        composer.endReplaceGroup()
        val scopeSlot = composer.rememberedValue()
        val coroutineScope = ((if (scopeSlot == emptySlot) {
            CompositionScopedCoroutineScopeCanceller(createCompositionCoroutineScope(EmptyCoroutineContext, composer)).also { composer.updateRememberedValue(it) }
        } else {
            scopeSlot
        }) as CompositionScopedCoroutineScopeCanceller).coroutineScope
        val scaffoldState = ScaffoldHelpers.rememberScaffoldState(composer)
        composer.startReplaceGroup(-1118007173)
        // The save lambda is rebuilt when onBackPressed (32), the scope, the supplier or the
        // scaffold state changes. The text and result states are remembered without keys, so they
        // stay the same objects.
        val saveKey = ((dirty and 0x70) == 32) or
            (composer.changed(coroutineScope) or composer.changed(supplier) or composer.changedInstance(scaffoldState))
        var saveSlot = composer.rememberedValue()
        if (saveKey || saveSlot == emptySlot) {
            val save = saveAdvance(coroutineScope, supplier, onBackPressed, scaffoldState, resultState, amountText, noteText)
            composer.updateRememberedValue(save)
            saveSlot = save
        }
        val onSave = saveSlot as Function0<*>
        composer.endReplaceGroup()
        composer.startReplaceGroup(-1117976330)
        // The loading dialog has its own replace group, so it appears and disappears without
        // shifting the scaffold's slots.
        if (resultState.value is Loading<*>) {
            LoadingDialogs.LoadingDialog("Creando anticipo", composer, 6, 0)
        }
        composer.endReplaceGroup()
        // The composableLambda keys keep the top bar and the form content as stable lambdas across
        // recompositions; their bodies capture onBackPressed, onSave and the text states.
        ScaffoldHelpers.scaffold(
            null, scaffoldState, composableLambda(composer, -459848676, true, advanceTopBar(onBackPressed)), null, null, null, 0,
            false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
            composableLambda(composer, -332508221, true, advanceForm(supplier, onSave, amountText, noteText)), composer, 384,
            12582912, 131065
        )
    }
    val endScope = composer.endRestartGroup()
    if (endScope != null) {
        endScope.updateScope { c, _ -> SupplierAdvanceScreen(supplier, onBackPressed, c, changed or 1) }
    }
}

/**
 * Returns a name wrapped in backticks: triggerName("orders", "INSERT") gives
 * `room_table_modification_trigger_orders_INSERT`, backticks included.
 */
fun triggerName(tableName: String, triggerType: String): String {
    return "`room_table_modification_trigger_" + tableName + "_" + triggerType + "`"
}

/**
 * A fraction of 0 gives start and 1 gives stop, so lerp(0, 10, 0.25) = 2.5. Fractions outside 0..1
 * extrapolate past the ends.
 */
fun lerp(start: Float, stop: Float, fraction: Float): Float {
    return fraction * stop + (1 - fraction) * start
}

/**
 * Here stop comes after fraction. lerpInt(10, 0.5, 20) = 10 + round(5.0) = 15, and since
 * Math.round rounds halves up, lerpInt(0, 0.5, 3) gives 2.
 */
fun lerpInt(start: Int, fraction: Float, stop: Int): Int {
    return start + Math.round((stop - start).toDouble() * fraction).toInt()
}

/**
 * A Loading state comes back as it is. Any other state that is not loading, not an error and has
 * no data is replaced by a new Loading, and every other state is returned unchanged.
 */
fun resetIfIdle(state: ResultState<*>): ResultState<*> {
    var result: ResultState<*>? = state
    if (result !is Loading<*>) {
        if (!result!!.isLoading && !result.isError && !result.hasData()) {
            result = null
        }
        // This is reached with null only after the idle case cleared result, so a fresh Loading
        // replaces it.
        if (result == null) {
            result = Loading<Any?>()
        }
    }
    return result
}

/** The home icon of the route and return screens (ScreenLambda, DialogContent, ...), read from Java. */
fun homeIcon(): ImageVector = Icons.Filled.Home

/*
 * The names the Java screens call these composables by: each is the restart lambda's target of the
 * function it forwards to (the restart lambdas replay exactly those), and the back icons of the toolbars.
 */

/** The toolbars' back / navigate-up arrow. */
fun arrowBackIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

/**
 * The same arrow as arrowBackIcon, under another name.
 */
fun backIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

/**
 * The same arrow again, under a third name.
 */
fun goUpIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

/** A full-width divider; bit 1 of defaults means modifier was omitted. */
fun HorizontalDivider(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
    // A null modifier falls back to Modifier as well. Only the first field of changed (0xe) is
    // passed on.
    MaterialCalls.Divider(if ((defaults and 1) != 0 || modifier == null) Modifier else modifier, 0L, 0.0f, 0.0f, composer, changed and 0xe, 14)
}

/**
 * Forwards every argument and the changed bits unchanged to PaymentSummary.
 */
fun BorderedBox(remaining: Float, extraCharge: Float, received: Float, uiState: PaymentUiState, composer: Composer, changed: Int) =
    PaymentSummary(remaining, extraCharge, received, uiState, composer, changed)

/**
 * Forwards unchanged to ErrorContent, including defaults, so bit 4 still means modifier was
 * omitted.
 */
fun ErrorDialog(error: Throwable, onError: Function0<*>, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
    ErrorContent(error, onError, modifier, composer, changed, defaults)

/**
 * Forwards unchanged to AppNavHost.
 */
fun RouteScreen(navController: NavHostController?, startDestination: String, composer: Composer, changed: Int) =
    AppNavHost(navController, startDestination, composer, changed)

/**
 * Forwards unchanged to SupplierAdvanceScreen.
 */
fun SupplierItem(supplier: Supplier?, onBackPressed: Function0<*>, composer: Composer, changed: Int) =
    SupplierAdvanceScreen(supplier, onBackPressed, composer, changed)

/**
 * Forwards unchanged to PairedPrinterSelector.
 */
fun BluetoothPrinterPicker(onSelect: Function1<*, *>, composer: Composer, changed: Int) =
    PairedPrinterSelector(onSelect, composer, changed)

/**
 * Forwards unchanged to PriceFieldRow, so the changed mask must follow PriceFieldRow's field
 * layout.
 */
fun PriceInputSection(
    scope: kotlinx.coroutines.CoroutineScope, priceState: MutableState<Any?>, onPriceChange: Function1<*, *>,
    state: PriceForm, igvState: MutableState<Any?>, onIgvChange: Function1<*, *>, composer: Composer, changed: Int
) = PriceFieldRow(scope, priceState, onPriceChange, state, igvState, onIgvChange, composer, changed)

/**
 * Forwards unchanged to ProductSummaryHeader.
 */
fun ProductSummary(
    state: PriceForm, config: PriceFormOptions, onIgvEnabledChange: Function1<*, *>, composer: Composer, changed: Int
) = ProductSummaryHeader(state, config, onIgvEnabledChange, composer, changed)

/**
 * Forwards unchanged to PriceEditorContent, so callers must use its eight-field changed layout.
 */
fun ChangeCostScreen(
    state: PriceForm, config: PriceFormOptions, onIgvEnabledChange: Function1<*, *>,
    onPriceModeChange: Function1<*, *>, onIgvDetailChange: Function1<*, *>, onPriceChange: Function1<*, *>,
    onIgvChange: Function1<*, *>, onConfirm: Function1<*, *>, composer: Composer, changed: Int
) = PriceEditorContent(
    state, config, onIgvEnabledChange, onPriceModeChange, onIgvDetailChange,
    onPriceChange, onIgvChange, onConfirm, composer, changed
)

/** Runs a composable from these functions, which take their Composer as an argument. */
private fun show(composer: Composer, content: @Composable () -> Unit) {
    // The cast invokes the content with the caller's composer and 0 changed bits, so the content
    // treats nothing as already known and composes into the caller's current group.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * The paired printers' list items (PrinterDeviceList): each printer's name and address; a tap
 * hands the PrinterDevice to onSelect.
 */
private fun printerItems(devices: List<*>, onSelect: Function1<*, *>): LazyListScope.() -> Unit = {
    items(devices) { device ->
        val printer = device as PrinterDevice
        // An empty name shows the address on both lines: name "" with address X gives X, a
        // newline, then X. Because clickable comes before padding, the 8 dp padding lies inside
        // the clickable area.
        Text(
            printer.name.ifEmpty { printer.address } + "\n" + printer.address,
            Modifier.fillMaxWidth().clickable { (onSelect as (Any?) -> Any?).invoke(printer) }.padding(8.dp)
        )
    }
}

/**
 * PriceFieldRow's start effect: focuses the price field and selects its whole text, so typing
 * replaces the shown price.
 */
private fun focusAndSelectAll(focusRequester: FocusRequester, priceState: MutableState<Any?>): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
    focusRequester.requestFocus()
    val current = priceState.value as TextFieldValue
    priceState.value = current.copy(selection = TextRange(0, current.text.length))
}

/** The IGV percentage field beside the price (PriceFieldRow, while the IGV applies). */
@Composable
private fun IgvField(igvState: MutableState<Any?>, onIgvChange: Function1<*, *>) {
    // The change handler stores the full value and passes only its text to onIgvChange, like the
    // price field, with a Number keyboard.
    OutlinedTextField(
        igvState.value as TextFieldValue,
        { v: TextFieldValue -> igvState.value = v; (onIgvChange as (Any?) -> Any?).invoke(v.text) },
        label = { Text("IGV (%)") },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
    )
}

/** The switch between editing the subtotal and the IGV-inclusive total (shown while the IGV applies). */
@Composable
private fun SubtotalSwitch(form: PriceForm, onIgvDetailChange: Function1<*, *>) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text("Editar subtotal (sin IGV)")
        // The switch reads on in SUBTOTAL edit mode, and a toggle hands the new flag to
        // onIgvDetailChange.
        Switch(form.priceEdit == PriceEditMode.SUBTOTAL, onIgvDetailChange as (Boolean) -> Unit)
    }
}

/**
 * PaymentSummary's detail dialog (its info button, shown when the sale allows a global discount):
 * the subtotal, the discounts and the total to pay. GUESS: the shrunk build's content lambda is lost.
 */
@Composable
private fun PaymentDetailDialog(uiState: PaymentUiState, dialogVisible: MutableState<Any?>) {
    // A null currency shows no symbol. Amounts print with two decimals, so symbol $ and a subtotal
    // of 10 give Subtotal: $ 10.00.
    val symbol = uiState.currency ?: ""
    // Dismissing and pressing Cerrar both clear the flag PaymentSummary reads.
    AlertDialog(
        onDismissRequest = { dialogVisible.value = false },
        confirmButton = { TextButton(onClick = { dialogVisible.value = false }) { Text("Cerrar") } },
        text = {
            Column {
                Text("Subtotal: %s %.2f".format(symbol, uiState.subtotal))
                Text("Descuento global: %s %.2f".format(symbol, uiState.globalDiscount))
                Text("Descuento: %s %.2f".format(symbol, uiState.currentDiscountAmount))
                Text("Total a pagar: %s %.2f".format(symbol, uiState.totalToPay()))
            }
        }
    )
}

/**
 * SupplierAdvanceScreen's save: the amount must be a number above 0; the advance is sent as the
 * supplier's expense of type "ATP" (the type the advance history lists), in the company's default
 * currency, with the comment as its description. While it runs resultState holds Loading (the
 * "Creando anticipo" dialog); success goes back, a failure is shown in the snackbar.
 */
private fun saveAdvance(
    scope: kotlinx.coroutines.CoroutineScope, supplier: Supplier?, onBackPressed: Function0<*>, scaffoldState: ScaffoldState,
    resultState: MutableState<Any?>, amountText: MutableState<Any?>, noteText: MutableState<Any?>
): () -> Unit = {
    scope.launch {
        // A comma counts as the decimal point, so 12,5 parses to 12.5. Empty or non-numeric text
        // gives null.
        val amount = (amountText.value as String).replace(',', '.').toFloatOrNull()
        // A null supplier, an unparsable amount, or an amount of zero or less shows the snackbar
        // and sends nothing.
        if (supplier == null || amount == null || amount <= 0f) {
            scaffoldState.snackbarHostState.showSnackbar("Ingrese un monto válido")
            return@launch
        }
        // Loading is set before the request, so the Creando anticipo dialog shows while it runs.
        resultState.value = Loading<Any?>()
        try {
            val note = noteText.value as String
            // Without a company default currency, the currency code sent is empty.
            ApiFactory.getSalesDateApi().createExpense(
                CreateExpenseRequest(
                    typeExpenseCode = "ATP", code = "ATP", name = "Anticipo " + supplier.name, description = note,
                    amount = amount, currency = SessionStore.company()?.currencyDefault?.code ?: "", supplierId = supplier.id
                )
            )
            // Success clears the result, which hides the dialog, and then leaves the screen.
            resultState.value = null
            onBackPressed.invoke()
        } catch (e: Exception) {
            // The error is stored in resultState, which ends the loading dialog, and its message
            // is shown in the snackbar.
            resultState.value = AsyncError<Any?>(e, null, false)
            scaffoldState.snackbarHostState.showSnackbar(app.flow.AppUtils.errorMessage(e))
        }
    }
}

/** The advance screen's top bar: "Nuevo anticipo" and the back arrow (AdvanceComposables' title and icon). */
private fun advanceTopBar(onBackPressed: Function0<*>): Function2<Composer, Int, Unit> = { composer, _ ->
    show(composer) {
        // The title and the navigation icon come from AdvanceComposables; the icon button calls
        // onBackPressed.
        TopAppBar(
            title = { AdvanceComposables.titleComposable.invoke(currentComposer, 0) },
            navigationIcon = {
                IconButton(onClick = { onBackPressed.invoke() }) { AdvanceComposables.notesComposable.invoke(currentComposer, 0) }
            }
        )
    }
}

/**
 * The advance form: the supplier, the amount, the optional comment ("Agregar comentario") and the
 * save button (AdvanceComposables.commentComposable).
 */
private fun advanceForm(
    supplier: Supplier?, onSave: Function0<*>, amountText: MutableState<Any?>, noteText: MutableState<Any?>
): Function3<androidx.compose.foundation.layout.PaddingValues, Composer, Int, Unit> = { padding, composer, _ ->
    show(composer) {
        // The scaffold padding comes first, so the content clears the top bar, then 16 dp is added
        // inside it.
        Column(Modifier.padding(padding).padding(16.dp).fillMaxSize()) {
            Text(supplier?.name ?: "")
            Spacer(Modifier.height(8.dp))
            // The amount field keeps raw text; parsing happens only when saving.
            OutlinedTextField(
                amountText.value as String, { amountText.value = it }, Modifier.fillMaxWidth(), label = { Text("Monto") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)
            )
            Spacer(Modifier.height(8.dp))
            OutlinedTextField(
                noteText.value as String, { noteText.value = it }, Modifier.fillMaxWidth(),
                placeholder = { AdvanceComposables.amountComposable.invoke(currentComposer, 0) }
            )
            Spacer(Modifier.height(16.dp))
            // The button runs onSave, which validates the input and launches the request.
            Button(onClick = { onSave.invoke() }, modifier = Modifier.fillMaxWidth()) {
                AdvanceComposables.commentComposable.invoke(this, currentComposer, 0)
            }
        }
    }
}
