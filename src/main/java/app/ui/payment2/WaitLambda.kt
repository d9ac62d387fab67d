package app.ui.payment2

import androidx.compose.material.ModalBottomSheetState as ListState
import kotlinx.coroutines.CoroutineScope

class WaitLambda(
    private val emitter: ListState,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Hides the list and changes no other state.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        emitter.hide()
    }
}
