/*
 * Passes the given flow to OrderComposables.runInScope with a fixed search setup: the default list
 * config, a MultiLambda2 built from 8, ascending then descending sort order, and a null last
 * argument.
 */
package app.ui.payment2

import app.compose.routes.MultiLambda2
import app.ui.orderfilter.OrderComposables
import config.Defaults
import config.ListConfig
import config.SearchParams
import config.SortOrder
import pointer.ValueFlow

class CollectLambda {
    suspend operator fun invoke(flow: ValueFlow) {
        val threshold = Defaults.threshold
        OrderComposables.runInScope(
            flow,
            SearchParams(ListConfig.DEFAULT, MultiLambda2(8), SortOrder.ASCENDING, SortOrder.DESCENDING, null),
        )
    }
}
