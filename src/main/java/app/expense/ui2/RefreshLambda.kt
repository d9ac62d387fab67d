package app.expense.ui2

import S.d2_2

/**
 * The scope argument is unused; the only work is one call on repository.
 */
class RefreshLambda(val repository: d2_2) : suspend (Bc.I_2) -> Unit {
    override suspend fun invoke(p1: Bc.I_2) {
        this.repository.c()
    }
}
