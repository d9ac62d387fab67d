/*
 * Checks an employee's PIN against a remote API and reports the outcome through the owner's
 * actionState flow: loading first, then data on success or an error on failure. It implements a
 * suspend function type that takes a CoroutineScope, so it can be passed where such a block is
 * expected. invoke ignores the scope and just calls run.
 */
package app.employee.ui

import app.flow.errorMessage
import kotlinx.coroutines.CoroutineScope
import app.util.resources.PermissionGateViewModel

internal class PinLoginFlow(
    private val owner: PermissionGateViewModel,
    private val employee: com.dorsaren.makipos.data.model.EmployeeRealm,
    private val pin: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            owner.actionState.emit(ui.async.AsyncLoading())
            val code = employee.code
            // The response is not inspected, so any return without an exception counts as success.
            // A null API makes !! throw, and the general catch below reports that as an error.
            app.api.ApiFactory.getSalesDateApi()!!.validatePin(
                mapOf(
                    "pinDevice" to pin,
                    "codeUser" to code,
                ),
            )
            owner.actionState.emit(
                ui.async.AsyncData(Unit),
            )
        } catch (exception: kotlinx.coroutines.CancellationException) {
            throw exception
        } catch (exception: Exception) {
            exception.printStackTrace()
            if (exception is retrofit2.HttpException) {
                owner.actionState.emit(
                    ui.async.AsyncError(
                        if (exception.code() == 400) {
                            app.flow.MessageException("Pin incorrecto")
                        } else {
                            app.flow.MessageException(errorMessage(exception))
                        },
                    ),
                )
            } else {
                owner.actionState.emit(ui.async.AsyncError(exception))
            }
        }
    }
}
