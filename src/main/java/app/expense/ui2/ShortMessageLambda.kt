/*
 * Shows one message as a short snackbar; showSnackbar suspends until it is dismissed or times out,
 * and cancelling the caller dismisses it.
 */
package app.expense.ui2

import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration

class ShortMessageLambda(val store: ScaffoldState) : suspend (String) -> Unit {
    override suspend fun invoke(p1: String) {
        this.store.snackbarHostState.showSnackbar(p1, duration = SnackbarDuration.Short)
    }
}
