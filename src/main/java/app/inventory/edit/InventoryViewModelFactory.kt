/*
 * Lets a ViewModelProvider build an InventoryViewModel for a product, warehouse and session;
 * whatever class is requested, it returns that view model cast to it.
 */
package app.inventory.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dorsaren.makipos.data.entity.UserSession

class InventoryViewModelFactory(
    val productId: Int,
    val warehouseId: Int,
    val session: UserSession
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return InventoryViewModel(
            productId,
            warehouseId,
            session
        ) as T
    }
}
