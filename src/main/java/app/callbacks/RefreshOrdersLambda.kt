/*
 * Lets a CoroutineScope receiver reload only the assigned-orders list.
 */
package app.callbacks

import kotlinx.coroutines.CoroutineScope

class RefreshOrdersLambda(private val viewModel: AltaZaViewModel) {
    suspend operator fun CoroutineScope.invoke() {
        viewModel.loadOrders()
    }
}
