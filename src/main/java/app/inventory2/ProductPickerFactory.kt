/*
 * Builds the product picker screen for order carts, seeding its arguments from the stored user
 * session and company settings.
 */
package app.inventory2

import androidx.core.os.bundleOf

import app.repository.CartType
import app.sales5.WarehouseSelection
import app.storage.PrefsStore

internal object ProductPickerFactory {

    fun create(): ProductPickerFragment {
        val user = PrefsStore.getUserSession()
        // Null when no user session is stored, so SELECTED_WAREHOUSE is then put in the bundle as
        // null.
        val warehouse = user?.let { WarehouseSelection(it.warWarehousesId, it.warWarehousesName) }
        // Falls back to false when the company, its settings or the flag is missing.
        val flagProductOnlyStock = PrefsStore.getCompany()?.settings?.flagProductOnlyStock ?: false
        val args = bundleOf(
            "CART_TYPE" to CartType.ORDER,
            "SELECTED_WAREHOUSE" to warehouse,
            "FORCE_SHOW_PRODUCT_WITHOUT_STOCK" to flagProductOnlyStock,
        )
        return ProductPickerFragment().apply { arguments = args }
    }
}
