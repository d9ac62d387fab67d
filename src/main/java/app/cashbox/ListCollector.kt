package app.cashbox

import Ec.h
import Ec.m
import app.feed.FlowAdapter
import app.navigation2.DispatchLambda
import kotlinx.coroutines.CoroutineScope

class ListCollector(private val fragment: CashBoxListFragment) {
    suspend operator fun CoroutineScope.invoke() {
        // The adapter flow goes through m and FlowAdapter. Each emitted value reuses one
        // ScrollToTopAction.
        var f = m(fragment.adapter.flow, DispatchLambda(12))
        var p = FlowAdapter(f, 1)
        val s = ScrollToTopAction(fragment)
        h(p) { s.invoke() }
    }
}
