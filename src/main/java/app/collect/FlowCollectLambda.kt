/*
 * Delegates a value flow to a fresh SelectionCollector bound to the host, so each call starts its
 * own collection.
 */
package app.collect

import app.collect.model.ValueFlow
import app.ui.orderfilter.runInScope

class FlowCollectLambda (
    private val host: PointerGestureNode
)
{
    suspend operator fun invoke(value: ValueFlow)
    {
        value.runInScope(SelectionCollector(host)::collect)
    }
}
