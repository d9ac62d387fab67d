// Kinds of app.flow.DeferredAction that nothing in the tree builds (its six-argument constructor is called by no
// one), moved unchanged; left out of the build (README). Kind 3 needs ShowStateLambda's lost selection sheet.
package app.flow

import app.compose.material.ListState
import app.expense.ui2.ShowStateLambda
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UnbuiltKindsDeferredAction(val kind: Int, val p1: Any?, val p2: Any?, val p3: Any?, val p4: Any?, val p5: Any?) {
    fun invoke() {
        when (kind) {
            3 -> (p1 as CoroutineScope).launch(
                block = ShowStateLambda(
                    p2 as Function1<*, *>,
                    p5 as ListState,
                    p3 as Function2<*, *, *>,
                    p4 as MutableState<*>,
                    null))
        }
    }
}
