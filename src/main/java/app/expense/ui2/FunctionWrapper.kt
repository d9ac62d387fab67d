package app.expense.ui2

import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a [Function2] to [CostCallback] and provides equals and hashCode methods
 * based on the wrapped function.
 */
class FunctionWrapper(
    private val function: Function2<*, *, *>
) : CostCallback, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equal to any CostCallback adapter with an equal delegate, so two wrappers of one function
     * compare equal.
     */
    override fun equals(other: Any?): Boolean =
        (other is CostCallback && other is FunctionAdapter) && (getFunctionDelegate() == other.getFunctionDelegate())
    /**
     * Hashes the delegate to stay consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
