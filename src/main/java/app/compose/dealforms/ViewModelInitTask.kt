/*
 * Hides the given bottom sheet when run is called from a coroutine.
 */
package app.compose.dealforms

import androidx.compose.material.ModalBottomSheetState

class ViewModelInitTask(
    private val viewModel: ModalBottomSheetState
) {
    suspend fun run() {
        viewModel.hide()
    }
}
