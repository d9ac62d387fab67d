/*
 * Opens the modal sheet with a selection adapter, in the same order as LoadStateLambda: the
 * content goes into stateHolder first, then show() suspends until the sheet is open.
 */
package app.expense.ui2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import androidx.compose.runtime.MutableState

import androidx.compose.material.ModalBottomSheetState


class ShowStateLambda(
    val onSuccess: Function1<*, *>,
    val repository: ModalBottomSheetState,
    val mapper: Function2<Any?, Any?, Any?>,
    val stateHolder: MutableState<Any?>
) : suspend (CoroutineScope) -> Unit {
    /** The launch form (DeferredAction kind 3): star-typed arguments and the unused completion. */
    @Suppress("UNCHECKED_CAST")
    constructor(
        onSuccess: Function1<*, *>,
        repository: ModalBottomSheetState,
        mapper: Function2<*, *, *>,
        stateHolder: MutableState<*>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(onSuccess, repository, mapper as Function2<Any?, Any?, Any?>, stateHolder as MutableState<Any?>)

    override suspend fun invoke(p1: CoroutineScope) {
        // Kind 1 of ExpenseSelectionCallback sends a chosen MasterExpense's id and description to
        // mapper, and onSuccess is handed to RequirementAdapter alongside it.
        val so = RequirementAdapter(ExpenseSelectionCallback(this.mapper, 1), this.onSuccess)
        this.stateHolder.value = so
        this.repository.show()
    }
}
