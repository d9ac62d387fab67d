package com.dorsaren.makipos.data.model

import io.realm.RealmObject

/**
 * No primary key, so Realm does not enforce unique ids here.
 */
open class CustomerAddressRealm: RealmObject() {
    var id: Int = 0
    var addressLine1: String = ""
    var latitude: Double = 0.0
    var longitude: Double = 0.0
}
