/*
 * Stores a customer address in Realm as an id, one address line and a latitude/longitude pair.
 * Each accessor reads and writes through the proxy's realmGet$/realmSet$ methods when the object
 * is managed, and through the backing field otherwise.
 */
package com.dorsaren.makipos.data.model

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

open class CustomerAddressRealm: RealmObject() {
    init {
        if (this is RealmObjectProxy) (this as RealmObjectProxy).`realm$injectObjectContext`()
    }

    var id: Int = 0
        get() = if (this is RealmObjectProxy) `realmGet$id`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$id`(value) else field = value }
    var addressLine1: String = ""
        get() = if (this is RealmObjectProxy) `realmGet$addressLine1`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$addressLine1`(value) else field = value }
    /**
     * latitude and longitude default to 0.0, so an address whose coordinates were never set reads
     * as the point 0, 0 rather than as missing.
     */
    var latitude: Double = 0.0
        get() = if (this is RealmObjectProxy) `realmGet$latitude`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$latitude`(value) else field = value }
    var longitude: Double = 0.0
        get() = if (this is RealmObjectProxy) `realmGet$longitude`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$longitude`(value) else field = value }

    // Field access for the managed proxy, which overrides these
    open fun `realmGet$id`(): Int = id
    open fun `realmSet$id`(value: Int) { id = value }
    open fun `realmGet$addressLine1`(): String = addressLine1
    open fun `realmSet$addressLine1`(value: String) { addressLine1 = value }
    open fun `realmGet$latitude`(): Double = latitude
    open fun `realmSet$latitude`(value: Double) { latitude = value }
    open fun `realmGet$longitude`(): Double = longitude
    open fun `realmSet$longitude`(value: Double) { longitude = value }
}
