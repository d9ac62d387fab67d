package app.expense.ui2

import S.d2_2
import Z.c0_2

class LoadStateLambda(
    val onLoaded: Function1<*, *>,
    val repository: d2_2,
    val stateHolder: c0_2<Any?>
) : suspend (Bc.I_2) -> Unit {
    /**
     * stateHolder receives the new sheet before repository.e() is called.
     */
    override suspend fun invoke(p1: Bc.I_2) {
        val content = SelectionSheet(this.onLoaded)
        val current = Response.current
        this.stateHolder.value = content
        this.repository.e()
    }
}
