/*
 * Routes category navigation from a product list to the view model's navigator, and turns two menu
 * events into server requests. Event 1 collects the product ids whose removal flag is true in the
 * adapter and sends them for deletion. Event 2 compares the adapter's two price maps and builds an
 * entry for each product whose values differ. It splits each price into base and tax using the
 * product's sales tax from the local Realm, then sends a price-list update. Both requests show
 * loading on the fragment's event handler before being enqueued, and an empty selection only
 * produces a snackbar.
 */
package app.ui.listener

import com.google.android.gms.internal.measurement.InventoryPresenter
import com.dorsaren.makipos.app.ui.fragment.ProductFragment
import com.dorsaren.makipos.data.model.CategoryRealm
import com.dorsaren.makipos.data.model.ProductRealm
import com.dorsaren.makipos.data.model.TaxesRealm
import com.dorsaren.makipos.data.rest.entity.raw.PriceListUpdateRaw
import com.dorsaren.makipos.data.rest.entity.raw.ProductDeleteRaw

import app.adapter.CategoryActionListener
import app.api.ApiFactory
import app.callback.ApiResponseCallback
import app.flow.SelectionCallback

/**
 * Maneja la navegación de categorías de ProductFragment
 * y las acciones de eliminar productos y actualizar precios.
 */
class ProductActionHandler(private val fragment: ProductFragment) : CategoryActionListener, SelectionCallback {

    /**
     * Reset events are accepted but change nothing here.
     */
    override fun onReset() { }

    override fun onCategorySelected(category: CategoryRealm) {
        fragment.viewModel.navigator.enterCategory(category)
    }

    override fun onBackToParent() {
        fragment.viewModel.navigator.exitCategory()
    }

    /**
     * Only ids 1 and 2 are handled; any other id is ignored.
     */
    override fun onItemChosen(eventId: Int) {
        when (eventId) {
            1 -> {
                val selectedList = ArrayList<Int>()
                val sarray = fragment.productAdapter!!.removedFlags
                // Walks the sparse array by index over its keys, so a product whose flag was set
                // back to false is still present but skipped by the check below.
                for (i in 0 until sarray.size()) {
                    val key = sarray.keyAt(i)
                    if (sarray.get(key)) selectedList.add(key)
                }
                if (selectedList.size == 0) {
                    fragment.showSnackbar("No se han seleccionado productos", false)
                } else {
                    val raw = ProductDeleteRaw()
                    raw.productsId = selectedList
                    val controller = fragment.eventHandler!!
                    // Loading is shown on the handler's view, if there is one, before the request
                    // is queued with the handler and the same payload.
                    controller.view?.showLoading()
                    ApiFactory.getService().deleteProducts(raw).enqueue(InventoryPresenter(26, controller, raw, false))
                }
            }
            // Any exception in this branch, such as a price string that fails toFloat, is caught
            // and reported with a single snackbar, and the request is not built further.
            2 -> try {
                val adapter = fragment.productAdapter!!
                val prices = adapter.prices
                val basePrices = adapter.basePrices

                val raw = PriceListUpdateRaw()
                // The session's price list id is narrowed to Int, and the update targets only the
                // session's single warehouse.
                raw.salPriceListId = fragment.session.priceList.id.toInt()
                val warehousesId = ArrayList<Int>()
                warehousesId.add(fragment.session.warWarehousesId)
                raw.warehousesId = warehousesId

                val priceProductRaw = ArrayList<PriceListUpdateRaw.PriceProductRaw>()
                // Only keys present in basePrices are visited, so a key found only in prices is
                // never sent.
                for (i in 0 until basePrices.size()) {
                    val key = basePrices.keyAt(i)
                    var bp: String? = basePrices.get(key) as String?
                    var p: String? = prices.get(key) as String?
                    var price: Float
                    if (bp != null && bp != "") {
                        price = bp!!.toFloat()
                        // An entry is made only when both strings are non-empty and parse to
                        // different floats; its sale price is the value taken from basePrices.
                        if (p != null && !p.isEmpty() && price != p.toFloat()) {
                            val pr = PriceListUpdateRaw.PriceProductRaw()
                            pr.productId = key
                            pr.priceSale = price
                            val realm = fragment.realm
                            var priceSale = 0f
                            var tax = 0f
                            // If the Realm is null or closed, or the product isn't found,
                            // unitPrice and taxes are sent as 0.
                            if (realm != null && !realm.isClosed) {
                                val query = realm.j0(ProductRealm::class.java)
                                query.equalTo("id", key)
                                val product = query.findFirst() as ProductRealm?
                                if (product != null) {
                                    val taxesList = product.taxes
                                    var taxesRealm: TaxesRealm? = null
                                    if (taxesList != null) {
                                        for (t in taxesList) {
                                            // The first tax with flagSales equal to 1 is used.
                                            if (t.flagSales == 1) {
                                                taxesRealm = t
                                                break
                                            }
                                        }
                                    }
                                    // Sin impuesto de venta se asume 18 %; con impuesto sin porcentaje, 0 %
                                    val percentage = if (taxesRealm != null) (taxesRealm.percentage?.toFloat() ?: 0f) else 18f
                                    // Extracts the pre-tax amount rounded to cents: a price of 10
                                    // at 18 % gives round(100000 / 118) = 847, so 8.47.
                                    val itemBase = Math.round((price * 100 * 100) / (100 + percentage)) / 100f
                                    // Tax is the remainder rounded to cents: 10 − 8.47 gives 1.53,
                                    // so base plus tax adds back up to the sale price.
                                    val taxVal = Math.round((price - itemBase) * 100) / 100f
                                    priceSale = itemBase
                                    tax = taxVal
                                }
                            }
                            pr.unitPrice = priceSale
                            pr.taxes = tax
                            priceProductRaw.add(pr)
                        }
                    }
                }
                if (priceProductRaw.isEmpty()) {
                    fragment.showSnackbar("No se han editado los precios", false)
                } else {
                    raw.productsPriceSale = priceProductRaw
                    raw.flagEditAll = false
                    val controller = fragment.eventHandler!!
                    controller.view?.showLoading()
                    ApiFactory.getService().updatePriceList(raw).enqueue(ApiResponseCallback(controller, 15) as retrofit2.Callback<okhttp3.ResponseBody>)
                }
            } catch (e: Exception) {
                fragment.showSnackbar("Hubo un error al actualizar", false)
            }
        }
    }

}
