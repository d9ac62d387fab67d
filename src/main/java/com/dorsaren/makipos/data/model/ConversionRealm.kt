package com.dorsaren.makipos.data.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ConversionRealm: RealmObject() {
    /**
     * Primary keys are unique, so at most one stored row can have a null id.
     */
    @PrimaryKey
    var id: String? = null
    var name: String = ""
    var code: String = ""
    var quantity: Float = 0f
    var quantityTo: Float = 0f
    var barcode: String = ""
}
