/*
 * Lets a CoroutineScope receiver reload only the unassigned-orders list.
 */
package app.callbacks

import kotlinx.coroutines.CoroutineScope

class RefreshPickingsLambda(private val viewModel: AltaZaViewModel) {
    suspend operator fun CoroutineScope.invoke() {
        viewModel.loadPickings()
    }
}
