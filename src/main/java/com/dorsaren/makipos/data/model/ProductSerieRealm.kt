/*
 * Stores one serial entry for a product in a warehouse, using the same proxy-aware accessors as
 * the other records here. Plain instances use their backing fields, and RealmObjectProxy instances
 * go through the open realmGet$/realmSet$ methods. Unlike ProductSerie, it also carries
 * warehouseId.
 */
package com.dorsaren.makipos.data.model

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

/**
 * Every parameter has a default, so the class can still be built with no arguments, which Realm
 * needs in order to create model objects. The values only seed the backing fields.
 */
open class ProductSerieRealm(
    id: Int = 0,
    productId: Int = 0,
    quantity: Float = 0f,
    serie: String = "",
    warehouseId: Int = 0,
) : RealmObject() {
    init {
        if (this is RealmObjectProxy) (this as RealmObjectProxy).`realm$injectObjectContext`()
    }

    var id: Int = id
        get() = if (this is RealmObjectProxy) `realmGet$id`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$id`(value) else field = value }
    var productId: Int = productId
        get() = if (this is RealmObjectProxy) `realmGet$productId`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$productId`(value) else field = value }
    /**
     * Float, so fractional quantities are allowed; defaults to 0f.
     */
    var quantity: Float = quantity
        get() = if (this is RealmObjectProxy) `realmGet$quantity`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$quantity`(value) else field = value }
    var serie: String = serie
        get() = if (this is RealmObjectProxy) `realmGet$serie`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$serie`(value) else field = value }
    var warehouseId: Int = warehouseId
        get() = if (this is RealmObjectProxy) `realmGet$warehouseId`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$warehouseId`(value) else field = value }

    // Field access for the managed proxy, which overrides these
    open fun `realmGet$id`(): Int = id
    open fun `realmSet$id`(value: Int) { id = value }
    open fun `realmGet$productId`(): Int = productId
    open fun `realmSet$productId`(value: Int) { productId = value }
    open fun `realmGet$quantity`(): Float = quantity
    open fun `realmSet$quantity`(value: Float) { quantity = value }
    open fun `realmGet$serie`(): String = serie
    open fun `realmSet$serie`(value: String) { serie = value }
    open fun `realmGet$warehouseId`(): Int = warehouseId
    open fun `realmSet$warehouseId`(value: Int) { warehouseId = value }
}
