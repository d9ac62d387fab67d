/*
 * Reacts to one ResultState of a submission. AsyncData calls onDone; AsyncError shows a long Toast
 * with the message that AmountFormatter.errorMessage builds from the throwable; any other state is
 * ignored.
 */
package app.customer.compose

import android.widget.Toast

import android.content.Context
import app.flow.AppUtils as AmountFormatter
import ui.async.AsyncData
import ui.async.AsyncError
import ui.async.ResultState

class SubmitResultHandler(
    val onDone: () -> Unit,
    val context: Context,
) : suspend (ResultState<*>) -> Unit {
    override suspend fun invoke(state: ResultState<*>) {
        when (state) {
            is AsyncData<*> -> onDone()
            is AsyncError<*> -> {
                val message = AmountFormatter.errorMessage(state.throwable)
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            }
            else -> Unit
        }
    }
}
