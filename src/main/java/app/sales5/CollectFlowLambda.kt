/*
 * Turns the view model's showIgv LiveData into a flow and hands every emitted value to the IGV
 * preference collector.
 */
package app.sales5

import androidx.lifecycle.asFlow
import app.sales5.IgvPurchasePreferenceCollector as ShowIgvCollector
import app.sales5.CartViewModel as SalesCartViewModel

class CollectFlowLambda(private val viewModel: SalesCartViewModel) {
    suspend operator fun invoke() {
        viewModel.showIgv.asFlow().collect(ShowIgvCollector)
    }
}
