/*
 * Feeds the view model's events to a `SendStatusCollector` over the scaffold state, suspending
 * while the flow is active.
 */
package app.payment2

import androidx.compose.material.ScaffoldState
import app.flow2.SendStatusCollector

class HistoryFlowCollector(
    private val viewModel: AmortizationViewModel,
    private val documentState: ScaffoldState
) {
    suspend fun run() {
        viewModel.eventsFlow.collect(SendStatusCollector(documentState, 2))
    }
}
