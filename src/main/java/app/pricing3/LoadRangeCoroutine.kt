/*
 * Hides the given modal bottom sheet, suspending until the hide call returns.
 */
package app.pricing3

import androidx.compose.material.ModalBottomSheetState


class LoadRangeCoroutine(
    private val store: ModalBottomSheetState
) {
    suspend operator fun invoke() {
        store.hide()
    }
}
