/*
 * Persists a draft cart in Realm, keyed by id. The draft holds a timestamp, a single products
 * string, an integer type code and an optional customer id and name. cartType is a view over the
 * stored type code: reading maps the integer to a CartType, and writing stores the enum's own code
 * back into type. The stored fields use the same proxy-or-field accessor pattern as the other
 * Realm models.
 */
package com.dorsaren.makipos.data.model

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy
import io.realm.annotations.PrimaryKey
import app.repository.CartType
import java.util.Date

open class DraftProductRealm: RealmObject() {
    init {
        if (this is RealmObjectProxy) (this as RealmObjectProxy).`realm$injectObjectContext`()
    }

    @PrimaryKey
    var id: String = ""
        get() = if (this is RealmObjectProxy) `realmGet$id`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$id`(value) else field = value }
    /**
     * Defaults to the moment the instance is constructed.
     */
    var date: Date = Date()
        get() = if (this is RealmObjectProxy) `realmGet$date`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$date`(value) else field = value }
    var products: String = ""
        get() = if (this is RealmObjectProxy) `realmGet$products`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$products`(value) else field = value }
    var type: Int = 0
        get() = if (this is RealmObjectProxy) `realmGet$type`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$type`(value) else field = value }
    /**
     * customerId and customerName are nullable, so a draft can be saved with no customer attached.
     */
    var customerId: Long? = null
        get() = if (this is RealmObjectProxy) `realmGet$customerId`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$customerId`(value) else field = value }
    var customerName: String? = null
        get() = if (this is RealmObjectProxy) `realmGet$customerName`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$customerName`(value) else field = value }
    /**
     * This property has no backing field, so it is not a stored column; it reads and writes
     * entirely through type. For example, a stored type of 2 reads as PURCHASE, and the default 0
     * falls to SALES.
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
            // Stores the code carried by the enum constant itself. Reading it back returns the
            // same constant only when that code matches the getter's mapping.
            type = value.type
        }

    // Field access for the managed proxy, which overrides these
    open fun `realmGet$customerId`(): Long? = customerId
    open fun `realmSet$customerId`(value: Long?) { customerId = value }
    open fun `realmGet$customerName`(): String? = customerName
    open fun `realmSet$customerName`(value: String?) { customerName = value }
    open fun `realmGet$date`(): Date = date
    open fun `realmSet$date`(value: Date) { date = value }
    open fun `realmGet$id`(): String = id
    open fun `realmSet$id`(value: String) { id = value }
    open fun `realmGet$products`(): String = products
    open fun `realmSet$products`(value: String) { products = value }
    open fun `realmGet$type`(): Int = type
    open fun `realmSet$type`(value: Int) { type = value }
}
