package app.inventory

import android.util.Log
import app.callbacks3.ProductRepository
import app.flow.MessageException
import com.dorsaren.makipos.data.model.Product
import com.dorsaren.makipos.data.model.ProductSerie

class InventorySeriesService  {


    /**
     * Series are synced first, then the product is recorded without sub-items.
     */
    suspend fun registerProduct(inventoryFatherId: Int, warehouseId: Int, product: Product) {
        ProductRepository.syncProductSeries(product.id, warehouseId)

        saveInventoryProcess(inventoryFatherId, warehouseId, product, emptyList())
    }


    suspend fun registerSerie(inventoryFatherId: Int, warehouseId: Int, code : String) {

        // The remote fetch runs only when the local lookup returns null; an empty local list skips
        // it and throws.
        val seriesList: List<ProductSerie> = (ProductRepository.getProductSeries(warehouseId, code)
            ?: ProductRepository.fetchProductSeries(warehouseId, code))
            ?.takeIf { it.isNotEmpty() }
            ?: throw MessageException("Serie no encontrada")

        val grouped = seriesList.groupBy { it.productId }

        // A conflict is only logged; groupBy keeps first-seen order, so the product of the first
        // series in the list wins.
        if (grouped.keys.size > 1) {
            Log.d("TAG", "La serie tiene conflictos con otro producto")
        }

        val firstProductId = grouped.keys.first() // Tomar el grupo correspondiente
        val subItems = seriesList.filter { it.productId == firstProductId }

        val product = ProductRepository.getProductById(firstProductId)?: throw MessageException("Producto no encontrado")

        saveInventoryProcess(inventoryFatherId, warehouseId, product, subItems)

    }

    /**
     * Every failure becomes the same message and the original is only printed; if com.bumptech.glide.getRealm() returns
     * null, nothing is saved and no error is raised.
     */
    fun saveInventoryProcess(inventoryFatherId: Int, warehouseId: Int, product: Product, series : List<ProductSerie>) {

        com.bumptech.glide.getRealm()?.use {
            try {
                it.executeTransaction( InventorySeriesTransaction(this, it, inventoryFatherId, warehouseId, product, series) )
            }  catch (e : Exception) {
                e.printStackTrace()
                throw MessageException("Serie ya ha sido registrada anteriormente")
            }


        }

    }

    /**
     * Loaded once, on first use, and reused for this service's lifetime.
     */
    val lazyDependency =  lazy {
        fetchFilteredConversionsFromRealm()
    }

    /**
     * The units stored in Realm, copied out of it (the Realm is closed); empty when there is no Realm.
     */
    fun fetchFilteredConversionsFromRealm(): List<com.dorsaren.makipos.data.model.UnitRealm> {
        return com.bumptech.glide.getRealm()?.use {
            it.copyFromRealm(it.where(com.dorsaren.makipos.data.model.UnitRealm::class.java).findAll())
        } ?: emptyList()
    }

}
