package app.expense.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material.ScaffoldState
import app.flow.AppUtils
import ui.async.AsyncData
import ui.async.AsyncError
import ui.async.ResultState

/**
 * Handles each result state: finishes the activity on data, shows a snackbar on error
 */
class ResultHandlerLambda(
    private val activity: AppCompatActivity,
    private val snackbarHost: ScaffoldState
) : suspend (ResultState<Unit>?) -> Unit {

    override suspend fun invoke(value: ResultState<Unit>?) {
        // States other than data and error are ignored.
        when (value) {
            is AsyncData<*> -> {
                // -1 is the value of Activity.RESULT_OK, so the result is set before finishing.
                activity.setResult(-1)
                activity.finish()
            }
            is AsyncError<*> ->
                snackbarHost.snackbarHostState.showSnackbar(AppUtils.errorMessage(value.throwable))
            else -> {
            }
        }
    }
}
