/*
 * Opens the given modal bottom sheet and suspends until its show call returns.
 */
package app.returns

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
suspend fun ReturnDetailSuspendLambda(sheetState: ModalBottomSheetState) {
    sheetState.show()
}
