/*
 * Shows the given modal bottom sheet, suspending until the show call returns.
 */
package app.pricing3

import androidx.compose.material.ModalBottomSheetState


class RefreshRangeCoroutine(
    private val store: ModalBottomSheetState
) {
    suspend operator fun invoke() {
        store.show()
    }
}
