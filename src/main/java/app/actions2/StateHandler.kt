/*
 * Maps a load state onto the loading toggle. LoadingState turns it on, while error, success and
 * null turn it off. An error then sends its described message to onMessage, and success calls
 * onRetry.
 */
package app.actions2

import app.model.ErrorState
import app.model.LoadingState
import app.model.NodeBase
import app.model.SuccessState
import app.flow.AppUtils

class StateHandler(
    val state: NodeBase?,
    val loadingController: ToggleHolder,
    val onMessage: suspend (String) -> Unit,
    val onRetry: suspend () -> Unit
) {
    suspend fun handle() {
        when (val s = state) {
            is ErrorState -> {
                loadingController.set(false)
                onMessage(AppUtils.describe(s.error))
            }
            LoadingState -> loadingController.set(true)
            is SuccessState -> {
                loadingController.set(false)
                onRetry()
            }
            null -> loadingController.set(false)
        }
    }
}
