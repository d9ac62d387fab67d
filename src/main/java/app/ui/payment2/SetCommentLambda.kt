package app.ui.payment2

import androidx.compose.runtime.MutableState
import app.compose.material.ListState

class SetCommentLambda(
    private val emitter: ListState,
    private val commentState: MutableState<ListMode>,
) {
    suspend operator fun invoke() {
        // Set comment mode before showing, so the list opens in it.
        commentState.value = ListMode.COMMENT
        emitter.show()
    }
}
