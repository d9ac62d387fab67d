/*
 * Dismisses the optional callback once the bottom sheet reports Hidden; if there is no callback or
 * the sheet is visible, nothing happens.
 */
package app.ui.payment2

import app.attach.Callback
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import app.compose.material.visibility

class HiddenStateLambda(
    private val state: ModalBottomSheetState,
    private val onHidden: Callback?,
) {
    suspend fun invoke() {
        if (state.visibility() == ModalBottomSheetValue.Hidden) {
            onHidden?.let { dismissable -> dismissable.dismiss() }
        }
    }
}
