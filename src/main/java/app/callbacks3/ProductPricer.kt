/*
 * Builds priced Product objects from Realm rows and recomputes a product's price from its chosen
 * price list. toProduct converts a row and, for compound products, loads the members recursively.
 * It then calls updatePrice and records the result as the original price. CartManager uses both
 * methods when it loads and saves carts.
 */
package app.callbacks3

import app.convert.ProductConverter
import app.flow.AppUtils
import app.flow.CountryCalculators
import com.dorsaren.makipos.data.entity.CompanyEntity
import com.dorsaren.makipos.data.entity.UserSession
import com.dorsaren.makipos.data.model.Product
import com.dorsaren.makipos.data.model.ProductRealm
import io.realm.Realm

object ProductPricer {

    fun updatePrice(
        product: Product,
        userSession: UserSession?,
        company: CompanyEntity?,
        forcePriceListId: String?
    ) {
        // Without a session or company the product is left untouched, not zeroed.
        if (userSession == null) return
        if (company == null) return

        // calculate final unit "precio total unitario" price
        val unitPrice = if (product.price > 0 && product.isPriceEdited) {
            product.price
        } else {
            // Price lists are tried in order: the product's own selectedPriceListId, then
            // forcePriceListId, then the session's list. priceListIdChosen below uses the same
            // order.
            AppUtils.unitPriceForQuantity(
                product,
                product.selectedPriceListId ?: forcePriceListId ?: userSession.priceList.id,
                product.unitChosen
            )
        }
        // make sure we have a price list
        product.priceListIdChosen = product.selectedPriceListId ?: forcePriceListId ?: userSession.priceList.id
        // If all three ids are null, the !! throws. An id missing from the product's priceList map
        // leaves priceListChosen null.
        product.priceListChosen = product.priceList[(product.selectedPriceListId ?: forcePriceListId ?: userSession.priceList.id)!!]
        CountryCalculators.applyPriceRule(product, unitPrice, userSession, company)

    }

    fun toProduct(p: ProductRealm, realm: Realm, userSession: UserSession?, company: CompanyEntity?, priceListId :String?): Product {
        val product = ProductConverter.toProductFromRealm(p)
        // Member ids that are absent from Realm are skipped, and members are priced without a
        // forced price list.
        if (product.productType == Product.Type.COMPOUND_PRODUCT) {
            val groupIds = product.groups
            val groupProducts = p.groups.mapNotNull { promoId ->
                realm.where(ProductRealm::class.java)
                    .equalTo("id", promoId!!)
                    .findFirst()?.let {
                        toProduct(it, realm, userSession, company, priceListId = null)
                    }
            }
            groupIds += groupProducts
            product.groups.forEach {
                val index = p.groups.indexOf(it.id)
                // Each member's quantity is read at the position of its id in the row's groups, so
                // groups and quantities must line up; a null quantity becomes 0.
                it.quantity = p.quantities[index]?.toFloat() ?: 0f
            }
        }
        product.isProductFreeAllow = product.taxes.any { it.code == "05" }

        // Original prices are taken right after pricing, so they equal the catalog price at load
        // time.
        updatePrice(product, userSession,company,priceListId)
        product.originalPriceSale = product.priceSale
        product.originalPriceUnit = product.priceUnit
        return product
    }

    fun loadProductsByIds(
        realm: Realm,
        productIds: List<Int>,
        userSession: UserSession,
        company: CompanyEntity
    ): ArrayList<Product> {
        return realm.where(ProductRealm::class.java)
            .`in`("id", productIds.toTypedArray())
            .findAll()
            .map {
                // Rows are priced with no forced price list, so each one uses its own selection or
                // the session's list.
                toProduct(it!!, realm, userSession, company, priceListId = null)
            } as ArrayList<Product>
    }



}
