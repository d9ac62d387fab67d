/*
 * A suspend callable, shaped to take a CoroutineScope, that requests focus on the stored
 * FocusRequester.
 */
package app.expense.ui2

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

class ResetSuspendLambda(
    val store: FocusRequester
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        store.requestFocus()
    }
}
