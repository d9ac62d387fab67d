/*
 * Marks a product active in the session's warehouse through the API, then finishes the view
 * model's save; resultEvent shows LoadingState first and ErrorState if either step throws.
 */
package app.onboarding

import app.api.ApiFactory
import app.model.ErrorState
import app.model.LoadingState
import com.dorsaren.makipos.data.model.Product
import com.dorsaren.makipos.data.rest.entity.raw.ProductActiveRequest

class ProductActivationCoroutine(
    private val viewModel: ProductFormViewModel,
    private val product: Product
) {
    suspend fun run() {
        val resultEvent = viewModel.resultEvent
        resultEvent.setValue(LoadingState)
        
        try {
            val details = product.warehouseProductDetails
            // With no session or no detail for its warehouse, the !! below throws, and the catch
            // turns that into ErrorState.
            var activeDetail = details.firstOrNull { it.id == viewModel.session!!.warWarehousesId }
                
            val warehouseProductId = activeDetail!!.warWarehouseProductId
            val productId = product.id
                
            val request = ProductActiveRequest(warehouseProductId, true)
            ApiFactory.getRangeApi().updateProductActiveFlag(request, productId)
        } catch (e: Exception) {
            resultEvent.setValue(ErrorState(e))
            // Returning here skips finishSaving, so a failed activation never completes the save.
            return
        }
        
        try {
            viewModel.finishSaving()
        } catch (e: Exception) {
            resultEvent.setValue(ErrorState(e))
        }
    }
}
