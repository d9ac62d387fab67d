package com.dorsaren.makipos.data.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import app.repository.CartType
import java.util.Date

open class DraftProductRealm: RealmObject() {
    @PrimaryKey
    var id: String = ""
    var date: Date = Date()
    var products: String = ""
    var type: Int = 0
    var customerId: Long? = null
    var customerName: String? = null
    /**
     * No backing field, so Realm stores only type; this just maps it.
     */
    var cartType: CartType
        // Stored type codes: 1 order, 2 purchase, 3 quotation, anything else sales
        get() = when(type){
            1 -> CartType.ORDER
            2 -> CartType.PURCHASE
            3 -> CartType.QUOTATION
            else -> CartType.SALES
        }
        set(value) {
            // Reads back as the same value only if value.type uses the codes in the getter above.
            type = value.type
        }
}
