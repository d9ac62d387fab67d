/*
 * Assigns one product to the warehouse of the view model's current session through the range API,
 * setting resultEvent to loading first, then finishing the save on success or reporting ErrorState
 * on any exception.
 */
package app.onboarding

import app.api.ApiFactory
import com.dorsaren.makipos.data.model.Product
import com.dorsaren.makipos.data.rest.entity.raw.ProductAssignRequest
import app.model.ErrorState
import app.model.LoadingState

class AssignProductToWarehouse(private val repository: ProductFormViewModel, private val product: Product) {
    suspend operator fun invoke() {
        repository.resultEvent.value = LoadingState
        
        try {
            val productId: Int = product.id
            // The non-null assertion throws if no session is set. The catch below turns that into
            // an ErrorState, so no request is sent.
            val warehouseId: Int = repository.session!!.warWarehousesId
            val assignRequest: ProductAssignRequest = ProductAssignRequest(listOf(productId), listOf(ProductAssignRequest.Warehouse(warehouseId)))
            ApiFactory.rangeApi.assignProductWarehouses(assignRequest)
            // Runs only after the assignment call returns without throwing.
            repository.finishSaving()
        } catch (e: Exception) {
            repository.resultEvent.value = ErrorState(e)
        }
    }
}
