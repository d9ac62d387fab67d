/*
 * Stores one order request as a Realm object: its JSON body, an error message, an integer state, a
 * timestamp and an assigned driver number, identified by a random UUID. Each persisted property's
 * accessor checks whether the instance is a RealmObjectProxy. A managed proxy routes reads and
 * writes through its realmGet$/realmSet$ overrides, while an unmanaged instance uses the Kotlin
 * backing field. The status property wraps the raw state integer as an OrderRequestState, so
 * callers work with the enum while Realm keeps only the Int.
 */
package com.dorsaren.makipos.data.model

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy
import java.util.Date
import java.util.UUID

open class OrderRequestRealm : RealmObject() {
    init {
        // Only a managed proxy gets its object context injected at construction; a plain instance
        // skips this and keeps its values in its own fields.
        if (this is RealmObjectProxy) (this as RealmObjectProxy).`realm$injectObjectContext`()
    }

    /**
     * Each new instance gets its own random UUID unless one is set explicitly.
     */
    var uuid: UUID = UUID.randomUUID()
        get() = if (this is RealmObjectProxy) `realmGet$uuid`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$uuid`(value) else field = value }
    var requestJson: String = ""
        get() = if (this is RealmObjectProxy) `realmGet$requestJson`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$requestJson`(value) else field = value }
    var errorMessage: String = ""
        get() = if (this is RealmObjectProxy) `realmGet$errorMessage`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$errorMessage`(value) else field = value }
    /**
     * New requests start as INITIAL, stored as 1.
     */
    var state: Int = OrderRequestState.INITIAL.value
        get() = if (this is RealmObjectProxy) `realmGet$state`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$state`(value) else field = value }
    var date: Date = Date()
        get() = if (this is RealmObjectProxy) `realmGet$date`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$date`(value) else field = value }
    var assignedDriver: Int = 0
        get() = if (this is RealmObjectProxy) `realmGet$assignedDriver`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$assignedDriver`(value) else field = value }

    /**
     * Has no backing field: reads decode state and writes store the enum's code, so only state is
     * persisted.
     */
    var status: OrderRequestState
        get() = when (state) {
            // Any state outside 2 to 4, such as 0 or 9, reads back as INITIAL, so a stored 1 and
            // an unknown code look the same.
            OrderRequestState.LOADING.value -> OrderRequestState.LOADING
            OrderRequestState.ERROR.value -> OrderRequestState.ERROR
            OrderRequestState.SUCCESS.value -> OrderRequestState.SUCCESS
            else -> OrderRequestState.INITIAL
        }
        set(value) {
            // For example, setting status to ERROR stores 3 in state through its proxy-aware
            // setter.
            state = value.value
        }

    // Field access for the managed proxy, which overrides these
    open fun `realmGet$assignedDriver`(): Int = assignedDriver
    open fun `realmSet$assignedDriver`(value: Int) { assignedDriver = value }
    open fun `realmGet$date`(): Date = date
    open fun `realmSet$date`(value: Date) { date = value }
    open fun `realmGet$errorMessage`(): String = errorMessage
    open fun `realmSet$errorMessage`(value: String) { errorMessage = value }
    open fun `realmGet$requestJson`(): String = requestJson
    open fun `realmSet$requestJson`(value: String) { requestJson = value }
    open fun `realmGet$state`(): Int = state
    open fun `realmSet$state`(value: Int) { state = value }
    open fun `realmGet$uuid`(): UUID = uuid
    open fun `realmSet$uuid`(value: UUID) { uuid = value }
}
