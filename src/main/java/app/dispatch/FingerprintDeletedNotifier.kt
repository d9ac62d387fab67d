/*
 * Shows a short snackbar after a fingerprint is deleted, but only when the watched state holds a
 * SuccessState.
 */
package app.dispatch

import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.runtime.State
import app.model.NodeBase
import app.model.SuccessState

class FingerprintDeletedNotifier(
    private val snackbar: ScaffoldState,
    private val stateHolder: State<NodeBase?>
) {

    /**
     * showSnackbar suspends until the snackbar is dismissed, so the caller's coroutine waits for
     * it; any other state, or null, shows nothing.
     */
    suspend fun notifyDeleted() {
        val state = stateHolder.value
        if (state is SuccessState) {
            snackbar.snackbarHostState.showSnackbar(
                "Huella digital eliminada",
                duration = SnackbarDuration.Short
            )
        }

    }
}
