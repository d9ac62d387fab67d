/*
 * Defines a Realm-stored quantity entry for one conversion, made up of an id, a name, a code and
 * two floats. Every property uses the managed proxy's realmGet$/realmSet$ pair when there is one,
 * and its own backing field otherwise. The secondary constructor fills all five values on an
 * unmanaged instance, and the accessor pairs at the end are the hooks a proxy overrides.
 */
package com.dorsaren.makipos.data.model

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

/**
 * The empty primary constructor is the no-argument one Realm needs to create instances; the
 * secondary constructor delegates to it.
 */
open class InventoryProcessDetailConversion(): RealmObject() {
    init {
        // Sets up a proxy's object context before any property is read; plain instances skip this.
        if (this is RealmObjectProxy) (this as RealmObjectProxy).`realm$injectObjectContext`()
    }

    var conversionId: Int = 0
        get() = if (this is RealmObjectProxy) `realmGet$conversionId`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$conversionId`(value) else field = value }
    var conversionName: String = ""
        get() = if (this is RealmObjectProxy) `realmGet$conversionName`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$conversionName`(value) else field = value }
    var conversionCode: String = ""
        get() = if (this is RealmObjectProxy) `realmGet$conversionCode`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$conversionCode`(value) else field = value }
    /**
     * conversionQuantity and quantity are two separate floats, and both start at zero until they
     * are set.
     */
    var conversionQuantity: Float = 0f
        get() = if (this is RealmObjectProxy) `realmGet$conversionQuantity`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$conversionQuantity`(value) else field = value }
    var quantity: Float = 0f
        get() = if (this is RealmObjectProxy) `realmGet$quantity`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$quantity`(value) else field = value }

    /**
     * Delegating to this() runs the init block first, then the setters store the values in backing
     * fields, because an instance built this way is not a proxy. The id parameter becomes
     * conversionId, and convQty becomes conversionQuantity.
     */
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

    // Field access for the managed proxy, which overrides these
    open fun `realmGet$conversionId`(): Int = conversionId
    /**
     * In this class each pair only forwards to its property, which reads the field directly
     * because the instance is not a proxy.
     */
    open fun `realmSet$conversionId`(value: Int) { conversionId = value }
    open fun `realmGet$conversionName`(): String = conversionName
    open fun `realmSet$conversionName`(value: String) { conversionName = value }
    open fun `realmGet$conversionCode`(): String = conversionCode
    open fun `realmSet$conversionCode`(value: String) { conversionCode = value }
    open fun `realmGet$conversionQuantity`(): Float = conversionQuantity
    open fun `realmSet$conversionQuantity`(value: Float) { conversionQuantity = value }
    open fun `realmGet$quantity`(): Float = quantity
    open fun `realmSet$quantity`(value: Float) { quantity = value }
}
