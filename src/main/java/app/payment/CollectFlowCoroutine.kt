package app.payment

import app.flow2.SendStatusCollector
import kotlinx.coroutines.CoroutineScope

class CollectFlowCoroutine(
    val viewModel: PaymentViewModel,
    val hostState: androidx.compose.material.ScaffoldState,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // This suspends for as long as the events flow (the save status) keeps emitting.
        viewModel.eventsFlow.collect(SendStatusCollector(hostState, 1))
    }
}
