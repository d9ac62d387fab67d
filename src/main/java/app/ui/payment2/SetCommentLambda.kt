/*
 * Switches the comment state to COMMENT and then opens the bottom sheet; the scope argument is not
 * used.
 */
package app.ui.payment2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ModalBottomSheetState

class SetCommentLambda(
    private val emitter: ModalBottomSheetState,
    private val commentState: MutableState<ListMode>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        commentState.value = ListMode.COMMENT
        // show() suspends, so this body finishes only once the sheet has finished opening.
        emitter.show()
    }
}
