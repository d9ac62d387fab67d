/*
 * Shows an indefinite snackbar while syncState is true and dismisses the current one when it is
 * false; with Indefinite duration, showSnackbar suspends until that dismissal.
 */
package app.flow2

import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.runtime.MutableState

suspend fun ScaffoldState.syncEmployees(syncState: MutableState<Boolean>) {
    if (syncState.value) {
        this.snackbarHostState.showSnackbar("Sincronizado empleados", duration = SnackbarDuration.Indefinite)
    } else {
        val job = this.snackbarHostState.currentSnackbarData
        job?.dismiss()
    }
}
