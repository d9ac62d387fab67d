// Kinds of StateActionRunner that nothing in the tree builds, moved unchanged; left out of the build (README).
package app.expense.ui2

import app.product.ui.ProductFormState

// Kind 8 of app.expense.ui2.StateActionRunner: nothing constructs StateActionRunner (ItemLambda and ScreenContentLambda
// only cast to it), and app.product.ui.ProductFormState has no valueState.
class UnbuiltKindsStateActionRunner(val state: androidx.compose.runtime.MutableState<Any?>, val action: (Any?) -> Unit, val kind: Int) {
    fun invoke() {
        when (kind) {
            8 -> action((state.value as ProductFormState).valueState.value)
        }
    }
}
