package app.expense.ui2

import S.d2_2
import Z.c0_2

class ShowStateLambda(
    val onSuccess: Function1<*, *>,
    val repository: d2_2,
    val mapper: Function2<Any?, Any?, Any?>,
    val stateHolder: c0_2<Any?>
) : suspend (Bc.I_2) -> Unit {
    /**
     * Same order as LoadStateLambda, but selections go through mapper via kind 1, as expense id
     * and description.
     */
    override suspend fun invoke(p1: Bc.I_2) {
        val so = RequirementAdapter(ExpenseSelectionCallback(this.mapper, 1), this.onSuccess)
        val current = Response.current
        this.stateHolder.value = so
        this.repository.e()
    }
}
