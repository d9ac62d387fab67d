/*
 * Runs until the calling coroutine is cancelled, sending each submit state to a result handler for
 * this activity.
 */
package app.expense.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material.ScaffoldState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import survey.SurveyViewModel

/**
 * Helper lambda to collect submitted data state
 */
class StateCollectLambda(
    private val store: SurveyViewModel,
    private val activity: AppCompatActivity,
    private val snackbarHost: ScaffoldState
) {

    suspend operator fun invoke(it: CoroutineScope) {
        // collectLatest cancels an unfinished handler, such as a snackbar still showing, when a
        // newer state arrives.
        store.submitState.collectLatest(ResultHandlerLambda(activity, snackbarHost))
    }
}
