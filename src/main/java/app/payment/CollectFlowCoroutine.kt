package app.payment

import app.flow2.SendStatusCollector
import kotlinx.coroutines.CoroutineScope

class CollectFlowCoroutine(
    val viewModel: PaymentViewModel,
    val hostState: S.L2_2,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // This suspends for as long as the messages flow keeps emitting.
        viewModel.messages.flow.collect(SendStatusCollector(hostState, 1))
    }
}
