package app.ui.payment2

import app.attach.Callback
import androidx.compose.material.ModalBottomSheetState as ListState
import androidx.compose.material.ModalBottomSheetValue as PaymentVisibility
import app.compose.material.visibility

class HiddenStateLambda(
    private val state: ListState,
    private val onHidden: Callback?,
) {
    /**
     * Only the Hidden visibility triggers a dismissal. A null onHidden makes this a no-op.
     */
    suspend fun invoke() {
        if (state.visibility() == PaymentVisibility.Hidden) {
            onHidden?.let { dismissable -> dismissable.dismiss() }
        }
    }
}
