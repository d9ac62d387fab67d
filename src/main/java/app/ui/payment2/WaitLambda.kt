/*
 * Hides the bottom sheet as a suspending body and ignores the passed scope; it returns once hide()
 * finishes.
 */
package app.ui.payment2

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

class WaitLambda(
    private val emitter: ModalBottomSheetState,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        emitter.hide()
    }
}
