package com.dorsaren.makipos.data.model

import io.realm.RealmObject

/**
 * Realm needs the empty primary constructor; the secondary one sets every field, with id going to
 * conversionId.
 */
open class InventoryProcessDetailConversion(): RealmObject() {
    var conversionId = 0
    var conversionName = ""
    var conversionCode = ""
    var conversionQuantity = 0f
    var quantity = 0f

    constructor(
        id: Int,
        conversionName: String,
        conversionCode: String,
        convQty: Float,
        quantity: Float
    ) : this() {
        this.conversionId = id
        this.conversionName = conversionName
        this.conversionCode = conversionCode
        this.conversionQuantity = convQty
        this.quantity = quantity
    }
}
