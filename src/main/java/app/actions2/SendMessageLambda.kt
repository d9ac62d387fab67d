/*
 * Shows the given text in the scaffold's snackbar, suspending until it is dismissed.
 */
package app.actions2

import androidx.compose.material.ScaffoldState

class SendMessageLambda(
    private val host: ScaffoldState,
) : suspend (String) -> Unit {

    override suspend fun invoke(p1: String) {
        host.snackbarHostState.showSnackbar(p1)
    }
}
