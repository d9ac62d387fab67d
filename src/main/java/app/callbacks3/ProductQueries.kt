package app.callbacks3

import com.bumptech.glide.getRealm
import com.dorsaren.makipos.data.entity.CompanyEntity
import com.dorsaren.makipos.data.entity.StocksDestEntity
import com.dorsaren.makipos.data.entity.UserSession
import com.dorsaren.makipos.data.model.Product
import com.dorsaren.makipos.data.model.ProductRealm
import app.repository.CartType
import kotlinx.coroutines.CoroutineScope

/**
 * The product search that ProductRepository.fetchRemoteProducts runs on the IO dispatcher: the
 * shared product query over the session's realm (flagSales = the "search by description" setting,
 * which adds brand and description to the text search), narrowed to a category when one is given,
 * each product priced with the cart's price list. No realm gives an empty list.
 */
fun ProductQuery(
    searchText: String, stockFilter: Boolean, activeOnly: Boolean,
    warehouseId: Int?, flagSales: Boolean, categoryId: Int?,
    documentType: Int?, company: CompanyEntity?, cartType: CartType,
    warehouse: Int, session: UserSession, priceListId: String?, user: UserSession?
): suspend CoroutineScope.() -> List<Product> = {
    val userRealm = getRealm()
    userRealm?.use { realm ->
        val query = ProductRepository.buildProductQuery(realm, searchText, stockFilter, false, flagSales)
        if (categoryId != null && categoryId > 0) query.equalTo("categoryId", categoryId)
        query.findAll().map { ProductPricer.toProduct(it!!, realm, session, company, priceListId) }
    } ?: emptyList()
}

/**
 * Stores the stock that a whole-warehouse transfer answered (ProductRepository.transferAllStock):
 * each product found in the session's realm takes its new stock.
 */
fun StockSaveTask(stock: List<StocksDestEntity>, warehouseId: Int): suspend CoroutineScope.() -> Unit = {
    getRealm()?.use { realm ->
        realm.beginTransaction()
        for (entity in stock) {
            val product = realm.where(ProductRealm::class.java).equalTo("id", entity.productId).findFirst()
            product?.setStockd(entity.stock)
        }
        realm.commitTransaction()
    }
}
