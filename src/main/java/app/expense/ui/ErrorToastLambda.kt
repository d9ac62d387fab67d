package app.expense.ui

import android.widget.Toast

import android.content.Context
import androidx.compose.runtime.MutableState
import app.flow.AppUtils
import kotlinx.coroutines.CoroutineScope
import ui.async.AsyncError
import ui.async.ResultState

/**
 * Shows a toast with the error message when the state holds an error
 */
class ErrorToastLambda(private val context: Context, private val state: MutableState<ResultState<*>?>) {
    suspend operator fun invoke(it: CoroutineScope) {
        // The state is read once, when this runs, not observed.
        if (state.value is AsyncError<*>) {
            // exceptionOrNull() must return non-null for an error state, or the !! throws.
            Toast.makeText(context, AppUtils.errorMessage(state.value!!.throwable!!), Toast.LENGTH_SHORT).show()
        }
    }
}
