/*
 * Fetches the warehouse list through the range API and writes it into the Compose state; any
 * exception is swallowed, leaving the previous value in place.
 */
package app.inventory.ui

import androidx.compose.runtime.MutableState
import app.api.ApiFactory
import com.dorsaren.makipos.data.entity.WarehouseEntity

suspend fun loadWarehouses(target: MutableState<List<WarehouseEntity>>) {
    try {
        val warehouses = ApiFactory.getRangeApi().getWarehouseList()
        try {
            target.value = warehouses
        } catch (e: Exception) {
            // Ignored
        }
    } catch (e: Exception) {
        // Ignored
    }
}
