/*
 * Stores the stock of one product in one warehouse, together with the warehouse name, brand,
 * product code and a list of PriceRealm prices. On a plain instance each property reads and writes
 * its backing field. On a RealmObjectProxy it delegates to the open realmGet$/realmSet$ methods at
 * the bottom, which a managed proxy overrides. Those open methods call back into the properties,
 * so on a plain instance a call to realmGet$stock ends at the stock backing field.
 */
package com.dorsaren.makipos.data.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

open class ProductStockRealm : RealmObject() {
    init {
        // Declared before the properties, so for a proxy the context call runs first during
        // construction.
        if (this is RealmObjectProxy) (this as RealmObjectProxy).`realm$injectObjectContext`()
    }


    var id: Int = 0
        get() = if (this is RealmObjectProxy) `realmGet$id`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$id`(value) else field = value }
    var warehouseId: Int = 0                         //ProductStockEntity->ID de almacén
        get() = if (this is RealmObjectProxy) `realmGet$warehouseId`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$warehouseId`(value) else field = value }
    var warehouseName: String = ""                   //ProductStockEntity->Nombre de almacén
        get() = if (this is RealmObjectProxy) `realmGet$warehouseName`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$warehouseName`(value) else field = value }
    var brandId: Int = 0                             //ProductStockEntity->ID de marca
        get() = if (this is RealmObjectProxy) `realmGet$brandId`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$brandId`(value) else field = value }
    var productId: Int = 0                           //ProductStockEntity->ID de productos
        get() = if (this is RealmObjectProxy) `realmGet$productId`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$productId`(value) else field = value }
    var code: String = ""                            //ProductStockEntity->Código de producto
        get() = if (this is RealmObjectProxy) `realmGet$code`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$code`(value) else field = value }
    /**
     * Float, so partial quantities such as 2.5 can be held; defaults to 0f.
     */
    var stock: Float = 0f                           //ProductStockEntity->Stock o cantidad de un producto en un almacén.
        get() = if (this is RealmObjectProxy) `realmGet$stock`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$stock`(value) else field = value }
    /**
     * On a plain instance this starts as an empty RealmList, so prices can be added without
     * creating a list first.
     */
    var priceList: RealmList<PriceRealm> = RealmList()   //ProductStockEntity->Lista de precios: #parámetro para identificar el array en json.
        get() = if (this is RealmObjectProxy) `realmGet$priceList`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$priceList`(value) else field = value }

    // Field access for the managed proxy, which overrides these
    open fun `realmGet$brandId`(): Int = brandId
    open fun `realmSet$brandId`(value: Int) { brandId = value }
    open fun `realmGet$code`(): String = code
    open fun `realmSet$code`(value: String) { code = value }
    open fun `realmGet$id`(): Int = id
    open fun `realmSet$id`(value: Int) { id = value }
    open fun `realmGet$priceList`(): RealmList<PriceRealm> = priceList
    open fun `realmSet$priceList`(value: RealmList<PriceRealm>) { priceList = value }
    open fun `realmGet$productId`(): Int = productId
    open fun `realmSet$productId`(value: Int) { productId = value }
    open fun `realmGet$stock`(): Float = stock
    open fun `realmSet$stock`(value: Float) { stock = value }
    open fun `realmGet$warehouseId`(): Int = warehouseId
    open fun `realmSet$warehouseId`(value: Int) { warehouseId = value }
    open fun `realmGet$warehouseName`(): String = warehouseName
    open fun `realmSet$warehouseName`(value: String) { warehouseName = value }
}
