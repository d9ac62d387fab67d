/*
 * Loads the warehouse list into the purchase view model's uiState, moving the warehouses field
 * from loading to success or error.
 */
package app.purchase

import app.model.ErrorState
import app.model.LoadingState
import app.model.SuccessState

class LoadWarehousesLambda(private val model: PurchaseViewModel) {
    suspend operator fun invoke(){
        model.uiState.apply {
            // Publishing LoadingState before the suspending call lets the screen show loading
            // while the list is fetched.
            value = value.copy(warehouses = LoadingState)
            val newState =  try {
                val result = model.productApi.getWarehouseList()
                // With exactly one warehouse, it is also selected; an empty or larger list leaves
                // selectedWarehouse as it was.
                if (result.size == 1) {
                    model.uiState.value.copy(
                        warehouses = SuccessState(result, false),
                        selectedWarehouse = result.first()
                    )
                } else {
                    model.uiState.value.copy(warehouses = SuccessState(result, false))
                }

            }catch (ex: Exception){
                // Any Exception thrown by the fetch is stored as ErrorState instead of
                // propagating, so the caller's coroutine keeps running.
                model.uiState.value.copy(warehouses = ErrorState(ex))
            }
            value = newState
        }
    }
}
