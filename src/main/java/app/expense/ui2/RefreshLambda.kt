/*
 * Hides the modal bottom sheet; hide() suspends until the hide animation ends or is cancelled.
 */
package app.expense.ui2

import kotlinx.coroutines.CoroutineScope

import androidx.compose.material.ModalBottomSheetState


class RefreshLambda(val repository: ModalBottomSheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        this.repository.hide()
    }
}
