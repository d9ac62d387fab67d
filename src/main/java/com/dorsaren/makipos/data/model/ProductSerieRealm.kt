package com.dorsaren.makipos.data.model

import io.realm.RealmObject

/**
 * Every field has a default so Realm can build it without arguments.
 */
open class ProductSerieRealm(
    var id: Int = 0,
    var productId: Int = 0,
    var quantity: Float = 0f,
    var serie: String = "",
    var warehouseId: Int = 0,
) : RealmObject() {
}
