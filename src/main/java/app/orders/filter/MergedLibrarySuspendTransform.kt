// Paging library code (paging-common's PageFetcherSnapshot: the reduction of generational view-port hints - the newer
// generation wins, a tie goes to the hint that should be prioritized) that the shrinker merged into
// app.orders.filter.SuspendTransform as its last kind, moved here unchanged: library code, left out of the build.
package app.orders.filter

import v2.S_2
import v2.T
import v2.n0_2

class MergedLibrarySuspendTransform(@JvmField val owner: Any?) {
    suspend fun invoke(arg0: Any?, arg1: Any?): Any? {
        return when (0) {
            else -> {
                val order = arg0 as T
                val accumulatedOrder = arg1 as T
                val localeConfiguration = owner as n0_2
                // The larger a wins. On a tie, S_2.i with localeConfiguration decides, and
                // accumulatedOrder is kept when it returns true.
                if (accumulatedOrder.a > order.a) {
                    return accumulatedOrder
                }
                if (accumulatedOrder.a < order.a) {
                    return order
                }
                if (S_2.i(accumulatedOrder.b, order.b, localeConfiguration)) {
                    accumulatedOrder
                } else {
                    order
                }
            }
        }
    }
}
