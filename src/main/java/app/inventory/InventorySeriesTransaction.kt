/*
 * Records a product, and optionally some of its series, in the inventory process for one parent
 * inventory and warehouse, as a Realm transaction that InventorySeriesService passes to
 * executeTransaction. The process row is looked up first, then the product's detail row inside it,
 * and each is created only when missing, so repeated calls reuse them and only add series. Each
 * series becomes a sub-item keyed by the series id. Because that key is unique, registering the
 * same series twice makes createObject throw, and the service turns that into its "already
 * registered" message.
 */
package app.inventory

import com.dorsaren.makipos.data.model.InventoryProcessDetail

import io.realm.Case

import app.inventory.InventoryConversions
import com.dorsaren.makipos.data.model.InventoryProcess
import com.dorsaren.makipos.data.model.InventorySubItems
import com.dorsaren.makipos.data.model.Product
import com.dorsaren.makipos.data.model.ProductSerie
import com.dorsaren.makipos.data.model.ProductSerieRealm
import io.realm.Realm

class InventorySeriesTransaction(val owner: InventorySeriesService, val realm: Realm, val inventoryFatherId : Int, val warehouseId : Int, val product: Product,
                                 val series : List<ProductSerie>): Realm.Transaction {

    override fun execute(transactionRealm: Realm) {

        // Búsqueda por inventoryFatherId y warehouseId
        val processQuery = realm.j0(InventoryProcess::class.java)
        processQuery.equalTo("inventoryFatherId", inventoryFatherId)
        processQuery.equalTo("warehouseId", warehouseId)
        var inventoryProcess = processQuery.findFirst()

        // A new process takes the current time in milliseconds as its primary key and starts in
        // PROGRESS state and REGISTER mode.
        if (inventoryProcess == null) {

            inventoryProcess =
                (realm.createObject(
                    InventoryProcess::class.java,
                    System.currentTimeMillis()
                ))

            inventoryProcess.inventoryFatherId = inventoryFatherId
            inventoryProcess.warehouseId = warehouseId
            inventoryProcess.state = InventoryProcess.InventoryState.PROGRESS
            inventoryProcess.mode = InventoryProcess.InventoryMode.REGISTER
        }


        // Counted on a separate instance that use closes afterwards; if com.bumptech.glide.getRealm() returns null,
        // totals is 0.
        val totals = com.bumptech.glide.getRealm()?.use { realmProduct ->
            val realmProductSerie = realmProduct.j0(ProductSerieRealm::class.java)
            realmProductSerie.equalTo("productId", product.id)
            realmProductSerie.equalTo("warehouseId", warehouseId)

            realmProductSerie.count()
        }?.toInt() ?: 0

        // Búsqueda de detalle por productCode
        val detailQuery = inventoryProcess.details.where()
        detailQuery.equalTo("productCode", product.code, Case.SENSITIVE)
        var inventoryDetail = detailQuery.findFirst() as InventoryProcessDetail?

        if (inventoryDetail == null) {

            // Product fields, stock and totals are copied only when the detail is first created,
            // and later calls leave them unchanged; for example, alternate codes [A1, B2] are
            // stored as "A1,B2".
            inventoryDetail = realm.createObject(InventoryProcessDetail::class.java)

            inventoryDetail.productCode = product.code
            inventoryDetail.alternateCode =
                product.alternateCode.joinToString(separator = ",", transform = { it })
            inventoryDetail.productName = product.name
            inventoryDetail.productId = product.id
            inventoryDetail.productBrandId = product.brandId
            inventoryDetail.productUpdatedAt = product.updatedAt

            inventoryDetail.currentStock = product.stock

            inventoryDetail.additionalInformation.r["productImage"] = product.urlImage
            inventoryDetail.additionalInformation.r["unitCode"] = product.unitCode
            inventoryDetail.additionalInformation.r["totals"] = totals.toString()

            inventoryProcess.details.add(inventoryDetail)
        }

        // The timestamp is refreshed on every call, whether the detail is new or reused.
        inventoryDetail.setTimestamp(System.currentTimeMillis())

        if (series.isNotEmpty()) {

            series.forEach {

                val id = it.id
                val code = it.serie
                val quantity = it.quantity


                // Conversions are built for each series from the unit list, which the service's
                // lazy value reads from Realm only once per service instance.
                val conversions = InventoryConversions.build(
                    product,
                    owner.lazyDependency.value
                )
                val subItem =
                    realm.createObject(InventorySubItems::class.java, id)
                subItem.location = code
                subItem.quantity = quantity
                subItem.showConversion = false
                subItem.conversions.addAll(conversions)
                inventoryDetail.subItems.add(subItem)
            }
        }

}


}
