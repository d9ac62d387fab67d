/*
 * Fetches a warehouse's address and publishes the document with it; a failed fetch sets the
 * address to null, and the document is still published.
 */
package app.sales

import app.api.ApiFactory
import com.dorsaren.makipos.data.entity.SalesDocumentEntity

suspend fun loadWarehouseAddress(
    warehouseId: Int,
    document: SalesDocumentEntity,
    viewModel: SalesDocumentViewModel
) {
    val address = try {
        ApiFactory.getRangeApi()
            .getWarehouse(warehouseId)
            .address
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    document.warehouse?.address = address
    viewModel.document.value = document
}
