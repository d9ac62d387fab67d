// Functions of ComposeUiHelpers that nothing in the tree calls, moved unchanged; left out of the build (README)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation2

import androidx.compose.ui.node.ComposeUiNode

import androidx.compose.runtime.Updater

import androidx.compose.ui.materialize

import androidx.compose.runtime.mutableStateOf

import androidx.compose.runtime.internal.ComposableLambda

import androidx.compose.runtime.internal.composableLambda

import app.flow.UiLambdaDispatcher as L0_2
import app.flow.TextFormatUtils as m1_2
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import app.compose.material.LayoutCalls
import androidx.compose.ui.platform.SoftwareKeyboardController as T0_2
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.graphics.RectangleShape
import app.compose.material.MaterialCalls
import material.ScaffoldHelpers as J2_2
import androidx.compose.material.ScaffoldState as L2_2
import androidx.compose.material.LocalTextStyle
import app.compose.material.TextCalls
import androidx.compose.material.ModalBottomSheetValue as e2_2
import androidx.compose.material.Typography as e4_2
import androidx.compose.material.LocalTypography
import androidx.compose.material.Colors as k0_2
import androidx.compose.material.LocalColors
import androidx.compose.ui.text.TextStyle as K_2
import refresh.PullRefreshIndicator as g_2
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller as z_2
import app.inventory.ui.DispatchLambda as w_2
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
import com.dorsaren.makipos.data.entity.PaymentMethod
import com.dorsaren.makipos.data.model.DynamicFieldsProperties
import com.dorsaren.makipos.data.model.EmployeeRealm
import app.actions2.Q_2
import app.actions2.ItemLambda as v_2
import java.util.Locale
import app.product.ui.DispatchingLambda as o_2
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.pow
import androidx.compose.ui.Alignment.Vertical as f_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.Modifier as p_2
import app.category.ProductSelectViewModel as x_2
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.Color
import app.ui.payment2.PaymentEvent as Y_2
import app.ui.payment2.ClickCallback as b0_2
import androidx.compose.ui.graphics.vector.ImageVector as e_2
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.window.DialogProperties
import app.binding.adapters.ReceiptHelper
import flows.FlowHelpers
import refresh.PullRefresh
import runtime.Effects
import ui.async.AsyncData
import ui.async.ResultState

object UnbuiltComposeUiHelpers {

    /**
     * Composes a bottom-sheet screen from the flows in state. It keeps a dialog flag, a pending
     * Job and a coroutine scope in remembered slots. It hides the keyboard while the sheet is not
     * Hidden, and it shows a loading dialog once the sheet is Hidden and the flag is true. The
     * item lambda and the list lambda are remembered against their inputs, and both are handed to
     * bottomSheetLayout.
     */
    @JvmStatic
    fun PaymentSummaryCard(
        state: x_2, categories: app.category.CategorySelectAction, onSelect: Function1<Any?, Unit>, composer: Composer, changed: Int
    ) {
        // Pairs with endRestartGroup at the end of the method. Everything the body emits sits
        // inside this group, so the scope returned there can rerun the whole function alone.
        composer.startRestartGroup(-1517824782)
        // Each parameter owns a three-bit field in changed, and state's field is bits 1-3. When
        // the caller leaves the low two bits of the field at 0, the argument is compared here and
        // the result is written in: 4 if it differs, 2 if it is the same. For example, changed = 0
        // with an unchanged state gives dirty = 2.
        var dirty = if ((changed and 6) == 0) (if (composer.changed(state)) 4 else 2) or changed else changed
        // categories uses the next field (bits 4-6), where 32 means changed and 16 means the same.
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(categories)) 32 else 16
        }
        // onSelect uses bits 7-9, where 256 means changed and 128 means the same.
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (composer.changed(onSelect)) 256 else 128
        }
        // 0x93 keeps bit 0 and the "same" bit of each of the three fields, and 146 is 2 + 16 +
        // 128. The body is skipped only when all three arguments read as the same and bit 0 is
        // clear. A changed onSelect writes 256, which is outside the mask, so the test fails and
        // the body runs.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // This function has no default parameters, so the defaults bracket encloses nothing
            // but the conditional skip below.
            composer.startDefaults()
            // When bit 0 of changed is set and composer.defaultsInvalid is false, composer.skipToGroupEnd() runs here.
            // Either way the flow continues at composer.endDefaults().
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
            }
            composer.endDefaults()
            // The three collected States are read inside the lambdas built further down, not here.
            // Changes to them therefore recompose those lambdas, not this group.
            val listState = FlowHelpers.collectState(state.o, composer)
            val selectionState = FlowHelpers.collectState(state.k, composer)
            val queryState = FlowHelpers.collectState(state.l, composer)
            // context goes into CategoryCreateHandler, and a change to it is one of the reasons
            // that handler gets rebuilt.
            val context = composer.consume(LocalContext) as Context
            // The rememberedValue / Empty check / updateRememberedValue pattern creates the value
            // on first composition only. With no keys, showDialog stays the same object for as
            // long as this call stays in the composition.
            composer.startReplaceGroup(-1467372351)
            var dialogSlot = composer.rememberedValue()
            val empty = Composer.Empty
            // Under structural equality, writing a value equal to the current one does not notify
            // readers. This policy is shared by the dialog flag and the pending slot.
            val policy = structuralEqualityPolicy<Any?>()
            if (dialogSlot === empty) {
                dialogSlot = mutableStateOf(false, policy)
                composer.updateRememberedValue(dialogSlot)
            }
            val showDialog = dialogSlot as MutableState<*>
            composer.endReplaceGroup()
            // Both conditional groups below compare sheetState.currentValue against this value.
            val hidden = e2_2.Hidden
            // sheetState feeds the keyboard effect, the dialog condition, both content lambdas and
            // the item handler's invalidation.
            val sheetState = ComposeUiCalls.rememberHiddenSheetState(composer, 0)
            composer.startReplaceGroup(-1467366048)
            var pendingSlot = composer.rememberedValue()
            if (pendingSlot === empty) {
                // pending starts as null, and the handler is given it as a MutableState<Job?>.
                pendingSlot = mutableStateOf(null, policy)
                composer.updateRememberedValue(pendingSlot)
            }
            val pending = pendingSlot as MutableState<*>
            composer.endReplaceGroup()
            // The cast allows null when no keyboard controller is provided, and the hide lambda
            // calls hide() through ?. for that case.
            val keyboard = composer.consume(LocalSoftwareKeyboardController) as T0_2?
            val scopeSlot = composer.rememberedValue()
            // The wrapper is remembered without keys, so every recomposition gets back the same
            // coroutineScope object. This keeps lambdas that capture it, and the changed(scope)
            // check below, stable.
            val scope = ((if (scopeSlot === empty) {
                z_2(createCompositionCoroutineScope(EmptyCoroutineContext, composer)).also { composer.updateRememberedValue(it) }
            } else {
                scopeSlot
            }) as z_2).coroutineScope
            // scaffoldState is used only by the item handler, and a new instance of it rebuilds
            // that handler.
            val scaffoldState = J2_2.rememberScaffoldState(composer)
            composer.startReplaceGroup(-1467358861)
            // The effect is called only inside this group, so it is part of the composition only
            // while the sheet is not Hidden. Once the sheet goes back to Hidden, the effect leaves
            // with the group.
            if (sheetState.currentValue != hidden) {
                composer.startReplaceGroup(-1467355953)
                // The hide lambda captures keyboard. It is rebuilt when the controller instance
                // changes, so it never holds an old controller.
                val keyboardChanged = composer.changedInstance(keyboard)
                var hideSlot = composer.rememberedValue()
                if (keyboardChanged || hideSlot === empty) {
                    // The effect's dispose step does nothing, so leaving the group only removes
                    // the effect.
                    hideSlot = { effect: androidx.compose.runtime.DisposableEffectScope -> keyboard?.hide(); effect.onDispose { } }
                    composer.updateRememberedValue(hideSlot)
                }
                val hideKeyboard = hideSlot as Function1<Any?, Any?>
                composer.endReplaceGroup()
                // The key is Unit, so the effect is not restarted by later recompositions while
                // the group stays present.
                ComposeUiCalls.disposableEffect(Unit, hideKeyboard, composer)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1467352181)
            // The dialog opens only once the sheet is Hidden and showDialog holds true. showDialog
            // starts as false.
            if (sheetState.currentValue == hidden && showDialog.value as Boolean) {
                composer.startReplaceGroup(-1467348747)
                var dismissSlot = composer.rememberedValue()
                if (dismissSlot === empty) {
                    // The dismiss callback is empty and remembered once. Closing the dialog
                    // therefore depends only on showDialog or the sheet state changing.
                    dismissSlot = {}
                    composer.updateRememberedValue(dismissSlot)
                }
                val onDismiss = dismissSlot as Function0<Unit>
                composer.endReplaceGroup()
                // DialogProperties(false, false) turns off dismissal by back press and by an
                // outside click, so the empty onDismiss above has nothing to react to.
                FlowHelpers.dialog(onDismiss, DialogProperties(false, false), app.category.CategoryUi.loadingDialogContent as Any as Function2<Composer, Int, Unit>, composer, 438, 0)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1467332861)
            // 256 is the changed value in onSelect's field (bits 7-9).
            val onSelectChanged = (dirty and 0x380) == 256
            // A change in any one of these seven inputs rebuilds the item handler. keyboard and
            // scaffoldState are compared by instance, the others through changed.
            val itemInvalid = composer.changedInstance(keyboard) or composer.changed(scope) or composer.changed(state) or
                    composer.changed(sheetState) or composer.changedInstance(scaffoldState) or onSelectChanged or composer.changed(context)
            var itemSlot = composer.rememberedValue()
            if (itemInvalid || itemSlot === empty) {
                // showDialog and pending are created once without keys. Their identity never
                // changes, so they are left out of itemInvalid.
                itemSlot = app.category.CategoryCreateHandler(keyboard, scope, state, sheetState, onSelect, context, showDialog as MutableState<Boolean>, scaffoldState, pending as MutableState<kotlinx.coroutines.Job?>)
                // The new handler replaces the stored one, so the next composition reuses it until
                // one of its inputs changes again.
                composer.updateRememberedValue(itemSlot)
            }
            val itemContent = itemSlot as Function3<Any?, Any?, Any?, Unit>
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1467301389)
            // 32 is the changed value in the categories field (bits 4-6).
            val categoriesChanged = (dirty and 0x70) == 32
            // multiSelect is read from state.h on every composition. It is compared below as well
            // as passed into the list lambda.
            val multiSelect = state.h
            // itemContent is part of listInvalid. So a rebuilt item handler also rebuilds the list
            // lambda, and the list never keeps an old item callback.
            val listInvalid = composer.changedInstance(queryState) or categoriesChanged or composer.changed(multiSelect) or
                    composer.changed(state) or composer.changedInstance(itemContent) or onSelectChanged
            var listSlot = composer.rememberedValue()
            if (listInvalid || listSlot === empty) {
                listSlot = k9.n_2(categories, multiSelect, state, itemContent, onSelect, queryState)
                composer.updateRememberedValue(listSlot)
            }
            val listContent = listSlot as Function1<Any?, Unit>
            composer.endReplaceGroup()
            // Both slots use composableLambda with fixed keys. The objects built in this
            // composition are passed to them, while the remembered lambdas above are reused until
            // their inputs change.
            ComposeUiCalls.bottomSheetLayout(
                composableLambda(composer, -924732384, true, Aa.i_2(state, itemContent, showDialog, listState, 9)), null,
                sheetState, false, RoundedCornerShape(8f.dp), 0.0f, 0L, 0L, 0L,
                composableLambda(composer, -817382375, true, m9.m_2(state, scope, sheetState, state.f, multiSelect, listContent, state.i, listState, selectionState, queryState)),
                composer, 805306886, 490
            )
        }
        // endRestartGroup returns null when no restart is needed. Otherwise v_2 reruns this
        // function with the same arguments and the original changed value.
        composer.endRestartGroup()?.updateScope(v_2(state, categories, onSelect, changed, 9) as (Composer, Int) -> Unit)
    }

    /**
     * Shows a scaffold whose title comes from filterType's position. scaffoldState is always
     * replaced by a remembered one unless the recomposition takes the bit-0 path. When bit 2 of
     * defaults is set, filterState is replaced by a new AsyncLoading. The final scaffold state and
     * filter are both given to the restart lambda.
     */
    @JvmStatic
    fun SearchScreen(
        scaffoldState: L2_2?, filterState: ResultState<*>?, onBack: Function0<Unit>, query: String?,
        onQueryChange: Function1<Any?, Unit>, onItemSelected: Function1<Any?, Unit>, sheetState: app.category.CategoryFilter?,
        onConfirm: Function0<Unit>, loading: Boolean, multiSelect: Boolean, onToggle: Function1<Any?, Unit>,
        selection: List<*>, filterType: app.onboarding2.ContentState, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) {
        // This is a var because the defaults step can replace it. The restart lambda then receives
        // the replaced value, not the argument.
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
        // Each later parameter takes the next three bits: onBack 0x180, query 0xc00, onQueryChange
        // 0x6000, onItemSelected 0x30000, sheetState 0x180000, onConfirm 0xc00000, loading
        // 0x6000000 and multiSelect 0x30000000. With bit 0, these fill 31 bits, so the last three
        // parameters go into changed1.
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (composer.changed(onBack)) 256 else 128
        }
        if ((changed and 0xc00) == 0) {
            // changedInstance compares by identity. A new String with the same text still counts
            // as changed (2048).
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
        // In dirty1, onToggle takes bits 1-3, selection bits 4-6 and filterType bits 7-9.
        // filterType is compared by identity.
        var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.changed(onToggle)) 4 else 2) else changed1
        if ((changed1 and 0x30) == 0) {
            dirty1 = dirty1 or if (composer.changed(selection)) 32 else 16
        }
        if ((changed1 and 0x180) == 0) {
            dirty1 = dirty1 or if (composer.changedInstance(filterType)) 256 else 128
        }
        // This is set on every path so the restart lambda always has a value. On a skipped
        // composition it keeps the caller's argument.
        val usedScaffoldState: L2_2?
        if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            usedScaffoldState = scaffoldState
        } else {
            // The defaults bracket lets a restart with bit 0 set keep the earlier default values
            // instead of working them out again.
            composer.startDefaults()
            // Bit 0 set with valid defaults means the earlier default results still hold, so the
            // passed scaffoldState is used as is.
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                usedScaffoldState = scaffoldState
            } else {
                // On this path the scaffoldState argument is replaced by J2_2.d(composer). Only
                // the bit-0 branch keeps the value passed in.
                usedScaffoldState = J2_2.rememberScaffoldState(composer)
                // With defaults bit 2, a new mb.c_2() is created each time this branch runs.
                filter = if ((defaults and 2) != 0) ui.async.AsyncLoading<Any?>() else filter
            }
            // From this point on, filter and usedScaffoldState hold their final values for the
            // body.
            composer.endDefaults()
            // The safe cast gives null when the context is not an AppCompatActivity, and that null
            // is passed into the top-bar lambda.
            val activity = composer.consume(LocalContext) as? androidx.appcompat.app.AppCompatActivity
            // Titles follow filterType's declaration order, so reordering that enum changes the
            // titles. Any ordinal past 2 gives an empty title.
            val title = when (filterType.ordinal) {
                0 -> "Categorias"
                1 -> "Marca"
                2 -> "Unidades"
                else -> ""
            }
            // The content lambda receives filter after defaulting, not filterState.
            J2_2.scaffold(
                null, usedScaffoldState, composableLambda(composer, 648254333, true, k9.I_2(title, activity, 1)), null, null,
                null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                composableLambda(composer, 1657157028, true, m9.p_2(loading, sheetState, query, onQueryChange, filter, onBack, onToggle, selection, multiSelect, title, onConfirm, onItemSelected)),
                composer, 384, 12582912, 131065
            )
        }
        // The restart lambda gets usedScaffoldState and the defaulted filter, with changed,
        // changed1 and defaults unchanged. A rerun can therefore repeat the same defaults
        // decision.
        composer.endRestartGroup()?.updateScope(app.category.ScreenContentWrapper(
            usedScaffoldState, filter, onBack, query, onQueryChange, onItemSelected, sheetState, onConfirm, loading,
            multiSelect, onToggle, selection, filterType, changed, changed1, defaults
        ) as (Composer, Int) -> Unit)
    }

    /**
     * Lays out a vertically scrolling box that holds one padded column. The column contains a
     * customer section, a section shown when saleType.c() is 0, a comment row, a block that
     * depends on the rounded total, content that animates on selectedPaymentMethod, and an
     * employee picker that is added only for sales carts with employee assignment turned on.
     */
    @JvmStatic
    fun paymentForm(
        saleType: app.sales3.CartItem?, total: Float, comment: String, selectedPaymentMethod: PaymentMethod,
        paymentCredit: app.ui.payment2.PaymentCredit, actions: Y_2, selectedPayment: List<*>, onLongPaymentClick: Function1<Any?, Unit>,
        onUpdateQuotaValue: Function1<Any?, Unit>, openComment: Function0<Unit>, onSearchCustomer: Function0<Unit>,
        onPaymentClick: Function1<Any?, Unit>, uiState: app.sales3.PaymentUiState, employees: List<*>, selectedEmployee: EmployeeRealm?,
        composer: Composer, changed: Int, changed1: Int
    ) {
        // Fifteen parameters need two changed ints: ten fields in changed and five in changed1.
        composer.startRestartGroup(263614702)
        // Bit 8 of changed selects whether composer.f or composer.h compares saleType.
        var dirty = if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) composer.changedInstance(saleType) else composer.changed(saleType)) 4 else 2) or changed
        } else {
            changed
        }
        // The fields go on in parameter order: total 0x30, comment 0x180, selectedPaymentMethod
        // 0xc00, paymentCredit 0x6000, actions 0x30000, selectedPayment 0x180000,
        // onLongPaymentClick 0xc00000, onUpdateQuotaValue 0x6000000 and openComment 0x30000000.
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
        // In dirty1, onSearchCustomer is in bits 1-3, onPaymentClick 4-6, uiState 7-9, employees
        // 10-12 and selectedEmployee 13-15.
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
            // base is the empty Modifier, and every modifier in the body starts from it.
            val base = Modifier
            // The scroll state lets the outer box scroll, so the whole column scrolls as one unit.
            val scrollModifier = base.verticalScroll(ComposeUiCalls.rememberScrollState(composer))
            // The box places its single child at TopStart and does not pass its minimum
            // constraints on to it.
            val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            // The key hash, the composition locals and the materialized modifier are all read
            // before startReusableNode. They describe the node that is about to be created or
            // reused.
            val boxHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = composer.materialize(scrollModifier)
            val constructor = ComposeUiNode.Constructor
            // A new node is created when the composer is inserting. Otherwise the existing node is
            // reused, and the Updater calls below set its properties in this order. The node stays
            // open until the matching endNode.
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
            // The key hash is written only on insert or when it differs from the remembered one,
            // which avoids applying it again on every recomposition.
            if (composer.inserting || composer.rememberedValue() != boxHash) {
                composer.updateRememberedValue(boxHash); composer.apply(boxHash, setHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(boxMaterialized, setModifier)
            // This modifier gives the inner column 16dp of padding on all sides, inside the
            // scrolling box.
            val columnModifier = base.padding(16f.dp)
            val top = Arrangement.Top
            val start = Alignment.Start
            // The column stacks its children from the top and aligns them to the start. The picker
            // column below uses the same settings.
            val columnPolicy = LayoutCalls.columnMeasurePolicy(top, start, composer, 0)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = composer.materialize(columnModifier)
            // The column node is opened inside the open box node, so the two nest. Both are closed
            // together at the end of the body.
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
            val columnScope = ColumnScopeInstance
            // These two values from uiState are passed as is in the seventh and eighth positions
            // of the customer section.
            val loadingCustomers = uiState.allowGenericCustomer
            val customers = uiState.personTypeDocuments
            // (dirty shl 3) and 0x70 moves saleType from the first field to the second. (dirty1
            // shl 15) and 0x70000 moves onSearchCustomer from bits 1-3 up to bits 16-18, its sixth
            // position here.
            dd.d_2.j(
                null, saleType, actions.setCustomer, actions.onCustomerDelete, actions.onSetGenericCustomer, onSearchCustomer, loadingCustomers, customers,
                composer, ((dirty shl 3) and 0x70) or ((dirty1 shl 15) and 0x70000), 1
            )
            // The section is shown only when saleType is non-null and saleType.c() is 0.
            ComposeUiCalls.animatedVisibility(
                columnScope, saleType != null && saleType.c() == 0, null, null, null, null,
                composableLambda(composer, 1812578970, true, ta.e0_2(saleType, 0)), composer, 1572870, 30
            )
            // The comment row is 8dp below the previous section and takes the full width.
            val commentModifier = base.padding(top = 8f.dp).fillMaxWidth(
                1.0f
            )
            // The replace group keeps the remembered clear lambda in a slot of its own.
            composer.startReplaceGroup(756423222)
            // 131072 is the changed value in actions' field (bits 16-18). The clear-comment lambda
            // is rebuilt only then.
            val actionsChanged = (dirty and 0x70000) == 131072
            var clearSlot = composer.rememberedValue()
            if (actionsChanged || clearSlot === Composer.Empty) {
                // b0_2 is built from actions alone, so a rebuild is needed only when actions
                // changes.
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
            ComposeUiCalls.animatedVisibility(
                columnScope,
                !(saleType != null && saleType.c() == 1) && app.flow.AppUtils.roundToScale(2, uiState.total) > 0.0,
                null, null, null, null,
                composableLambda(composer, 190592259, true, ta.f0_2(uiState, actions, 0)), composer, 1572870, 30
            )
            // (dirty shr 9) and 0xe moves selectedPaymentMethod from bits 10-12 down to the first
            // field.
            ComposeUiCalls.animatedContent(
                selectedPaymentMethod, null, null, null, null, null,
                composableLambda(composer, -1216855024, true, app.ui.payment2.PaymentMethodContent(saleType, uiState, actions, paymentCredit, onUpdateQuotaValue, total, selectedPayment as List<com.dorsaren.makipos.data.entity.PaymentType>, onLongPaymentClick, onPaymentClick, 0)),
                composer, ((dirty shr 9) and 0xe) or 0x180000, 62
            )
            // The picker sits in its own replace group, so adding or removing it does not disturb
            // the slots around it.
            composer.startReplaceGroup(756657255)
            // The picker appears only when uiState.cartType is SALES and uiState.isAssignEmployee
            // is true. For any other cart type it is left out.
            val salesModule = app.repository.CartType.SALES
            // The employee picker is shown only for sales when enabled.
            if (uiState.cartType == salesModule && uiState.isAssignEmployee) {
                // This column node is nested inside the outer column and has no modifier beyond
                // base.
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
                // The divider has 12dp of vertical padding and separates the picker from the
                // content above it.
                MaterialCalls.Divider(base.padding(vertical = 12f.dp), 0L, 0.0f, 0.0f, composer, 6, 14)
                val pickerModifier = base.fillMaxWidth(1.0f)
                val shiftedDirty1 = dirty1 shr 6
                // dirty1 shr 6 puts employees in bits 4-6 and selectedEmployee in bits 7-9,
                // matching their second and third positions. The 6 marks the modifier as fixed.
                d_2.d(
                    pickerModifier, employees, selectedEmployee, actions.onSelectedEmployee, composer,
                    (shiftedDirty1 and 0x70) or 6 or (shiftedDirty1 and 0x380), 0
                )
                // This closes the picker column only, and it runs only when the picker was opened.
                composer.endNode()
            }
            // Groups and nodes close in the reverse order they opened: first the picker's replace
            // group, then the outer column, then the box.
            composer.endReplaceGroup(); composer.endNode(); composer.endNode()
        }
        // The trailing 0 is passed after changed and changed1 to PaymentFormLambda.
        composer.endRestartGroup()?.updateScope(app.ui.payment2.PaymentFormLambda(
            saleType, total, comment, selectedPaymentMethod, paymentCredit, actions, selectedPayment,
            onLongPaymentClick, onUpdateQuotaValue, openComment, onSearchCustomer, onPaymentClick, uiState, employees,
            selectedEmployee, changed, changed1, 0
        ) as (Composer, Int) -> Unit)
    }

    /**
     * Keeps three selections and two item lists in remembered state. Each list starts empty and is
     * filled by a loader launched once with Unit as its key. Both lists, all three selections and
     * onSubmit are handed to a content lambda inside a surface with nested-scroll interop.
     */
    @JvmStatic
    fun SearchField(onSubmit: Function1<Any?, Unit>, composer: Composer, changed: Int) {
        // onSubmit is the only parameter, so only bits 1-3 of changed are used for arguments.
        composer.startRestartGroup(532370939)
        val dirty = if ((changed and 6) == 0) (if (composer.changed(onSubmit)) 4 else 2) or changed else changed
        // With one parameter, 2 in the low bits means that field is unchanged and bit 0 is clear.
        if ((dirty and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // activity is null when the context is not an AppCompatActivity, and it is passed that
            // way into the surface content.
            val activity = composer.consume(LocalContext) as? androidx.appcompat.app.AppCompatActivity
            composer.startReplaceGroup(1686429123)
            var firstSelectionSlot = composer.rememberedValue()
            val empty = Composer.Empty
            val policy = structuralEqualityPolicy<Any?>()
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
                // The list state starts as an empty list. The content therefore sees no items
                // until the loader writes to it.
                firstItemsSlot = mutableStateOf(emptyList<Any?>(), policy)
                composer.updateRememberedValue(firstItemsSlot)
            }
            val firstItems = firstItemsSlot as MutableState<*>
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1763472604)
            var loadFirstSlot = composer.rememberedValue()
            if (loadFirstSlot === empty) {
                // The loader is remembered without keys and captures firstItems, so it always
                // writes into the same state object.
                loadFirstSlot = Y9.i_2(firstItems, null)
                composer.updateRememberedValue(loadFirstSlot)
            }
            val loadFirst = loadFirstSlot as Function2<Any?, Any?, Any?>
            composer.endReplaceGroup()
            // The first and second item lists start empty. They are filled by the loaders launched
            // with Unit as key.
            Effects.launchedEffect(composer, Unit, loadFirst)
            // Reading the value here subscribes this function to the state. When a loader writes,
            // this function recomposes and the surface lambda receives the new list.
            val firstList = firstItems.value as List<*>
            var secondSelectionSlot = nextGroupSlot(1686433581, composer, false)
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
                // The second list follows the same pattern as the first: it starts empty, is
                // remembered once, and is filled by its own loader.
                secondItemsSlot = mutableStateOf(emptyList<Any?>(), policy)
                composer.updateRememberedValue(secondItemsSlot)
            }
            val secondItems = secondItemsSlot as MutableState<*>
            var loadSecondSlot = nextGroupSlot(1339214921, composer, false)
            if (loadSecondSlot === empty) {
                // Y9.j_2 captures secondItems, and the launched effect below runs it with Unit as
                // key.
                loadSecondSlot = Y9.j_2(secondItems, null)
                composer.updateRememberedValue(loadSecondSlot)
            }
            val loadSecond = loadSecondSlot as Function2<Any?, Any?, Any?>
            composer.endReplaceGroup()
            Effects.launchedEffect(composer, Unit, loadSecond)
            // This read has the same effect as the first list's: a new second list recomposes this
            // function.
            val secondList = secondItems.value as List<*>
            var thirdSelectionSlot = nextGroupSlot(1686438026, composer, false)
            if (thirdSelectionSlot === empty) {
                thirdSelectionSlot = mutableStateOf(null, policy)
                composer.updateRememberedValue(thirdSelectionSlot)
            }
            val thirdSelection = thirdSelectionSlot as MutableState<*>
            composer.endReplaceGroup()
            // The surface modifier adds a nested-scroll connection from
            // rememberNestedScrollInterop, and the content lambda is rebuilt from the current
            // lists and selections on each composition.
            ComposeUiCalls.surface(
                Modifier.nestedScroll(ComposeUiCalls.rememberNestedScrollInterop(composer), null), null, 0L, 0L, null, 0.0f,
                composableLambda(composer, -245643201, true, Y9.h_2(activity, secondList, firstList, firstSelection, thirdSelection, secondSelection, onSubmit)),
                composer, 1572864, 62
            )
        }
        // FunctionRestarter receives the original changed value and onSubmit, so a rerun starts
        // from the same flags.
        composer.endRestartGroup()?.updateScope(app.printing.FunctionRestarter(changed, 5, onSubmit) as (Composer, Int) -> Unit)
    }

    /**
     * Gets a Q_2 ViewModel from the current ViewModelStoreOwner and collects two of its flows. It
     * then attaches a disposable effect built from the ViewModel and shows a scaffold whose top
     * bar is built from navigator and whose content is built from the ViewModel and both states.
     */
    @JvmStatic
    fun ViewModelScreen(navigator: app.navigation.PopBackStackAction, composer: Composer, changed: Int) {
        composer.startRestartGroup(342913644)
        // navigator is the only parameter, so the skip test below looks at bits 0-1 only: 2 means
        // unchanged and not forced.
        val dirty = if ((changed and 6) == 0) (if (composer.changed(navigator)) 4 else 2) or changed else changed
        if ((dirty and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(1729797275)
            // If no ViewModelStoreOwner is present in the composition, this throws.
            val owner = ComposeUiCalls.currentViewModelStoreOwner(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            // An owner that is not an androidx.lifecycle.v_2 falls back to n2.a_2.b for creation
            // extras.
            val extras: androidx.lifecycle.viewmodel.CreationExtras = if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                // Owners that implement HasDefaultViewModelProviderFactory supply their own
                // default creation extras. Any other owner gets CreationExtras.Empty.
                owner.defaultViewModelCreationExtras
            } else {
                androidx.lifecycle.viewmodel.CreationExtras.Empty
            }
            // The ViewModel is requested by Q_2's class from this owner, using the extras chosen
            // above.
            val viewModel = ComposeUiCalls.viewModel(Q_2::class.java, owner, extras, composer) as Q_2
            // viewModel.c is collected with no initial value of its own, while viewModel.d below
            // starts from null.
            val uiState = FlowHelpers.collectState(viewModel.c, composer)
            val eventState = FlowHelpers.collectStateWithInitial(viewModel.d, null, composer, 48)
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
            // The key is Unit, so the effect is not restarted by recomposition, even if the lambda
            // stored in the slot has been rebuilt.
            ComposeUiCalls.disposableEffect(Unit, effect, composer)
            // Only the top bar and the content are passed as lambdas. navigator reaches the top
            // bar alone, and the content gets the ViewModel with both collected states.
            J2_2.scaffold(
                null, null, composableLambda(composer, -1209233657, true, A8.e_2(navigator, 20)), null, null, null, 0, false, null,
                false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                composableLambda(composer, -1554328082, true, C9.E_2(viewModel as Any, uiState, eventState as Any, 18)),
                composer, 384, 12582912, 131067
            )
        }
        // ComposableRestarter reruns this function with the original changed value and navigator.
        composer.endRestartGroup()?.updateScope(app.printing.ComposableRestarter(changed, 12, navigator) as (Composer, Int) -> Unit)
    }

}
