// Kinds of MultiTaskHandler that nothing in the tree builds, moved unchanged; left out of the build (README).
package app.flow

import app.deals.DealScreen
import app.deals.DealViewModel

// Kind 2 of app.flow.MultiTaskHandler (the deals screen's swipe refresh): nothing builds MultiTaskHandler with kind 2, and
// app.deals.DealScreen exists nowhere.
class UnbuiltKindsMultiTaskHandler(val target: Any, val kind: Int) {
    fun A() {
        when (kind) {
            2 -> ((((target as DealScreen).viewModelLazy.value as DealViewModel).stateFlow.t as Z6.v_2).s as Ec.w0_2).g(true)
        }
    }
}
