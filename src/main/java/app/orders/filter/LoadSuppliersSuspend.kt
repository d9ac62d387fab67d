/*
 * Fetches suppliers from the products API into the given state; if the call throws, the stack
 * trace is printed and the state gets an empty list, so an empty list also stands for a failed
 * call.
 */
package app.orders.filter

import androidx.compose.runtime.MutableState
import app.api.ApiFactory
import com.dorsaren.makipos.data.model.Supplier
import kotlinx.coroutines.CoroutineScope

private class LoadSuppliersSuspend(
    private val suppliersStateHolder: MutableState<List<Supplier>>
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        suppliersStateHolder.value =
            try {
                ApiFactory.getProductsApi().getSuppliers()
            } catch (e: Exception) {
                e.printStackTrace()
                emptyList()
            }
    }
}
