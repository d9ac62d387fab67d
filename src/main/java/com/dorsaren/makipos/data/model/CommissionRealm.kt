/*
 * Stores a commission as a Realm object with a type string, an amount and an appliedTo flag. Each
 * accessor switches between the managed proxy's realmGet$/realmSet$ methods and the backing field.
 * Because every constructor parameter has a default, Kotlin also provides the no-argument
 * constructor that Realm requires.
 */
package com.dorsaren.makipos.data.model

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

open class CommissionRealm(
    type: String = "",
    amount: Float = 0f,
    appliedTo: Boolean = false
): RealmObject() {
    /**
     * This block is declared before the properties so it runs ahead of their initializers, which
     * write the constructor values straight into the backing fields.
     */
    init {
        if (this is RealmObjectProxy) (this as RealmObjectProxy).`realm$injectObjectContext`()
    }

    var type: String = type
        get() = if (this is RealmObjectProxy) `realmGet$type`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$type`(value) else field = value }
    var amount: Float = amount
        get() = if (this is RealmObjectProxy) `realmGet$amount`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$amount`(value) else field = value }
    var appliedTo: Boolean = appliedTo
        get() = if (this is RealmObjectProxy) `realmGet$appliedTo`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$appliedTo`(value) else field = value }

    // Field access for the managed proxy, which overrides these
    open fun `realmGet$type`(): String = type
    open fun `realmSet$type`(value: String) { type = value }
    open fun `realmGet$amount`(): Float = amount
    open fun `realmSet$amount`(value: Float) { amount = value }
    open fun `realmGet$appliedTo`(): Boolean = appliedTo
    open fun `realmSet$appliedTo`(value: Boolean) { appliedTo = value }
}
