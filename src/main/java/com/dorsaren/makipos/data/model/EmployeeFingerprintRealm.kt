/*
 * Defines a Realm-stored record of one employee fingerprint and builds it from a server response.
 * Each property reads and writes through the realmGet$/realmSet$ pair when the instance is a
 * managed RealmObjectProxy, and uses its own backing field otherwise. The companion transform
 * copies a response into a new unmanaged instance and turns the numeric active flag into a
 * Boolean. The open accessor pairs at the end are what a proxy subclass overrides to reach stored
 * data.
 */
package com.dorsaren.makipos.data.model

import com.dorsaren.makipos.data.entity.EmployeeFingerprintResponse
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy
import java.util.Date

open class EmployeeFingerprintRealm: RealmObject() {
    init {
        // Runs before any property is touched, so a proxy has its object context when its first
        // accessor is called; plain instances skip it.
        if (this is RealmObjectProxy) (this as RealmObjectProxy).`realm$injectObjectContext`()
    }

    /**
     * Every property below follows this pattern: the backing field holds data only while the
     * object is unmanaged.
     */
    var id: Int = 0
        get() = if (this is RealmObjectProxy) `realmGet$id`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$id`(value) else field = value }
    var employeeId: Int = 0
        get() = if (this is RealmObjectProxy) `realmGet$employeeId`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$employeeId`(value) else field = value }
    var fingerPrint: String = ""
        get() = if (this is RealmObjectProxy) `realmGet$fingerPrint`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$fingerPrint`(value) else field = value }
    var image: String = ""
        get() = if (this is RealmObjectProxy) `realmGet$image`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$image`(value) else field = value }
    var flagActive: Boolean = false
        get() = if (this is RealmObjectProxy) `realmGet$flagActive`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$flagActive`(value) else field = value }
    var createdAt: Date = Date()
        get() = if (this is RealmObjectProxy) `realmGet$createdAt`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$createdAt`(value) else field = value }
    var updatedAt: Date = Date()
        get() = if (this is RealmObjectProxy) `realmGet$updatedAt`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$updatedAt`(value) else field = value }
    /**
     * deletedAt is the only nullable property here and stays null unless set.
     */
    var deletedAt: Date? = null
        get() = if (this is RealmObjectProxy) `realmGet$deletedAt`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$deletedAt`(value) else field = value }


    companion object {
        /**
         * The instance is created with a plain constructor, so it is not a proxy and every
         * assignment lands in the backing fields until it is added to a Realm.
         */
        fun transform(
            entity: EmployeeFingerprintResponse
        ): EmployeeFingerprintRealm {
            val realm = EmployeeFingerprintRealm()
            realm.id                    = entity.id
            realm.employeeId              = entity.employeeId
            realm.fingerPrint                = entity.fingerprint
            realm.image                  = entity.image
            // Only the value 1 counts as active: 1 gives true, while 0, 2 or -1 all give false.
            realm.flagActive           = entity.flagActive == 1
            realm.createdAt             = entity.createdAt
            realm.updatedAt             = entity.updatedAt
            realm.deletedAt             = entity.deletedAt
            return realm
        }
    }

    // Field access for the managed proxy, which overrides these
    open fun `realmGet$createdAt`(): Date = createdAt
    /**
     * In this class each pair only forwards to its property, whose accessor then takes the field
     * path because the instance is not a proxy.
     */
    open fun `realmSet$createdAt`(value: Date) { createdAt = value }
    open fun `realmGet$deletedAt`(): Date? = deletedAt
    open fun `realmSet$deletedAt`(value: Date?) { deletedAt = value }
    open fun `realmGet$employeeId`(): Int = employeeId
    open fun `realmSet$employeeId`(value: Int) { employeeId = value }
    open fun `realmGet$fingerPrint`(): String = fingerPrint
    open fun `realmSet$fingerPrint`(value: String) { fingerPrint = value }
    open fun `realmGet$flagActive`(): Boolean = flagActive
    open fun `realmSet$flagActive`(value: Boolean) { flagActive = value }
    open fun `realmGet$id`(): Int = id
    open fun `realmSet$id`(value: Int) { id = value }
    open fun `realmGet$image`(): String = image
    open fun `realmSet$image`(value: String) { image = value }
    open fun `realmGet$updatedAt`(): Date = updatedAt
    open fun `realmSet$updatedAt`(value: Date) { updatedAt = value }
}
