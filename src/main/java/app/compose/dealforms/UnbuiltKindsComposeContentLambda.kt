/*
 * Draws one of many Compose contents picked by the kind fixed at construction, with arg1 and arg2
 * as the captured values each kind casts to its own types. Every call gets a scope, the composer
 * and the changed flags. Most kinds first test those flags and skip the whole group when the
 * composer allows it. Several kinds build layout nodes by hand: start a reusable node, create or
 * reuse it, set the measure policy, the locals, the key hash and the modifier, emit the children,
 * then end the node. Click callbacks sit in replace groups as remembered values and are rebuilt
 * when their inputs change. Kinds 18 and 19 run in helper methods. Kind 6 and any number without a
 * branch draw the price-mode row of the else branch. A captured value of the wrong type throws
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Kinds of ComposeContentLambda whose screens, lambdas or library members exist nowhere (shrunk names), moved
// unchanged; left out of the build (README). Kind 6, the fixed costs' top-bar button, is built in ComposeContentLambda.
package app.compose.dealforms

import androidx.compose.ui.node.ComposeUiNode

import androidx.compose.runtime.Updater

import androidx.compose.ui.materialize

import androidx.compose.ui.Modifier

import androidx.compose.runtime.internal.composableLambda

import androidx.compose.runtime.Composer

import app.address.ui.SwitchAction
import app.actions.ValueAdjuster
import app.amount.AmountFormatter
import app.callbacks.ValueInvoker
import app.compact.CompactLayouts
import app.composeutil.ComposeOutlines
import app.dispatch.ScreenContent
import app.route.DependencyProvider
import app.expense.ui2.EditableItem
import app.changecost.PriceMode
import app.changecost.TotalBasis
import app.errors.ComposeErrors
import app.flow.ImagePickerSession
import app.flow.TextFormatUtils
import app.flow.ThemeColors
import app.forms.FormCard
import app.labels.LabelValueContent
import app.lambdas.ScreenContentLambdas
import app.layouts.StringUtils
import app.currency.OrderCreateFragment
import app.orderlist.OrderListState
import app.flow2.ActionLambda
import app.payment.PaymentScreen
import app.paymentui.PaymentLambdas
import app.pricing.PriceComposables
import app.purchases.ProductPurchaseHistory
import app.ui.payment2.IconLambdas
import app.ui.payment2.PaymentQuota
import app.util.resources.ComposeScreensKt
import app.model.ErrorState
import app.state.LoadState
import app.model.LoadingState
import app.model.SuccessState
import data.store.BoxModifiers
import app.text.TextJoin
import app.toolbar.ToolbarModel
import app.toolbarpadded.PaddedToolbarModel
import app.scaffold.ScaffoldModel
import app.ui.products.ComposeUtils

import F.b0_2
import F.p0_2
import F.q0_2
import app.compose.material.LayoutCalls
import F.z0_2

import app.compose.material.MaterialCalls
import app.compose.material.IconCalls
import S.I0_2
import S.J3_2
import S.W_2
import androidx.compose.material.LocalTextStyle
import app.compose.material.TextCalls
import S.e4_2
import S.f4_2
import S.j0_2
import S.k0_2
import S.m0_2
import S.p3_2

import androidx.compose.runtime.MutableState
import android.content.Context

import com.dorsaren.makipos.data.entity.Currency
import com.dorsaren.makipos.data.entity.OrderEntity
import com.dorsaren.makipos.data.entity.PaymentType

import java.text.SimpleDateFormat

import s0.T

/** Composable content lambdas; [kind] selects which content is drawn. */
@Suppress("UNCHECKED_CAST")
class UnbuiltKindsComposeContentLambda(val kind: Int, val arg1: Any?, val arg2: Any?) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Kind 18: an icon button whose click runs SwitchAction kind 24 over the session in arg1 and
     * the payment type in arg2. Its content is ScreenContent kind 23.
     */
    private fun invokeBadgedBox(p1: Any?, p2: Any?, p3: Any?): Any? {
        val badgedBoxScope = p1 as F.t_2
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // If bit 16 of changed is set, bit 1 is clear and composer.skipping agrees, only P() runs and
        // nothing is drawn. Every branch that checks 0x11 follows this rule.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The replace group brackets only the remembered click action, so its start and its
            // end at the endReplaceGroup call must stay paired around that slot.
            composer.startReplaceGroup(-1143786141)
            val imagePickerSession = arg1 as ImagePickerSession
            var invalid = composer.changed(imagePickerSession)
            val paymentType = arg2 as PaymentType
            invalid = invalid or composer.changed(paymentType)
            var remembered = composer.rememberedValue()
            // The action is rebuilt when either input differs by equality from the last
            // composition, or when the slot is still empty. Otherwise the same SwitchAction
            // instance is handed to the button again.
            if (invalid || remembered === Composer.Empty) {
                remembered = SwitchAction(24, imagePickerSession, paymentType)
                composer.updateRememberedValue(remembered)
            }
            val onClick = remembered as Function0<Unit>
            composer.endReplaceGroup()
            MaterialCalls.IconButton(onClick, androidx.compose.foundation.layout.c_2.j(Modifier, 32f), false, null,
                composableLambda(composer, 529356953, true, ScreenContent(paymentType, 23)), composer, 24624, 12)
        }
        return Unit
    }

    /**
     * Draws the content for kind 19. arg1 is the selection callback, and arg2 must be a MutableState.
     */
    private fun invokeDropdownMenu(p1: Any?, p2: Any?, p3: Any?): Any? {
        val columnScope = p1 as F.z_2
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Kind 19 also keeps its remembered callback inside its own replace group.
            composer.startReplaceGroup(-253134568)
            val onDietaryRestrictionChanged = arg1 as Function1<Any?, Unit>
            // Only the callback's identity decides invalidation. The MutableState in arg2 is
            // captured when the adjuster is built and is not checked, so a new state object alone
            // keeps the earlier ValueAdjuster.
            val invalid = composer.changedInstance(onDietaryRestrictionChanged)
            var remembered = composer.rememberedValue()
            if (invalid || remembered === Composer.Empty) {
                remembered = ValueAdjuster(onDietaryRestrictionChanged, arg2 as MutableState, 15)
                composer.updateRememberedValue(remembered)
            }
            val onSelect = remembered as Function1<Any?, Unit>
            composer.endReplaceGroup()
            // The remembered ValueAdjuster of kind 15 is the callback PriceComposables.menuItems
            // gets.
            PriceComposables.menuItems(onSelect, composer, 0)
        }
        return Unit
    }

    /**
     * The shared values are read once per call. verticalAlignment feeds the row policies of kind
     * 10 and the else branch. empty is the marker the remembering kinds compare against.
     * changedFlag holds the bit kind 8 sets for a changed parameter.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val verticalAlignment = l0.b_2.k
        val baseModifier = Modifier
        val empty = Composer.Empty
        val changedFlag = 4
        // Kinds 18 and 19 return from their helpers. Every other branch falls through to the final
        // return Unit.
        when (kind) {
            0 -> {
                val rowScope = p1 as z0_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The mask keeps bits 0x10 and 0x01. For example, changed 16 gives 16, so the
                // group is skipped while the composer is skipping. Changed 17 gives 17, so the
                // button is drawn again.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val zero = 0f
                    val horizontal = 10f
                    val padding = q0_2(horizontal, zero, horizontal, zero)
                    composer.startReplaceGroup(-1190484803)
                    val purchaseRecord = arg1 as OrderEntity
                    var invalid = composer.changed(purchaseRecord)
                    val drawerBridge = arg2 as Context
                    invalid = invalid or composer.changed(drawerBridge)
                    var remembered = composer.rememberedValue()
                    // ActionLambda kind 3 is rebuilt when the order or the context changes by
                    // equality. Otherwise the remembered one is reused.
                    if (invalid || remembered === empty) {
                        remembered = ActionLambda(3, purchaseRecord, drawerBridge)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<Unit>
                    composer.endReplaceGroup()
                    // The click action, q0_2 built from 10, 0, 10, 0, and OrderDetailContent kind
                    // 2 go to I0_2.q. The content is kept by composableLambda under its fixed key
                    // in this composer.
                    I0_2.q(onClick, null, false, null, padding,
                        composableLambda(composer, -1680123019, true, OrderDetailContent(purchaseRecord, 2)), composer,
                        805306368, 254)
                }
            }
            1 -> {
                val rowScope = p1 as z0_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val function1 = arg1 as Function1<Any?, Any?>
                    // The text is whatever arg1 returns for arg2. A result that is not a String
                    // throws ClassCastException before anything is drawn.
                    TextCalls.show(function1.invoke(arg2) as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            2 -> {
                val paddingValues = p1 as p0_2
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // When the caller has set neither bit 2 nor bit 4, the padding values are compared
                // here: 4 when they changed, 2 when they did not.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changedInstance(paddingValues)) 4 else 2)
                }
                // The skip needs 0x10 and 0x02 set and 0x01 clear. For example, changed 16 with
                // equal padding becomes 18 and may skip. With new padding it becomes 20, masks to
                // 16, and the content is drawn.
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val contentModifier = androidx.compose.foundation.layout.a_2.i(baseModifier, paddingValues)
                    val measurePolicy = F.p_2.e(l0.b_2.a, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(contentModifier)
                    val constructor = ComposeUiNode.Constructor
                    // Node sequence: createNode on first insertion, useNode when recomposing. Then
                    // the measure policy, the composition locals, the key hash and the
                    // materialized modifier are set before any child is emitted. The endNode after
                    // the state branches closes this node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only on insertion or when the remembered value
                    // differs from the current compoundKeyHash, so an unchanged node skips that
                    // write.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeOutlines.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val orderListState = arg1 as OrderListState
                    val loadState = orderListState.loadState
                    val isError = loadState is ErrorState
                    val onAddClick = arg2 as Function0<Unit>
                    // Exactly one of three replace groups runs, each under its own key. Moving
                    // between error, loading and success replaces the earlier content instead of
                    // reusing its slots.
                    if (isError) {
                        composer.startReplaceGroup(-223144708)
                        // The error and onAddClick both go to PaymentScreen.errorContent. The same
                        // onAddClick also reaches the success list.
                        PaymentScreen.errorContent((loadState as ErrorState).error, onAddClick, null, composer, 0, 4)
                        composer.endReplaceGroup()
                    } else if (loadState == LoadingState) {
                        composer.startReplaceGroup(-223139841)
                        ComposeScreensKt.loading(0, composer)
                        composer.endReplaceGroup()
                    } else if (loadState is SuccessState) {
                        composer.startReplaceGroup(-223137648)
                        // The success data must be a List, or the cast throws. OrderListState's
                        // listState goes along with it.
                        ComposeUtils.orderList(loadState.data as List<*>, onAddClick, orderListState.listState,
                            composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        // A LoadState that is none of the three reaches here, and the value
                        // ComposeErrors.missingBranch returns is thrown.
                        throw ComposeErrors.missingBranch(-223146717, composer, false)
                    }
                    // Closes the box node opened above, after whichever state branch ran.
                    composer.endNode()
                }
            }
            3 -> {
                val rowScope = p1 as z0_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val align = androidx.compose.foundation.layout.a_2.n(Modifier, 0.0f, 0.0f, 8f, 0.0f, 11)
                    // The border is built from d() of the object the m0_2.a local provides, with
                    // 0.5.
                    val border = BoxModifiers.border((composer.consume(m0_2.a) as k0_2).d(), 0.5f)
                    val snapshot = composableLambda(composer, 808874115, true, SummaryContent(arg2 as ToolbarModel, 4))
                    // Kinds 3 and 4 both call I0_2.l with arg1 as the click callback. Kind 3
                    // passes a ToolbarModel through SummaryContent kind 4 and null where kind 4
                    // passes its padding.
                    I0_2.l(arg1 as Function0<Unit>, align, false, null, border, null, null, snapshot, composer,
                        805306416, 444)
                }
            }
            4 -> {
                val rowScope = p1 as z0_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    val spacing = 8f
                    val align = androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 0.0f, spacing, 0.0f, 11)
                    val border = BoxModifiers.border((composer.consume(m0_2.a) as k0_2).d(), 0.5f)
                    // Kind 4 adds q0_2 with 8 on every side and uses a PaddedToolbarModel through
                    // SummaryContent kind 5.
                    val padding = q0_2(spacing, spacing, spacing, spacing)
                    val snapshot = composableLambda(composer, 1457963972, true, SummaryContent(arg2 as PaddedToolbarModel, 5))
                    I0_2.l(arg1 as Function0<Unit>, align, false, null, border, null, padding, snapshot, composer,
                        905969712, 188)
                }
            }
            5 -> {
                val columnScope = p1 as F.z_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The state's value is read during composition, so a new value recomposes this
                    // sheet. A null value or another type fails the cast, and arg1 must be a List.
                    FormCard.sheet((arg2 as MutableState).value as ProductPurchaseHistory, arg1 as List<*>, composer, 0)
                }
            }
            7 -> {
                val rowScope = p1 as z0_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val amount = arg1 as Double?
                    val formattedAmount: String? = if (amount != null) TextFormatUtils.formatAmount(amount) else null
                    if (formattedAmount != null) {
                        TextCalls.show(TextJoin.join(StringBuilder(), arg2 as String, " ", formattedAmount, " \n Deuda total"),
                            androidx.compose.foundation.layout.a_2.n(Modifier, 0.0f, 0.0f, 8f, 0.0f, 11), 0L,
                            ComposeScreensKt.sp(13), null, Y0.k.x, null, 0L, null, null, ComposeScreensKt.sp(15), 0,
                            false, 0, 0, null, null, composer, 199728, 6, 130004)
                    }
                }
            }
            8 -> {
                val innerTextField = p1 as Function2<Any?, Any?, Unit>
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    // changedFlag is 4. An innerTextField that differs from last time sets 4, and
                    // an equal one sets 2, as kind 2 does for its padding.
                    changed = changed or (if (!composer.changed(innerTextField)) 2 else changedFlag)
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val textFieldDefaults = J3_2.a
                    val visualTransformation = Z0.K_2.r
                    composer.startReplaceGroup(-1814144593)
                    // The interaction source sits in its own replace group. When the slot is empty
                    // A.o_2.r(composer) supplies it; otherwise the remembered one is reused.
                    val remembered = composer.rememberedValue()
                    val interactionSource = (if (remembered === empty) A.o_2.r(composer) else remembered) as E.j_2
                    composer.endReplaceGroup()
                    val zero = 0f
                    val padding = J3_2.f(textFieldDefaults, zero, zero, 5)
                    val accent = ThemeColors.accent
                    val clear = ThemeColors.clear
                    val colorsLocal = m0_2.a
                    val textColor = (composer.consume(colorsLocal) as k0_2).c()
                    val subtle = ThemeColors.subtle
                    // The colors combine c() and d() from the object of the m0_2.a local (consumed
                    // twice) with ThemeColors accent, clear and subtle.
                    val colors = J3_2.d(textColor, (composer.consume(colorsLocal) as k0_2).d(), accent, 0L, clear, clear,
                        clear, 0L, 0L, subtle, subtle, 0L, 0L, composer, 1998616)
                    val label = composableLambda(composer, -173752890, true, FlowChipScope(arg2 as String, 2))
                    // arg1 is the field's text and FlowChipScope kind 2 over arg2 is the label.
                    // changed shl 3 and 0x70 moves the flag bits up three places: for example 18
                    // becomes 144 and masks to 16, which is merged with the fixed flags.
                    textFieldDefaults.b(arg1 as String, innerTextField, true, true, visualTransformation,
                        interactionSource, false, label, null, null, null, null, colors, padding, null, composer,
                        changed shl 3 and 0x70 or 0xc36d80, 196608, 20288)
                }
            }
            9 -> {
                val rowScope = p1 as z0_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val state = (arg1 as MutableState).value as LoadState
                    // The icon button appears only for a SuccessState whose data is not null.
                    // Loading, error and empty success draw nothing.
                    if (state is SuccessState && state.data != null) {
                        composer.startReplaceGroup(1902857445)
                        var remembered = composer.rememberedValue()
                        if (remembered === empty) {
                            // This value is remembered without inputs. The StateSetterLambda kind
                            // 15 over the first MutableState in arg2 stays while this group stays
                            // in the composition.
                            remembered = StateSetterLambda(15, arg2 as MutableState)
                            composer.updateRememberedValue(remembered)
                        }
                        val onClick = remembered as Function0<Unit>
                        composer.endReplaceGroup()
                        MaterialCalls.IconButton(onClick, null, false, null, ScreenContentLambdas.actionIcon, composer, 24582, 14)
                    }
                }
            }
            10 -> {
                // Kinds 10, 11, 14 and the else branch read the changed flags only for the cast
                // and never skip, so they redraw on every call.
                val animatedVisibilityScope = p1 as y.p_2
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val modifier = Modifier
                // The outer node is a column. The header row and one row per pair go inside it,
                // and the last endNode of this branch closes it.
                val columnPolicy = LayoutCalls.columnMeasurePolicy(F.k.c, l0.b_2.m, composer, 0)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(modifier)
                val constructor = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(localMap, setLocalMap)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeOutlines.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composer).set(materialized, setModifier)
                val endPadding = 24f
                val headerModifier = androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.a_2.n(modifier, 64f, 8f, endPadding, 0.0f, 8), 1.0f)
                // The header row repeats the node sequence inside the column. Its text style
                // copies the current LocalTextStyle with 13 sp and weight Y0.k.w around
                // PaymentLambdas.header.
                val headerPolicy = LayoutCalls.rowMeasurePolicy(F.k.f, l0.b_2.j, composer, 6)
                val headerKeyHash = composer.compoundKeyHash
                val headerLocalMap = composer.currentCompositionLocalMap
                val headerMaterialized = composer.materialize(headerModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(headerPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(headerLocalMap, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != headerKeyHash) {
                    ComposeOutlines.applyKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(headerMaterialized, setModifier)
                val textStyleLocal = LocalTextStyle
                val headerStyle = composer.consume(textStyleLocal) as T0.K_2
                val headerWeight = Y0.k.w
                Z.e_2.a(textStyleLocal.a(T0.K_2.a(headerStyle, 0L, ComposeScreensKt.sp(13), headerWeight, null, null,
                    0L, null, 0, 0L, null, null, 16777209)), PaymentLambdas.header, composer, 56)
                // This endNode closes the header row, so the pair rows that follow become siblings
                // of it in the column.
                composer.endNode()
                // The loop sits in one replace group so the number of rows may differ between
                // compositions. Remembered values inside it are matched by position in the loop.
                composer.startReplaceGroup(1346045100)
                // arg1 must be an ArrayList of pairs whose first and second are Strings. Any other
                // list class or part type throws ClassCastException.
                for (pair in arg1 as ArrayList<Pair<*, *>>) {
                    val key = pair.first as String
                    val second = pair.second as String
                    val rowModifier = androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 0.0f, endPadding, 0.0f, 11)
                    val rowPolicy = LayoutCalls.rowMeasurePolicy(F.k.a, verticalAlignment, composer, 48)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowMaterialized = composer.materialize(rowModifier)
                    val rowConstructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rowConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(rowLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val rowSetKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        ComposeOutlines.applyKeyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(rowMaterialized, ComposeUiNode.SetModifier)
                    composer.startReplaceGroup(-567734259)
                    val onPaymentButtonClick = arg2 as Function1<Any?, Unit>
                    // The click is rebuilt when the callback or this row's key differs by identity
                    // from the row at the same position last time. Duplicate keys give separate
                    // rows that call the callback with the same key.
                    val invalid = composer.changedInstance(onPaymentButtonClick) or composer.changedInstance(key)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === empty) {
                        remembered = ValueInvoker(onPaymentButtonClick, key, 5)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<Unit>
                    composer.endReplaceGroup()
                    // Each row starts with an icon button: c_2.j with 36 on its modifier and
                    // PaymentLambdas.buttonIcon as its content.
                    MaterialCalls.IconButton(onClick, androidx.compose.foundation.layout.c_2.j(modifier, 36f), false, null,
                        PaymentLambdas.buttonIcon, composer, 24624, 12)
                    val rowTextStyleLocal = LocalTextStyle
                    val rowStyle = composer.consume(rowTextStyleLocal) as T0.K_2
                    val rowWeight = Y0.k.t
                    // The row's text is LabelValueContent kind 2 over the key and the second
                    // value, styled like the header but with weight Y0.k.t.
                    Z.e_2.a(rowTextStyleLocal.a(T0.K_2.a(rowStyle, 0L, ComposeScreensKt.sp(13), rowWeight, null, null,
                        0L, null, 0, 0L, null, null, 16777209)),
                        composableLambda(composer, 899506254, true, LabelValueContent(key, second, 2)), composer, 56)
                    // Closes the row. The endReplaceGroup and endNode after the loop then close
                    // the loop group and the column, in that order.
                    composer.endNode()
                }
                composer.endReplaceGroup()
                composer.endNode()
            }
            11 -> {
                val animatedVisibilityScope = p1 as y.p_2
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val text = arg1 as String?
                TextCalls.show(text ?: "", androidx.compose.foundation.layout.a_2.n(Modifier, 16f, 0.0f, 0.0f, 0.0f, 14),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, arg2 as T0.K_2?, composer,
                    48, 0, 65532)
            }
            12 -> {
                val boxWithConstraintsScope = p1 as F.v_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val checkedChanged = if ((changed and 6) == 0) {
                    changed or (if (composer.changedInstance(boxWithConstraintsScope)) 4 else 2)
                } else {
                    changed
                }
                if ((checkedChanged and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Float.compare against 700: only a value strictly greater picks wideContent.
                    // For example, 700.5 is wide, while 700 or 320 are compact. A NaN compares
                    // greater, so it also picks wideContent.
                    val compare = java.lang.Float.compare(boxWithConstraintsScope.a(), 700f)
                    val function2 = arg1 as Function2<Any?, Any?, Unit>
                    val string = arg2 as String
                    if (compare > 0) {
                        composer.startReplaceGroup(717638320)
                        StringUtils.wideContent(function2, string, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(717721679)
                        CompactLayouts.compactContent(function2, string, composer, 0, 0)
                        composer.endReplaceGroup()
                    }
                }
            }
            13 -> {
                val flowRowScope = p1 as b0_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // One j0_2.a element is drawn per string in arg1. Each gets SearchFieldContent
                    // kind 4 with that string and arg2's callback.
                    for (extension in arg1 as List<String>) {
                        // The same group key repeats on each pass. Slots are told apart by their
                        // order in the loop, so each string keeps its own remembered
                        // DependencyProvider kind 10.
                        composer.startReplaceGroup(154642563)
                        var remembered = composer.rememberedValue()
                        if (remembered === empty) {
                            remembered = DependencyProvider(10)
                            composer.updateRememberedValue(remembered)
                        }
                        val onClick = remembered as Function0<Unit>
                        composer.endReplaceGroup()
                        j0_2.a(onClick,
                            androidx.compose.foundation.layout.a_2.n(Modifier, 0.0f, 0.0f, 8f, 0.0f, 11), false,
                            null, null, null, null, null,
                            composableLambda(composer, 323031131, true, SearchFieldContent(extension, arg2 as Function1<Any?, Unit>, 4)),
                            composer, 100663350, 252)
                    }
                }
            }
            14 -> {
                val animatedVisibilityScope = p1 as y.p_2
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // The remaining amount comes from arg2's state value through Number.toFloat. An
                // Int 15 and a Double 15.0 both give 15.0.
                val remaining = ((arg2 as MutableState).value as Number).toFloat()
                val currencyDefault: Currency? = (arg1 as OrderCreateFragment).settings.currencyDefault
                var symbol = currencyDefault?.symbol
                // A missing default currency or a null symbol both leave the symbol empty, so
                // amountRow still gets a non-null String after "Faltan:".
                if (symbol == null) {
                    symbol = ""
                }
                AmountFormatter.amountRow(null, "Faltan:", remaining, symbol, 0L, null, composer, 48, 49)
            }
            15 -> {
                val rowScope = p1 as z0_2
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changedInstance(rowScope)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The text is arg1, a space, then formatPrice of the quota's value. A null
                    // value fails before any text is drawn.
                    val formattedPrice = TextFormatUtils.formatPrice((arg2 as PaymentQuota).value)
                    TextCalls.show(android.support.v4.media.session.a_2.t(StringBuilder(), arg1 as String, " ", formattedPrice),
                        rowScope.a(baseModifier, 1.0f, true), 0L, 0L, null, null, null, 0L, null, e1.i_2(3), 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 130556)
                    // The icon vector is built only while BoxModifiers.editIcon is null and is
                    // then stored there. Later compositions, and any other reader of that field,
                    // share the one instance.
                    var editIcon = BoxModifiers.editIcon
                    if (editIcon == null) {
                        val builder = y0.d_2("Outlined.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val clipPathData = app.drawing.H_2.a
                        val fill = T(s0.u_2.b)
                        val path = Q3.c_2(7)
                        path.o(14.06f, 9.02f)
                        path.n(0.92f, 0.92f)
                        path.m(5.92f, 19.0f)
                        path.m(5.0f, 19.0f)
                        path.u(-0.92f)
                        path.n(9.06f, -9.06f)
                        path.o(17.66f, 3.0f)
                        path.g(-0.25f, 0.0f, -0.51f, 0.1f, -0.7f, 0.29f)
                        path.n(-1.83f, 1.83f)
                        path.n(3.75f, 3.75f)
                        path.n(1.83f, -1.83f)
                        path.g(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
                        path.n(-2.34f, -2.34f)
                        path.g(-0.2f, -0.2f, -0.45f, -0.29f, -0.71f, -0.29f)
                        path.e()
                        path.o(14.06f, 6.19f)
                        path.m(3.0f, 17.25f)
                        path.m(3.0f, 21.0f)
                        path.l(3.75f)
                        path.m(17.81f, 9.94f)
                        path.n(-3.75f, -3.75f)
                        path.e()
                        y0.d_2.a(builder, path.r, fill)
                        editIcon = builder.b()
                        BoxModifiers.editIcon = editIcon
                    }
                    IconCalls.fromVector(editIcon, "", null, 0L, composer, 48, 12)
                }
            }
            16 -> {
                val rowScope = p1 as z0_2
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changedInstance(rowScope)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val quota = arg2 as PaymentQuota
                    // The quota's date is formatted with arg1's SimpleDateFormat, so that
                    // formatter's pattern and time zone decide the text shown.
                    val formattedDate = (arg1 as SimpleDateFormat).format(quota.date)
                    TextCalls.show(formattedDate, rowScope.a(baseModifier, 1.0f, true), 0L, 0L, null, null, null, 0L, null,
                        e1.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130556)
                    IconCalls.fromPainter(ComposeUtils.painter(2131230974, composer, 6), "", null, 0L, composer, 48, 12)
                }
            }
            17 -> {
                val badgedBoxScope = p1 as F.t_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if ((arg2 as MutableState).value as String? != null) {
                    W_2.a(androidx.compose.foundation.layout.a_2.g(arg1 as l0.p_2, -4f, 4f), 0L, 0L,
                        IconLambdas.badgeContent, composer, 3072)
                }
            }
            18 -> return invokeBadgedBox(p1, p2, p3)
            19 -> return invokeDropdownMenu(p1, p2, p3)
            else -> {
                // Fallback for kind 6 and for any kind without a branch: one row holding two
                // labels with p3_2.a between them.
                val animatedVisibilityScope = p1 as y.p_2
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val rowPolicy = LayoutCalls.rowMeasurePolicy(F.k.a, verticalAlignment, composer, 48)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(baseModifier)
                val constructor = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeOutlines.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                val typographyLocal = f4_2.b
                val totalStyle = (composer.consume(typographyLocal) as e4_2).l
                val editableItem = arg1 as EditableItem
                // "Editar total" takes weight Y0.k.x only in TOTAL_PRICE mode, and "Editar
                // Subtotal" only in UNIT_PRICE mode; otherwise they take Y0.k.u. Since PriceMode
                // has just these two values, exactly one label takes Y0.k.x.
                TextCalls.show("Editar total", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    T0.K_2.a(totalStyle, 0L, 0L, if (editableItem.priceMode == PriceMode.TOTAL_PRICE) Y0.k.x else Y0.k.u,
                        null, null, 0L, null, 0, 0L, null, null, 16777211), composer, 6, 0, 65534)
                val switchModifier = androidx.compose.foundation.layout.c_2.e(baseModifier, 36f)
                val totalBasis = TotalBasis.TOTAL
                // p3_2.a gets true only when totalBasis is SUBTOTAL, the one other TotalBasis
                // value. For example, TOTAL gives false. arg2 is the callback it receives.
                p3_2.a(editableItem.totalBasis != totalBasis, arg2 as Function1<Any?, Unit>, switchModifier, false,
                    null, null, composer, 384, 56)
                val subtotalStyle = (composer.consume(typographyLocal) as e4_2).l
                val unitPrice = PriceMode.UNIT_PRICE
                TextCalls.show("Editar Subtotal", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    T0.K_2.a(subtotalStyle, 0L, 0L, if (editableItem.priceMode == unitPrice) Y0.k.x else Y0.k.u, null,
                        null, 0L, null, 0, 0L, null, null, 16777211), composer, 6, 0, 65534)
                // Closes the row opened at the start of this branch, after both labels.
                composer.endNode()
            }
        }
        // Every branch except 18 and 19 ends here and returns Unit.
        return Unit
    }
}
