package app.payment2

import androidx.compose.material.ScaffoldState as MessageHostState
import app.flow2.SendStatusCollector

class HistoryFlowCollector(
    private val viewModel: AmortizationViewModel,
    private val documentState: MessageHostState
) {
    /**
     * Suspends the caller while selectedQuotasFlow is collected through SendStatusCollector.
     */
    suspend fun run() {
        viewModel.eventsFlow.collect(SendStatusCollector(documentState, 2))
    }
}
