package com.dorsaren.makipos.data.model

import com.dorsaren.makipos.data.entity.EmployeeFingerprintResponse
import io.realm.RealmObject
import java.util.Date

open class EmployeeFingerprintRealm: RealmObject() {
    var id: Int = 0
    var employeeId: Int = 0
    var fingerPrint: String =""
    var image: String =""
    var flagActive: Boolean = false
    var createdAt: Date = Date()
    var updatedAt: Date = Date()
    var deletedAt: Date? = null


    companion object {
        fun transform(
            entity: EmployeeFingerprintResponse
        ): EmployeeFingerprintRealm {
            // Creates an unmanaged object; nothing is stored until the caller copies it into a
            // Realm.
            val realm = EmployeeFingerprintRealm()
            realm.id                    = entity.id
            realm.employeeId              = entity.employeeId
            realm.fingerPrint                = entity.fingerprint
            realm.image                  = entity.image
            // The response sends the flag as an integer; only exactly 1 means active, so 0, 2 or
            // -1 all become false.
            realm.flagActive           = entity.flagActive == 1
            realm.createdAt             = entity.createdAt
            realm.updatedAt             = entity.updatedAt
            realm.deletedAt             = entity.deletedAt
            return realm
        }
    }
}
