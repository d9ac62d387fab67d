/*
 * Opens the modal selection sheet: it wraps onLoaded in a SelectionSheet, stores it in
 * stateHolder, then suspends in show() until the sheet has finished opening.
 */
package app.expense.ui2

import kotlinx.coroutines.CoroutineScope

import androidx.compose.runtime.MutableState

import androidx.compose.material.ModalBottomSheetState


class LoadStateLambda(
    val onLoaded: Function1<*, *>,
    val repository: ModalBottomSheetState,
    val stateHolder: MutableState<Any?>
) : suspend (CoroutineScope) -> Unit {
    /**
     * stateHolder receives the new sheet before repository.show() is called.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        val content = SelectionSheet(this.onLoaded)
        this.stateHolder.value = content
        this.repository.show()
    }
}
