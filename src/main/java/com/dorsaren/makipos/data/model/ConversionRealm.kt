/*
 * Persists in Realm the same six fields as the Conversion data class, keyed by id. Each property
 * getter and setter sends a managed proxy through its overridden realmGet$/realmSet$ method and
 * lets an unmanaged instance use the backing field. The same calling code therefore works on
 * either kind of instance.
 */
package com.dorsaren.makipos.data.model

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy
import io.realm.annotations.PrimaryKey

open class ConversionRealm: RealmObject() {
    init {
        if (this is RealmObjectProxy) (this as RealmObjectProxy).`realm$injectObjectContext`()
    }

    /**
     * As the primary key, id must be unique among stored ConversionRealm objects. It starts as
     * null, unlike the non-null id of Conversion, so a new instance has no key until one is
     * assigned.
     */
    @PrimaryKey
    var id: String? = null
        get() = if (this is RealmObjectProxy) `realmGet$id`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$id`(value) else field = value }
    var name: String = ""
        get() = if (this is RealmObjectProxy) `realmGet$name`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$name`(value) else field = value }
    var code: String = ""
        get() = if (this is RealmObjectProxy) `realmGet$code`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$code`(value) else field = value }
    /**
     * quantity and quantityTo both start at 0 on a new instance, so a record whose figures were
     * never assigned reads as a 0 to 0 conversion.
     */
    var quantity: Float = 0f
        get() = if (this is RealmObjectProxy) `realmGet$quantity`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$quantity`(value) else field = value }
    var quantityTo: Float = 0f
        get() = if (this is RealmObjectProxy) `realmGet$quantityTo`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$quantityTo`(value) else field = value }
    var barcode: String = ""
        get() = if (this is RealmObjectProxy) `realmGet$barcode`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$barcode`(value) else field = value }

    // Field access for the managed proxy, which overrides these
    open fun `realmGet$barcode`(): String = barcode
    open fun `realmSet$barcode`(value: String) { barcode = value }
    open fun `realmGet$code`(): String = code
    open fun `realmSet$code`(value: String) { code = value }
    open fun `realmGet$id`(): String? = id
    open fun `realmSet$id`(value: String?) { id = value }
    open fun `realmGet$name`(): String = name
    open fun `realmSet$name`(value: String) { name = value }
    open fun `realmGet$quantity`(): Float = quantity
    open fun `realmSet$quantity`(value: Float) { quantity = value }
    open fun `realmGet$quantityTo`(): Float = quantityTo
    open fun `realmSet$quantityTo`(value: Float) { quantityTo = value }
}
