package app.inventory2

import app.repository.CartType
import app.sales5.WarehouseSelection
import app.storage.PrefsStore
import io.realm.f_2

internal object ProductPickerFactory {

    fun create(): ProductPickerFragment {
        val user = PrefsStore.getUserSession()
        // Without a user session the warehouse is null, so the picker opens with no preselected
        // warehouse.
        val warehouse = user?.let { WarehouseSelection(it.warWarehousesId, it.warWarehousesName) }
        // A missing company or settings counts as false.
        val flagProductOnlyStock = PrefsStore.getCompany()?.settings?.flagProductOnlyStock ?: false
        val args = f_2.p(
            "CART_TYPE" to CartType.ORDER,
            "SELECTED_WAREHOUSE" to warehouse,
            "FORCE_SHOW_PRODUCT_WITHOUT_STOCK" to flagProductOnlyStock,
        )
        return ProductPickerFragment().apply { arguments = args }
    }
}
