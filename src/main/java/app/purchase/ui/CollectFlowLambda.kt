package app.purchase.ui

import app.flow.CollectorAdapter
import kotlinx.coroutines.CoroutineScope

// Recoge el flujo de compras mientras la corrutina siga activa
suspend fun CoroutineScope.collectPurchaseFlow(
    viewModel: PurchaseDetailViewModel,
    transform: (Any?) -> Unit
) {
    // Suspends the caller until the flow completes or the calling coroutine is cancelled.
    viewModel.state.purchaseFlow
        .collect(CollectorAdapter(12, transform, viewModel))
}
