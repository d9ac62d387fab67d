/*
 * Draws one of two Compose form layouts by emitting layout nodes directly through a Composer, with
 * the choice fixed when the object is built. Each constructor stores its arguments in the same
 * fields, and variant tells invoke how to cast those fields back. Variant 0 builds a column with
 * an optional LoadingBar, then a box holding a width-dependent layout that shows a section picked
 * by the ResultState case, then a submit bar only once data has arrived. Variant 1 builds a padded
 * column with the employee's email, four text fields, an action row and a list of permission rows
 * wired to the change callbacks. Both paths open and close nodes and replace groups in a fixed
 * nested order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.supplier

import androidx.compose.ui.node.ComposeUiNode
import app.compose.material.MaterialCalls
import app.compose.material.LayoutCalls

import androidx.compose.runtime.Updater

import androidx.compose.ui.materialize

import androidx.compose.ui.Modifier

import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer

import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.layout.FillElement
import ui.async.AsyncData
import ui.async.AsyncError
import ui.async.AsyncLoading
import ui.async.ResultState
import app.callbacks.DispatchFunction
import com.dorsaren.makipos.data.model.EmployeeRealm
import components.FormComponents
import app.employee.EmployeeDetailState
import app.employee.TextButtonContent
import app.employee.UsersComposables
import app.flow.AppUtils
import helpers.ComposeHelpers
import app.maps.PricingComposables
import app.navigation2.UiComposables
import util.StringUtils
import viewmodel.EmployeeViewModel

/**
 * Composable content shared by two screens: variant 0 is the supplier form,
 * variant 1 is the employee detail form.
 */
class FormScreenContent : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Picks the branch of invoke. The supplier-state constructor sets 0 and the employee
     * constructor sets 1. invoke sends every value other than 0 to the employee branch.
     */
    val variant: Int
    /**
     * Holds a SupplierCreateState in variant 0 and an EmployeeRealm in variant 1. invoke casts it
     * without a check and relies on variant having been set by the same constructor.
     */
    val subject: Any?
    val state: Any?
    val onConfirm: Function0<*>
    /**
     * Holds a Configuration in variant 0, where only screenWidthDp is read. In variant 1 it holds
     * a Context, which is passed to the second DispatchFunction.
     */
    val environment: Any?
    val onNameChange: Function1<*, *>
    val onLastNameChange: Function1<*, *>
    /**
     * In variant 0 this holds the Int? selectedIndex given to documentSection. In variant 1 it
     * holds the Function1 bound to detail.moveStock. Because the field is Any?, each branch casts
     * it to its own type.
     */
    val moveStockHandler: Any?
    val disableCashHandler: Any?
    val enabled: Boolean
    /**
     * A Function0 in variant 0, wrapped into the remembered retry lambda. An EmployeeViewModel in
     * variant 1, given to the first DispatchFunction.
     */
    val callback: Any?
    val onPhoneChange: Function1<*, *>
    /**
     * Passed to supplierInfoSection in variant 0. In variant 1 it receives edits from the code
     * text field.
     */
    val onCodeChange: Function1<*, *>
    /**
     * Passed to supplierInfoSection in variant 0. In variant 1 it is bound to the
     * detail.supervisor permission row.
     */
    val onSupervisorChange: Function1<*, *>
    /**
     * Passed to supplierInfoSection in variant 0. In variant 1 it is bound to the
     * detail.changePrice row.
     */
    val onPriceChange: Function1<*, *>
    /**
     * Passed to supplierInfoSection in variant 0. In variant 1 it is bound to the detail.viewCosts
     * row.
     */
    val onCostsClick: Function1<*, *>

    /**
     * Builds variant 0. selectedIndex and inputText go into moveStockHandler and
     * disableCashHandler, which are typed Any? so they can hold plain values here and Function1
     * handlers in variant 1. invoke casts them back to Int? and String? before calling
     * documentSection.
     */
    constructor(
        model: SupplierCreateState,
        data: ResultState<*>?,
        onConfirm: Function0<*>,
        environment: Configuration,
        onNameChange: Function1<*, *>,
        onLastNameChange: Function1<*, *>,
        selectedIndex: Int?,
        inputText: String?,
        enabled: Boolean,
        callback: Function0<*>,
        onPhoneChange: Function1<*, *>,
        onCodeChange: Function1<*, *>,
        onSupervisorChange: Function1<*, *>,
        onPriceChange: Function1<*, *>,
        onCostsClick: Function1<*, *>
    ) {
        variant = 0
        subject = model
        state = data
        this.onConfirm = onConfirm
        this.environment = environment
        this.onNameChange = onNameChange
        this.onLastNameChange = onLastNameChange
        moveStockHandler = selectedIndex
        disableCashHandler = inputText
        this.enabled = enabled
        this.callback = callback
        this.onPhoneChange = onPhoneChange
        this.onCodeChange = onCodeChange
        this.onSupervisorChange = onSupervisorChange
        this.onPriceChange = onPriceChange
        this.onCostsClick = onCostsClick
    }

    /**
     * Builds variant 1 with a different parameter order from the first constructor. viewModel goes
     * to callback and context goes to environment, so invoke reads them back as EmployeeViewModel
     * and Context.
     */
    constructor(
        onConfirm: Function0<*>,
        enabled: Boolean,
        realm: EmployeeRealm,
        detail: EmployeeDetailState,
        onNameChange: Function1<*, *>,
        onLastNameChange: Function1<*, *>,
        onPhoneChange: Function1<*, *>,
        onCodeChange: Function1<*, *>,
        viewModel: EmployeeViewModel,
        context: Context,
        onSupervisorChange: Function1<*, *>,
        onPriceChange: Function1<*, *>,
        onCostsClick: Function1<*, *>,
        moveStockHandler: Function1<*, *>,
        disableCashHandler: Function1<*, *>
    ) {
        variant = 1
        this.onConfirm = onConfirm
        this.enabled = enabled
        subject = realm
        state = detail
        this.onNameChange = onNameChange
        this.onLastNameChange = onLastNameChange
        this.onPhoneChange = onPhoneChange
        this.onCodeChange = onCodeChange
        callback = viewModel
        environment = context
        this.onSupervisorChange = onSupervisorChange
        this.onPriceChange = onPriceChange
        this.onCostsClick = onCostsClick
        this.moveStockHandler = moveStockHandler
        this.disableCashHandler = disableCashHandler
    }

    /**
     * changedArg must be a Number. composerArg must be a Composer. Both branches cast them
     * unconditionally.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?) {
        // Both branches run the same skip test on changed before emitting anything. When they
        // skip, composer.skipToGroupEnd() keeps what the previous run emitted, and none of the
        // fields are read.
        when (variant) {
            0 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // The body is skipped only when the low bits of changed give exactly 0x10 and
                // composer.skipping is true. For example, changed = 0x10 gives 16 and may skip, while
                // 0x11 gives 16 + 1 = 17 and always draws.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Every modifier chain below starts from this empty Modifier companion, so
                    // nothing set on one container carries into a sibling.
                    val modifier = Modifier
                    val top = F.k.c
                    val start = l0.b_2.m
                    // The values this column node needs are captured first: policy, key hash,
                    // locals and materialized modifier. They are written through Updater right
                    // after the node is created or reused, in the order policy, locals, hash,
                    // modifier.
                    val columnPolicy = LayoutCalls.columnMeasurePolicy(top, start, composer, 0)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = composer.materialize(modifier)
                    // createNode runs only while composer.inserting is true, on the first
                    // composition at this position. On later runs useNode() moves to the existing
                    // node, and each Updater.set writes only a value that differs from the stored
                    // one.
                    val createNode = ComposeUiNode.Constructor
                    // Every composer.startReusableNode() below is matched by a later composer.endNode(), and every
                    // composer.startReplaceGroup(key) by a composer.endReplaceGroup(). Adding or removing a branch must
                    // keep these pairs balanced in every path.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    // setPolicy, setLocals, setHash and setModifier are fetched once and reused by
                    // every container in this branch, because they do not depend on a particular
                    // node.
                    val setPolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(columnPolicy, setPolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    // setKeyHash is skipped only when composer.inserting is false and composer.rememberedValue() already
                    // equals the hash captured a few lines above. The same guard repeats for every
                    // container in this method.
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        ComposeHelpers.setKeyHash(columnHash, composer, columnHash, setHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)
                    // columnScope is used only by the narrow prompt further down. The wide prompt
                    // uses boxScope from its own box instead.
                    val columnScope = F.z_2.a
                    // Wrapping the optional LoadingBar in its own replace group keeps the slots
                    // after it in the same place whether model.isCreating is true or false.
                    composer.startReplaceGroup(2009198978)
                    val model = subject as SupplierCreateState
                    // isCreating also drives submitEnabled at the bottom. While it is true, the
                    // LoadingBar is emitted and submitBar receives false.
                    if (model.isCreating) {
                        FormComponents.LoadingBar(null, composer, 0, 1)
                    }
                    composer.endReplaceGroup()
                    val fillWidth = A.o_2.H(modifier, 1.0f)
                    val topStart = l0.b_2.a
                    val boxPolicy = F.p_2.e(topStart, false)
                    val boxHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxModifier = composer.materialize(fillWidth)
                    // This box node stays open across both width branches. It closes at the
                    // endNode that follows them, before the submit bar group.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(boxPolicy, setPolicy)
                    Updater<ComposeUiNode>(composer).set(boxLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != boxHash) {
                        ComposeHelpers.setKeyHash(boxHash, composer, boxHash, setHash)
                    }
                    Updater<ComposeUiNode>(composer).set(boxModifier, setModifier)
                    // Composer.Empty is the value rememberedValue() returns for a slot never
                    // written. The retry blocks below use it to tell a first run from a later one.
                    val empty = Composer.Empty
                    // selectPrompt is the prompt when model.typeDocument is null. Both width
                    // branches pick their message from documentType the same way.
                    val selectPrompt = "Seleccione el tipo de documento"
                    // result is read once and drives both the section inside the width branch and
                    // the submit bar after the box, so both follow the same state on each run.
                    val result = state as ResultState<*>?
                    val documentType = model.typeDocument
                    // Narrow screens stack the form in one scrolling column, wide ones place it in a row
                    if ((environment as Configuration).screenWidthDp < 500) {
                        // The two width branches use different group keys. A width change that
                        // crosses 500 therefore replaces the whole subtree instead of reusing
                        // slots from the other layout.
                        composer.startReplaceGroup(-76078939)
                        val scrollModifier = Q8.a_2.W(modifier, Q8.a_2.Q(composer))
                        val innerPolicy = LayoutCalls.columnMeasurePolicy(top, start, composer, 0)
                        val innerHash = composer.compoundKeyHash
                        val innerLocals = composer.currentCompositionLocalMap
                        val innerModifier = composer.materialize(scrollModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(createNode)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(innerPolicy, setPolicy)
                        Updater<ComposeUiNode>(composer).set(innerLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != innerHash) {
                            ComposeHelpers.setKeyHash(innerHash, composer, innerHash, setHash)
                        }
                        Updater<ComposeUiNode>(composer).set(innerModifier, setModifier)
                        // Here documentSection gets null as its first argument and 1 as its last,
                        // while the wide branch passes a built modifier and 0. enabled, model and
                        // the cast selectedIndex and inputText pass straight through.
                        SupplierFormContent.documentSection(
                            null,
                            onNameChange,
                            onLastNameChange,
                            moveStockHandler as Int?,
                            disableCashHandler as String?,
                            enabled,
                            model,
                            composer,
                            0,
                            1
                        )
                        // Each of the four result cases opens a replace group with its own key.
                        // The composer therefore does not mix slots when result moves between
                        // states, for example from AsyncLoading to AsyncData.
                        if (result is AsyncError) {
                            composer.startReplaceGroup(-212587518)
                            val errorModifier = androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 32f, 0.0f, 0.0f, 13)
                            val msg = AppUtils.errorMessage(result.throwable)
                            composer.startReplaceGroup(-212581597)
                            // The retry lambda is replaced only when composer.changedInstance(retry) reports a
                            // change or the read value is identical to empty. Otherwise the lambda
                            // stored on an earlier run is reused.
                            val retry = callback as Function0<*>
                            // changedInstance is called before rememberedValue because it reads
                            // and records its own slot, and the remembered lambda sits in the slot
                            // after it. Swapping the two calls would read the wrong slots.
                            val retryChanged = composer.changedInstance(retry)
                            var onRetry = composer.rememberedValue()
                            if (retryChanged || onRetry === empty) {
                                // The lambda captures retry, the Function0 given to the first
                                // constructor as callback, so invoking retryAction calls that
                                // callback.
                                onRetry = { retry.invoke() }
                                composer.updateRememberedValue(onRetry)
                            }
                            val retryAction = onRetry as Function0<*>
                            composer.endReplaceGroup()
                            // The inner group -212581597 is already closed here, so it holds only
                            // the remembered lambda and not the dialog.
                            UiComposables.ErrorMessageDialog(errorModifier, msg, null, retryAction, composer, 6, 4)
                            composer.endReplaceGroup()
                        } else if (result is AsyncLoading) {
                            composer.startReplaceGroup(-212577691)
                            PricingComposables.HorizontalDivider(null, composer, 0, 1)
                            composer.endReplaceGroup()
                        } else if (result is AsyncData<*>) {
                            composer.startReplaceGroup(2000099674)
                            // AsyncData here must carry a LookupResult, since data is cast without
                            // a check. The same value later decides the submit label.
                            SupplierFormContent.supplierInfoSection(
                                null,
                                onPhoneChange,
                                onCodeChange,
                                onSupervisorChange,
                                onPriceChange,
                                onCostsClick,
                                result.data as LookupResult,
                                model,
                                composer,
                                0,
                                1
                            )
                            composer.endReplaceGroup()
                        } else {
                            // A null result reaches this branch and shows the prompt. A non-null
                            // result that matched none of the three cases throws the error built
                            // by StringUtils.whenBranchError instead of drawing anything.
                            if (result != null) {
                                throw StringUtils.whenBranchError(-212588144, composer, false)
                            }
                            composer.startReplaceGroup(2000666168)
                            // If documentType is non-null, the message is "Ingrese el numero de
                            // documento para comenzar". If it is null, the message is
                            // selectPrompt.
                            val message =
                                if (documentType != null) "Ingrese el numero de documento para comenzar" else selectPrompt
                            // The wide branch builds the same style with identical arguments for
                            // its own prompt, so a style change has to be made in both places.
                            val promptStyle = T0.K_2.a(
                                (composer.consume(S.f4_2.b) as S.e4_2).l, 0L, k5.d_2.r(14), null, null, null, 0L,
                                null, 0, 0L, null, null, 16777213
                            )
                            app.compose.material.TextCalls.show(
                                message,
                                androidx.compose.foundation.layout.a_2.n(
                                    columnScope.a(
                                        androidx.compose.foundation.layout.c_2.n(modifier, 0.0f, 300f, 1),
                                        l0.b_2.n
                                    ), 0.0f, 4f, 0.0f, 0.0f, 13
                                ),
                                0L, 0L, null, null, null, 0L, null, e1.i_2(3), 0L, 0, false, 0, 0, null,
                                promptStyle, composer, 0, 0, 65020
                            )
                            composer.endReplaceGroup()
                        }
                        // This endNode closes the inner column started in this branch. The
                        // endReplaceGroup after it closes group -76078939.
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-73727155)
                        val rowPolicy = LayoutCalls.rowMeasurePolicy(F.k.a, l0.b_2.j, composer, 0)
                        val rowHash = composer.compoundKeyHash
                        val rowLocals = composer.currentCompositionLocalMap
                        val rowModifier = composer.materialize(modifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(createNode)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(rowPolicy, setPolicy)
                        Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != rowHash) {
                            ComposeHelpers.setKeyHash(rowHash, composer, rowHash, setHash)
                        }
                        Updater<ComposeUiNode>(composer).set(rowModifier, setModifier)
                        // Unlike the narrow branch, documentSection gets its own modifier here,
                        // built from c_2.c(modifier, 0.4f) wrapped by Q8.a_2.W. The info section
                        // below receives a separate one.
                        SupplierFormContent.documentSection(
                            Q8.a_2.W(androidx.compose.foundation.layout.c_2.c(modifier, 0.4f), Q8.a_2.Q(composer)),
                            onNameChange,
                            onLastNameChange,
                            moveStockHandler as Int?,
                            disableCashHandler as String?,
                            enabled,
                            model,
                            composer,
                            0,
                            0
                        )
                        // The Divider is emitted in every case. It stays between documentSection
                        // and whatever the result section shows, including the prompt box.
                        MaterialCalls.Divider(
                            androidx.compose.foundation.layout.c_2.m(
                                androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 16f, 0.0f, 0.0f, 13)
                                    .a(androidx.compose.foundation.layout.c_2.b),
                                1f
                            ),
                            0L, 0.0f, 0.0f, composer, 6, 14
                        )
                        // These four cases mirror the narrow branch but use their own group keys.
                        // Changing how one branch handles a state usually needs the same change in
                        // the other.
                        if (result is AsyncError) {
                            composer.startReplaceGroup(-212497054)
                            val errorModifier = androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 32f, 0.0f, 0.0f, 13)
                            val msg2 = AppUtils.errorMessage(result.throwable)
                            composer.startReplaceGroup(-212491133)
                            // Each width branch keeps its own remembered retry slot inside its own
                            // group, so crossing the width threshold builds a fresh lambda.
                            val retry = callback as Function0<*>
                            val retryChanged = composer.changedInstance(retry)
                            var onRetry = composer.rememberedValue()
                            if (retryChanged || onRetry === empty) {
                                onRetry = { retry.invoke() }
                                composer.updateRememberedValue(onRetry)
                            }
                            val retryAction = onRetry as Function0<*>
                            composer.endReplaceGroup()
                            UiComposables.ErrorMessageDialog(errorModifier, msg2, null, retryAction, composer, 6, 4)
                            composer.endReplaceGroup()
                        } else if (result is AsyncLoading) {
                            composer.startReplaceGroup(-212487227)
                            PricingComposables.HorizontalDivider(null, composer, 0, 1)
                            composer.endReplaceGroup()
                        } else if (result is AsyncData<*>) {
                            composer.startReplaceGroup(2002906848)
                            val initial = result.data as LookupResult
                            SupplierFormContent.supplierInfoSection(
                                Q8.a_2.W(modifier, Q8.a_2.Q(composer)),
                                onPhoneChange,
                                onCodeChange,
                                onSupervisorChange,
                                onPriceChange,
                                onCostsClick,
                                initial,
                                model,
                                composer,
                                0,
                                0
                            )
                            composer.endReplaceGroup()
                        } else {
                            if (result != null) {
                                throw StringUtils.whenBranchError(-212497369, composer, false)
                            }
                            composer.startReplaceGroup(2003566683)
                            // Only the wide prompt wraps its text in an extra box node, sized from
                            // c_2.c(modifier, 1.0f) and then c_2.e(…, 400f). That box is a fourth
                            // nested node and closes before this group ends.
                            val promptBoxModifier = androidx.compose.foundation.layout.c_2.e(
                                androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                                400f
                            )
                            val promptBoxPolicy = F.p_2.e(topStart, false)
                            val promptBoxHash = composer.compoundKeyHash
                            val promptBoxLocals = composer.currentCompositionLocalMap
                            val promptBoxMaterialized = composer.materialize(promptBoxModifier)
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(createNode)
                            } else {
                                composer.useNode()
                            }
                            Updater<ComposeUiNode>(composer).set(promptBoxPolicy, setPolicy)
                            Updater<ComposeUiNode>(composer).set(promptBoxLocals, setLocals)
                            if (composer.inserting || composer.rememberedValue() != promptBoxHash) {
                                ComposeHelpers.setKeyHash(promptBoxHash, composer, promptBoxHash, setHash)
                            }
                            Updater<ComposeUiNode>(composer).set(promptBoxMaterialized, setModifier)
                            val boxScope = androidx.compose.foundation.layout.b_2.a
                            val message2 =
                                if (documentType != null) "Ingrese el numero de documento para comenzar" else selectPrompt
                            val promptStyle = T0.K_2.a(
                                (composer.consume(S.f4_2.b) as S.e4_2).l, 0L, k5.d_2.r(14), null, null, null, 0L,
                                null, 0, 0L, null, null, 16777213
                            )
                            app.compose.material.TextCalls.show(
                                message2,
                                androidx.compose.foundation.layout.a_2.n(
                                    boxScope.a(modifier, l0.b_2.e), 0.0f, 4f, 0.0f, 0.0f, 13
                                ),
                                0L, 0L, null, null, null, 0L, null, e1.i_2(3), 0L, 0, false, 0, 0, null,
                                promptStyle, composer, 0, 0, 65020
                            )
                            // Closes the prompt box. The row itself stays open until after the
                            // whole if/else chain.
                            composer.endNode()
                            composer.endReplaceGroup()
                        }
                        composer.endNode()
                        composer.endReplaceGroup()
                    }
                    // Closes the box opened after the LoadingBar group. From here on, children go
                    // into the outer column.
                    composer.endNode()
                    // This group is entered on every run but emits submitBar only for AsyncData.
                    // With existing non-null the label is "Actualizar"; with existing null it is
                    // "Crear". submitEnabled is false while model.isCreating is true.
                    composer.startReplaceGroup(2009381925)
                    if (result is AsyncData<*>) {
                        val submitLabel = if ((result.data as LookupResult).existing != null) "Actualizar" else "Crear"
                        val submitEnabled = !model.isCreating
                        // onConfirm, the Function0 from the first constructor, is handed to
                        // submitBar unchanged.
                        SupplierFormContent.submitBar(0, composer, submitLabel, onConfirm, submitEnabled)
                    }
                    composer.endReplaceGroup()
                    // Closes the outer column opened at the top of this branch. This balances the
                    // three startReusableNode calls on whichever width path ran.
                    composer.endNode()
                }
            }
            else -> {
                // Reached for variant 1 and for any value other than 0. The casts and the skip
                // test match variant 0.
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    // The fill element is wrapped three times by l0.a_2.b with the same
                    // composedKey, using F.Y_2 arguments (3, 5), (3, 4) and (3, 3). The last wrap
                    // is outermost, and a_2.j then adds padding around the result.
                    val fill: FillElement = androidx.compose.foundation.layout.c_2.c
                    val composedKey = L0.o_2.x
                    val keyedModifier = l0.a_2.b(
                        l0.a_2.b(l0.a_2.b(fill, composedKey, F.Y_2(3, 5)), composedKey, F.Y_2(3, 4)),
                        composedKey,
                        F.Y_2(3, 3)
                    )
                    // padding is also the fourth a_2.n argument under the email text, so changing
                    // it changes both the outer padding and that gap.
                    val padding = 16f
                    val paddedModifier = androidx.compose.foundation.layout.a_2.j(keyedModifier, padding)
                    val top = F.k.c
                    val start = l0.b_2.m
                    // Two columns nest here. The outer one carries paddedModifier, and the inner
                    // one carries Q8.a_2.W over A.o_2.H(modifier, 1.0f). The email, fields and
                    // rows down to the cash row are children of the inner one.
                    val outerPolicy = LayoutCalls.columnMeasurePolicy(top, start, composer, 0)
                    val outerHash = composer.compoundKeyHash
                    val outerLocals = composer.currentCompositionLocalMap
                    val outerModifier = composer.materialize(paddedModifier)
                    val createNode = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(outerPolicy, setPolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(outerLocals, setLocals)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != outerHash) {
                        ComposeHelpers.setKeyHash(outerHash, composer, outerHash, setHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(outerModifier, setModifier)
                    val scrollModifier = Q8.a_2.W(A.o_2.H(modifier, 1.0f), Q8.a_2.Q(composer))
                    val innerPolicy = LayoutCalls.columnMeasurePolicy(top, start, composer, 0)
                    val innerHash = composer.compoundKeyHash
                    val innerLocals = composer.currentCompositionLocalMap
                    val innerModifier = composer.materialize(scrollModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(innerPolicy, setPolicy)
                    Updater<ComposeUiNode>(composer).set(innerLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != innerHash) {
                        ComposeHelpers.setKeyHash(innerHash, composer, innerHash, setHash)
                    }
                    Updater<ComposeUiNode>(composer).set(innerModifier, setModifier)
                    // The email comes from the realm. The four text fields read from detail and
                    // report edits through the matching onNameChange, onLastNameChange,
                    // onPhoneChange and onCodeChange callbacks.
                    val realm = subject as EmployeeRealm
                    val email = realm.email
                    val emailStyle = (composer.consume(S.f4_2.b) as S.e4_2).f
                    app.compose.material.TextCalls.show(
                        email, androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 8f, 0.0f, padding, 5), 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, emailStyle, composer, 0, 0, 65532
                    )
                    val detail = state as EmployeeDetailState
                    val firstName = detail.firstName
                    val fieldWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    // fieldGap (4f) is shared by all four text fields and by iconModifier, so one
                    // edit changes all of that spacing together.
                    val fieldGap = 4f
                    val firstNameModifier = androidx.compose.foundation.layout.a_2.n(fieldWidth, 0.0f, 0.0f, 0.0f, fieldGap, 7)
                    // Each field gets its own value from N.e0_2.a. First and last name share (0,
                    // 6, 119), phone uses (4, 6, 115) and code uses (0, 7, 119).
                    val firstNameKeyboard = N.e0_2.a(0, 6, 119)
                    // All four LabeledTextField calls pass the same trailing numbers 24582, 0 and
                    // 261090. Only the modifier, value, callback, label and keyboard differ
                    // between them.
                    FormComponents.LabeledTextField(
                        firstNameModifier, null, firstName, onNameChange, "Nombres", false, false, null, null, null,
                        firstNameKeyboard, null, null, false, false, null, false, null, composer, 24582, 0, 261090
                    )
                    val lastNameModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 0.0f, 0.0f, 0.0f, fieldGap, 7
                    )
                    val lastNameKeyboard = N.e0_2.a(0, 6, 119)
                    FormComponents.LabeledTextField(
                        lastNameModifier, null, detail.lastName, onLastNameChange, "Apellidos", false, false, null, null,
                        null, lastNameKeyboard, null, null, false, false, null, false, null, composer, 24582, 0, 261090
                    )
                    val phoneModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 0.0f, 0.0f, 0.0f, fieldGap, 7
                    )
                    val phoneKeyboard = N.e0_2.a(4, 6, 115)
                    FormComponents.LabeledTextField(
                        phoneModifier, null, detail.phone, onPhoneChange, "Celular", false, false, null, null, null,
                        phoneKeyboard, null, null, false, false, null, false, null, composer, 24582, 0, 261090
                    )
                    val codeModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 0.0f, 0.0f, 0.0f, fieldGap, 7
                    )
                    val codeKeyboard = N.e0_2.a(0, 7, 119)
                    FormComponents.LabeledTextField(
                        codeModifier, null, detail.code, onCodeChange, "C\u00f3digo", false, false, null, null, null,
                        codeKeyboard, null, null, false, false, null, false, null, composer, 24582, 0, 261090
                    )
                    // The action row opens a node that stays open until the endNode after the
                    // admin branch. Both of its children get the same rowScope.a(modifier, 1.0f,
                    // true) modifier.
                    val centerVertically = l0.b_2.k
                    val sectionGap = 12f
                    val actionsModifier = androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, sectionGap, 0.0f, 0.0f, 13)
                    val startArrangement = F.k.a
                    val actionsPolicy = LayoutCalls.rowMeasurePolicy(startArrangement, centerVertically, composer, 48)
                    val actionsHash = composer.compoundKeyHash
                    val actionsLocals = composer.currentCompositionLocalMap
                    val actionsMaterialized = composer.materialize(actionsModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(actionsPolicy, setPolicy)
                    Updater<ComposeUiNode>(composer).set(actionsLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != actionsHash) {
                        ComposeHelpers.setKeyHash(actionsHash, composer, actionsHash, setHash)
                    }
                    Updater<ComposeUiNode>(composer).set(actionsMaterialized, setModifier)
                    val rowScope = F.A0_2.a
                    val localTextStyle = androidx.compose.material.LocalTextStyle
                    // actionStyle and iconModifier are built once and shared by both
                    // TextButtonContent instances. The second one passes 1 instead of 0 as its
                    // last argument.
                    val actionStyle = T0.K_2.a(
                        composer.consume(localTextStyle) as T0.K_2, s0.u_2.b, k5.d_2.r(12), null, null, null, 0L, null, 0,
                        0L, null, null, 16777212
                    )
                    val iconModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.c_2.j(modifier, 24f), 0.0f, 0.0f, fieldGap, 0.0f, 11
                    )
                    // This replace group holds only the remembered first action, keeping its
                    // change checks and its value slot together.
                    composer.startReplaceGroup(162476786)
                    val viewModel = callback as EmployeeViewModel
                    // This uses or, not ||, so both change checks run every time. Each check
                    // records its own slot, and short-circuiting would leave later slots
                    // misaligned. The action is rebuilt when the viewModel instance or the realm
                    // changes.
                    val firstChanged = composer.changedInstance(viewModel) or composer.changed(realm)
                    var firstAction = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (firstChanged || firstAction === empty) {
                        // DispatchFunction gets 25 with viewModel and realm. The second action
                        // uses 26 with context and realm.
                        firstAction = DispatchFunction(25, viewModel, realm)
                        composer.updateRememberedValue(firstAction)
                    }
                    val onFirstAction = firstAction as Function0<*>
                    composer.endReplaceGroup()
                    // The button content is a composableLambda with the fixed key -1445958575.
                    // That key has to stay the same across runs for the content to be reused.
                    S.I0_2.q(
                        onFirstAction, rowScope.a(modifier, 1.0f, true), false, null, null,
                        composableLambda(composer, -1445958575, true, TextButtonContent(iconModifier, actionStyle, 0)), composer,
                        805306368, 508
                    )
                    // This Divider sits between the first action and whatever the admin check
                    // emits, so admins and non-admins both see it.
                    MaterialCalls.Divider(
                        androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.c_2.e(modifier, 32f), 1f),
                        0L, 0.0f, 0.0f, composer, 6, 14
                    )
                    // The second action is only offered for administrators
                    if (realm.flagAdmin) {
                        // The outer keys 742579826 and 743479291 differ. When realm.flagAdmin
                        // flips, the composer drops the old branch's slots instead of reading them
                        // as the other branch's.
                        composer.startReplaceGroup(742579826)
                        composer.startReplaceGroup(162503284)
                        val context = environment as Context
                        // Checks context with changed rather than changedInstance. As with the
                        // first action, or makes both checks run.
                        val secondChanged = composer.changed(context) or composer.changed(realm)
                        var secondAction = composer.rememberedValue()
                        if (secondChanged || secondAction === empty) {
                            secondAction = DispatchFunction(26, context, realm)
                            composer.updateRememberedValue(secondAction)
                        }
                        val onSecondAction = secondAction as Function0<*>
                        composer.endReplaceGroup()
                        S.I0_2.q(
                            onSecondAction, rowScope.a(modifier, 1.0f, true), false, null, null,
                            composableLambda(composer, 311080236, true, TextButtonContent(iconModifier, actionStyle, 1)), composer,
                            805306368, 508
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(743479291)
                        // The Spacer gets the same rowScope.a(modifier, 1.0f, true) modifier as
                        // the second action, so the row has two children with equal modifiers
                        // either way.
                        LayoutCalls.Spacer(rowScope.a(modifier, 1.0f, true), composer, 0)
                        composer.endReplaceGroup()
                    }
                    // Closes the action row. The Divider and permission rows that follow are
                    // children of the inner column.
                    composer.endNode()
                    MaterialCalls.Divider(null, 0L, 0.0f, 0.0f, composer, 0, 15)
                    // The title and every row label start from the consumed localTextStyle, so a
                    // change to that local restyles all of them.
                    val titleModifier = androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, sectionGap, 0.0f, 0.0f, 13)
                    val baseStyle = composer.consume(localTextStyle) as T0.K_2
                    val localColors = S.m0_2.a
                    app.compose.material.TextCalls.show(
                        "Permisos", titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        T0.K_2.a(
                            baseStyle, (composer.consume(localColors) as S.k0_2).d(), 0L, Y0.k.w, null, null, 0L, null, 0, 0L,
                            null, null, 16777210
                        ),
                        composer, 54, 0, 65532
                    )
                    val labelStyle = T0.K_2.a(
                        composer.consume(localTextStyle) as T0.K_2, 0L, 0L, Y0.k.t, null, null, 0L, null, 0, 0L, null,
                        null, 16777211
                    )
                    // Five permission rows follow, each shaped the same way: a control bound to
                    // one EmployeeDetailState flag and its callback, then a label. The supervisor,
                    // price and costs rows use Function1 constructor parameters. The stock and
                    // cash rows cast moveStockHandler and disableCashHandler.
                    val supervisorPolicy = LayoutCalls.rowMeasurePolicy(startArrangement, centerVertically, composer, 48)
                    val supervisorHash = composer.compoundKeyHash
                    val supervisorLocals = composer.currentCompositionLocalMap
                    val supervisorModifier = composer.materialize(modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(supervisorPolicy, setPolicy)
                    Updater<ComposeUiNode>(composer).set(supervisorLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != supervisorHash) {
                        ComposeHelpers.setKeyHash(supervisorHash, composer, supervisorHash, setHash)
                    }
                    Updater<ComposeUiNode>(composer).set(supervisorModifier, setModifier)
                    // Each row computes its own colors from localColors instead of sharing one
                    // value, although all five calls pass identical arguments.
                    val supervisorColors = S.I0_2.z(0L, (composer.consume(localColors) as S.k0_2).d(), 0L, composer, 0, 29)
                    S.e0_2.a(detail.supervisor, onSupervisorChange, null, false, null, supervisorColors, composer, 0, 28)
                    app.compose.material.TextCalls.show(
                        "Supervisor", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        labelStyle, composer, 6, 0, 65534
                    )
                    composer.endNode()
                    val pricePolicy = LayoutCalls.rowMeasurePolicy(startArrangement, centerVertically, composer, 48)
                    val priceHash = composer.compoundKeyHash
                    val priceLocals = composer.currentCompositionLocalMap
                    val priceModifier = composer.materialize(modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(pricePolicy, setPolicy)
                    Updater<ComposeUiNode>(composer).set(priceLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != priceHash) {
                        ComposeHelpers.setKeyHash(priceHash, composer, priceHash, setHash)
                    }
                    Updater<ComposeUiNode>(composer).set(priceModifier, setModifier)
                    val priceColors = S.I0_2.z(0L, (composer.consume(localColors) as S.k0_2).d(), 0L, composer, 0, 29)
                    S.e0_2.a(detail.changePrice, onPriceChange, null, false, null, priceColors, composer, 0, 28)
                    app.compose.material.TextCalls.show(
                        "Cambiar precio", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, labelStyle, composer, 6, 0, 65534
                    )
                    composer.endNode()
                    val costsPolicy = LayoutCalls.rowMeasurePolicy(startArrangement, centerVertically, composer, 48)
                    val costsHash = composer.compoundKeyHash
                    val costsLocals = composer.currentCompositionLocalMap
                    val costsModifier = composer.materialize(modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(costsPolicy, setPolicy)
                    Updater<ComposeUiNode>(composer).set(costsLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != costsHash) {
                        ComposeHelpers.setKeyHash(costsHash, composer, costsHash, setHash)
                    }
                    Updater<ComposeUiNode>(composer).set(costsModifier, setModifier)
                    val costsColors = S.I0_2.z(0L, (composer.consume(localColors) as S.k0_2).d(), 0L, composer, 0, 29)
                    S.e0_2.a(detail.viewCosts, onCostsClick, null, false, null, costsColors, composer, 0, 28)
                    app.compose.material.TextCalls.show(
                        "Ver Costos", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        labelStyle, composer, 6, 0, 65534
                    )
                    composer.endNode()
                    val stockPolicy = LayoutCalls.rowMeasurePolicy(startArrangement, centerVertically, composer, 48)
                    val stockHash = composer.compoundKeyHash
                    val stockLocals = composer.currentCompositionLocalMap
                    val stockModifier = composer.materialize(modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(stockPolicy, setPolicy)
                    Updater<ComposeUiNode>(composer).set(stockLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != stockHash) {
                        ComposeHelpers.setKeyHash(stockHash, composer, stockHash, setHash)
                    }
                    Updater<ComposeUiNode>(composer).set(stockModifier, setModifier)
                    val stockColors = S.I0_2.z(0L, (composer.consume(localColors) as S.k0_2).d(), 0L, composer, 0, 29)
                    // moveStockHandler is cast to Function1 only inside this branch, because in
                    // variant 0 the same field holds an Int?.
                    S.e0_2.a(
                        detail.moveStock, moveStockHandler as Function1<*, *>, null, false, null, stockColors,
                        composer, 0, 28
                    )
                    app.compose.material.TextCalls.show(
                        "Mover Stock", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        labelStyle, composer, 6, 0, 65534
                    )
                    composer.endNode()
                    // Only the cash row sits inside this replace group.
                    composer.startReplaceGroup(1570789786)
                    val cashPolicy = LayoutCalls.rowMeasurePolicy(startArrangement, centerVertically, composer, 48)
                    val cashHash = composer.compoundKeyHash
                    val cashLocals = composer.currentCompositionLocalMap
                    val cashModifier = composer.materialize(modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(cashPolicy, setPolicy)
                    Updater<ComposeUiNode>(composer).set(cashLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != cashHash) {
                        ComposeHelpers.setKeyHash(cashHash, composer, cashHash, setHash)
                    }
                    Updater<ComposeUiNode>(composer).set(cashModifier, setModifier)
                    val cashColors = S.I0_2.z(0L, (composer.consume(localColors) as S.k0_2).d(), 0L, composer, 0, 29)
                    S.e0_2.a(
                        detail.disableCashOut, disableCashHandler as Function1<*, *>, null, false, null, cashColors,
                        composer, 0, 28
                    )
                    app.compose.material.TextCalls.show(
                        "Desactivar egreso de caja", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, labelStyle, composer, 6, 0, 65534
                    )
                    // No endNode or endReplaceGroup appears between the cash row and the Button
                    // for the cash row node, group 1570789786 or the inner column. This call is
                    // the only one in that span, so any edit to those groups must stay in step
                    // with what closeGroups(composer, true, false, true) ends.
                    ComposeHelpers.closeGroups(composer, true, false, true)
                    val buttonModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val buttonContent = UsersComposables.buttonContent
                    // The Button takes the enabled flag and onConfirm from the constructor and
                    // uses UsersComposables.buttonContent as its content. It is the last child
                    // emitted before the branch's final endNode.
                    MaterialCalls.Button(
                        onConfirm, buttonModifier, enabled, null, null, null, null, null, null, buttonContent,
                        composer, 805306416, 504
                    )
                    composer.endNode()
                }
            }
        }
    }
}
