package app.inventory.edit

import app.callbacks3.ProductRepository
import com.dorsaren.makipos.data.entity.UserSession
import com.dorsaren.makipos.data.model.Product

/**
 * The code searches of an inventory count (InventoryViewModel.searchByCode): a count of the session's
 * own warehouse searches the local products, another warehouse asks the server, whose answers are
 * kept here by code (resultLOL), so each code is asked once.
 */
class SearchCache(val session: UserSession) {
    val productRepository = LocalProducts
    val resultLOL = HashMap<String, List<Product>>()

    /** The local product search by code (ProductRepository's; its third argument is unused). */
    object LocalProducts {
        fun searchProductsByCode(code: String, stockFilter: Boolean): List<Product>? =
            ProductRepository.searchProductsByCode(code, stockFilter, 0)
    }
}
