/*
 * Suspend action that shows a fixed snackbar message through the given scaffold, suspending until
 * it is dismissed.
 */
package app.actions2

import androidx.compose.material.ScaffoldState

class CheckInLambda(
    private val host: ScaffoldState,
) : suspend () -> Unit {

    override suspend fun invoke() {
        host.snackbarHostState.showSnackbar("Check In realizado exitosamente")
    }
}
