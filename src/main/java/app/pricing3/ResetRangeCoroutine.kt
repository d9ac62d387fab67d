/*
 * Hides the given modal bottom sheet, suspending until its hide call returns.
 */
package app.pricing3

import androidx.compose.material.ModalBottomSheetState


class ResetRangeCoroutine(
    private val store: ModalBottomSheetState
) {
    suspend operator fun invoke() {
        store.hide()
    }
}
