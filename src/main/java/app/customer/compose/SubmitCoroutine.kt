/*
 * Hands the view model's formState to collectEach together with a SubmitResultHandler built from
 * onDone and context; the scope argument is unused.
 */
package app.customer.compose

import android.content.Context
import app.product.create.ProductCreateViewModel
import flows.collectEach

class SubmitCoroutine(
    val reportState: ProductCreateViewModel,
    val onDone: () -> Unit,
    val context: Context,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        collectEach(reportState.formState, SubmitResultHandler(onDone, context))
    }
}
