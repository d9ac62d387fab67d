/*
 * Used as a suspending collector, so showSnackbar holds up the collection until the snackbar is
 * dismissed; null and any other state are ignored.
 */
package app.expense.ui

import android.app.Activity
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
        when (value) {
            is AsyncData<*> -> {
                // The result code is set before finish so the calling activity receives it.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            is AsyncError<*> ->
                snackbarHost.snackbarHostState.showSnackbar(AppUtils.errorMessage(value.throwable))
            else -> {
            }
        }
    }
}
