// Kinds of app.flow.DeferredAction that nothing in the tree builds (its six-argument constructor is called by no
// one), moved unchanged; left out of the build (README). Kind 3 needs ShowStateLambda's lost selection sheet.
package app.flow

import app.expense.ui2.ShowStateLambda

/*
        when (kind) {
            3 -> (p1 as CoroutineScope).launch(
                block = ShowStateLambda(
                    p2 as Function1<*, *>,
                    p5 as ListState,
                    p3 as Function2<*, *, *>,
                    p4 as MutableState<*>,
                    null))
        }
*/
