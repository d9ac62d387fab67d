/*
 * Draws an employee authorization screen inside a Compose scaffold, where the incoming padding
 * comes through the invoke receiver. One nullable employee state decides which branch runs: with
 * no employee, a selectable employee list is shown; once one is set, a pin pad, a back handler and
 * a launched effect run. The callbacks are cached in the composer's remembered slots, so
 * recompositions reuse them until their inputs change. The shared states are read on every pass,
 * so changing them from the callbacks drives the switch between the two branches.
 */
package app.employee.ui

import actions.StateResetLambda
import com.dorsaren.makipos.data.model.EmployeeRealm
import employees.EmployeeSelectLambda
import androidx.compose.foundation.layout.PaddingValues as ContentPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ScaffoldState as MessageHostState
import androidx.compose.ui.Modifier
import app.common.CaseLambda as PinEnteredLambda
import app.util.resources.PermissionGateViewModel as AuthorizationHandler
import backhandler.BackHandlers
import ui.async.ResultState
import androidx.compose.runtime.Composer
import app.runtime.ComposerEmpty as ComposerConstants
import runtime.Effects
import androidx.compose.runtime.MutableState
import widgets.AppWidgets

/**
 * Composable content lambdas shared by several screens; [variant] selects which body runs.
 */
class RouteScreenLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Picks the body that invoke runs; the only constructor sets it to 0, so every other value
     * falls through to the empty branch.
     */
    val variant: Int
    val owner: Any?
    val state: Any?
    val action: Any?
    val extra: Any?
    val source: Any?
    val data: Any?

    constructor(
        owner: AuthorizationHandler,
        state: MutableState<Any?>,
        action: Function0<Unit>,
        extra: MessageHostState,
        source: MutableState<Any?>,
        data: MutableState<Any?>
    ) {
        // All six fields are typed Any? and cast back to their real types inside invoke, so a
        // value of the wrong type fails there with a ClassCastException.
        variant = 0
        this.owner = owner
        this.state = state
        this.action = action
        this.extra = extra
        this.source = source
        this.data = data
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composerValue: Any?, changedFlags: Any?): Any? {
        when (variant) {
            0 -> {
                val padding = receiver as ContentPadding
                val composer = composerValue as Composer
                val changed = (changedFlags as Number).toInt()
                // If bits 6 of changed are clear, it adds 4 when the composer reports the padding
                // as changed and 2 otherwise. For example, changed 16 with unchanged padding gives
                // 18, which masked by 0x13 stays 18, so a skipping composer jumps to the group
                // end.
                if ((((if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed) and 0x13) == 18) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val employeeState = source as MutableState<Any?>
                    val employee = employeeState.value as EmployeeRealm?
                    val empty = ComposerConstants.empty
                    if (employee == null) {
                        // No employee chosen yet: show the list to pick one
                        composer.startReplaceGroup(1973224748)
                        // A missing result list is shown as an empty list rather than passing null
                        // to the widget.
                        var employees = ((data as MutableState<Any?>).value as ResultState<*>).data as List<*>?
                        if (employees == null) {
                            employees = emptyList<Any?>()
                        }
                        composer.startReplaceGroup(-1183269931)
                        var selectLambda = composer.rememberedValue()
                        // rememberedValue returns the empty marker only on the first pass, so this
                        // selection callback is built once and then reused. Nothing here rebuilds
                        // it later.
                        if (selectLambda === empty) {
                            selectLambda = EmployeeSelectLambda(3, employeeState)
                            composer.updateRememberedValue(selectLambda)
                        }
                        val onSelect = selectLambda as Function1<Any?, Unit>
                        composer.endReplaceGroup()
                        AppWidgets.employeeList(employees, onSelect, composer, 48)
                        composer.endReplaceGroup()
                    } else {
                        // Employee chosen: ask for the authorization pin
                        composer.startReplaceGroup(1973398782)
                        val pinModifier = Modifier.padding(padding)
                        composer.startReplaceGroup(-1183265074)
                        val handler = owner as AuthorizationHandler
                        val handlerChanged = composer.changedInstance(handler)
                        var pinLambda = composer.rememberedValue()
                        // The pin callback is rebuilt whenever a different handler instance
                        // arrives, so it never holds on to an outdated handler.
                        if (handlerChanged || pinLambda === empty) {
                            pinLambda = PinEnteredLambda(handler, employeeState)
                            composer.updateRememberedValue(pinLambda)
                        }
                        val onPin = pinLambda as Function1<Any?, Unit>
                        composer.endReplaceGroup()
                        AppWidgets.pinPad(pinModifier, onPin, "Marca el pin de autorizaci\u00f3n", composer, 384)
                        composer.startReplaceGroup(-1183259437)
                        var backLambda = composer.rememberedValue()
                        if (backLambda === empty) {
                            // Built once and passed to BackHandlers.handle together with the
                            // shared employee state.
                            backLambda = StateResetLambda(7, employeeState)
                            composer.updateRememberedValue(backLambda)
                        }
                        val onBack = backLambda as Function0<Unit>
                        composer.endReplaceGroup()
                        BackHandlers.handle(false, onBack, composer, 48, 1)
                        val authState = state as MutableState<Any?>
                        val authResult = authState.value as ResultState<*>
                        composer.startReplaceGroup(-1183256319)
                        val authChanged = composer.changed(authState)
                        val onAuthorized = action as Function0<Unit>
                        // Uses non-short-circuit or, so changed() runs for all three inputs on
                        // every pass and keeps the composer's recorded values up to date.
                        val callbackChanged = authChanged or composer.changed(onAuthorized)
                        val hostState = extra as MessageHostState
                        val effectChanged = callbackChanged or composer.changed(hostState)
                        var effectLambda = composer.rememberedValue()
                        if (effectChanged || effectLambda === empty) {
                            effectLambda = ErrorSnackbarEffect(onAuthorized, hostState, authState as MutableState<ResultState<*>?>)
                            composer.updateRememberedValue(effectLambda)
                        }
                        val effect = effectLambda as Function2<Any?, Any?, Any?>
                        composer.endReplaceGroup()
                        // The effect is keyed on the current auth result, so each new result value
                        // restarts it with the remembered lambda.
                        Effects.launchedEffect(composer, authResult, effect)
                        composer.endReplaceGroup()
                    }
                }
            }
            // Variants 1 to 5, which nothing builds, were moved to UnbuiltKindsRouteScreenLambda.
            else -> Unit
        }
        // Every variant returns Unit, which matches the Function3 contract.
        return Unit
    }
}
