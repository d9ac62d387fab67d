/*
 * Rebuilds the sales cart from inventory items. For each item it loads the product, finds the
 * warehouse's series that the item's sub-items do not already use, and turns those series into one
 * sales cart line with their summed quantity. Items with no remaining series are dropped. Tax
 * totals are then computed over the resulting products for the user's country, the sales cart is
 * replaced with the new lines, and the lines are returned with the document type. A missing user
 * session or company aborts the rebuild before any item is read.
 */
package app.inventory

import app.callbacks3.CartManager
import app.callbacks3.ProductRepository
import app.flow.AppUtils
import app.flow.CountryCalculators
import app.flow.MessageException
import app.inventory.model.InventoryProductItem
import app.repository.CartType
import app.sales5.ProductCartShop
import app.storage.PrefsStore
import com.dorsaren.makipos.data.model.ProductSerie
import com.dorsaren.makipos.data.model.ProductSerieRealm

class RecreateItemsCoroutine(private val items : List<InventoryProductItem>,
                             private val service : ExpenseViewModel,
                             private val typeDocument : Int,
                             private val typeDocumentCode : String,
                             private val warehouseId : Int,
                             private val warehouseName : String
)   {

    fun recreate(): RecreateResult {
        val userSession = PrefsStore.getUserSession() ?: throw MessageException("NO USER")
        val company = PrefsStore.getCompany() ?: throw MessageException("NO COMPAPY")

        // mapNotNullTo keeps only non-null lines. A null productId throws, and a missing product
        // raises MessageException, so either one stops the whole rebuild.
        val res = items.mapNotNullTo(ArrayList()) { item ->

        val prod = ProductRepository.getProductById(item.productId!!) ?: throw MessageException("No existe producto")
                // If com.bumptech.glide.getRealm() returns null, no series are found and the item is dropped.
                val series = com.bumptech.glide.getRealm()?.use { realm ->
                    val query = realm.j0(ProductSerieRealm::class.java)
                    query.equalTo("productId", prod.id)
                    query.equalTo("warehouseId", warehouseId)
                    query.findAll().map {
                        ProductSerie(
                            id = it.id,
                            productId = it.productId,
                            quantity = it.quantity,
                            serie = it.serie
                        )
                    }
                }.orEmpty()

                // Filtrar las series que no están en los subítems del item
                val usedIds = item.subItems.map { it.id }.toSet()
                // Sub-item ids are Longs, so series ids are converted before comparing; for
                // example, series 5, 6 and 7 with a sub-item id of 6 leave 5 and 7.
                val filteredSeries = series.filter { it.id.toLong() !in usedIds }

                if (filteredSeries.isEmpty()) {
                    null
                } else {
                    prod.series = filteredSeries.map { it.id.toString() }
                    prod.seriesName = filteredSeries.map { it.serie }

                    // The warehouse is set on the product only when it differs from the session
                    // user's own warehouse.
                    if (warehouseId != userSession.warWarehousesId) {
                        prod.warehouseId = warehouseId
                        prod.warehouseName = warehouseName
                    }

                    // Quantities are summed as Double and then passed with scale 4 to
                    // AppUtils.roundToScale; for example, series quantities 1.5 and 2.25 sum to
                    // 3.75 before rounding.
                    val quantity =
                        AppUtils.roundToScale(4, filteredSeries.sumOf { it.quantity.toDouble() }.toFloat())

                    ProductCartShop(
                        product = prod,
                        cartType = CartType.SALES,
                        quantity = quantity,
                        salePrice = prod.priceSale,
                        unitId = prod.unitChosen,
                        unitChosenName = prod.unitChosenName,
                        unitChosenCode = prod.unitChosenCode,
                        unitConversion = prod.unitConversion,
                        discount = prod.discount,
                        currency = company.currencyDefault?.symbol ?: "",
                        flagIgv = company.flagIgv,
                        taxName = company.country?.taxName ?: "IVA"
                    )
                }
        }

        val products = res.map { it.product }

        val taxes = CountryCalculators.calculateTotals(
            userSession.country.getCountryCode(),
            products
        )

        // The cart contents are replaced, not merged, before the result is returned.
        CartManager.replaceCartProducts(res, CartType.SALES)

        return RecreateResult(res, taxes, typeDocument, typeDocumentCode)
    }

}
