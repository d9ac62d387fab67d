/*
 * Collects the view model's messages into a `CollectorAdapter` built with 10, the scaffold state
 * and the context, suspending while the flow runs.
 */
package app.payment2

import androidx.compose.material.ScaffoldState
import app.flow.CollectorAdapter
import android.content.Context

class BankAccountFlowCollector(
    private val viewModel: AmortizationViewModel,
    private val documentState: ScaffoldState,
    private val context: Context
) {
    suspend fun run() {
        viewModel.messagesFlow.collect(CollectorAdapter(10, documentState, context))
    }
}
