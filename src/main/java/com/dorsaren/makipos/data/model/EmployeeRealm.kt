package com.dorsaren.makipos.data.model

import com.dorsaren.makipos.data.rest.entity.response.EmployeeResponse
import io.realm.RealmDictionary
import io.realm.RealmObject

open class EmployeeRealm : RealmObject() {
    var id: Int = 0
    var fullName: String = ""
    var name: String = ""
    var lastName: String = ""
    var aclUserCode: String = ""
    var cashId: Int? = null
    var email: String = ""
    var urlImage: String? = null
    var code: String = ""
    var phone: String? = null
    var terminalId: Int = 0
    var subsidiaryId: Int = 0
    var flagAdmin: Boolean = false
    var flagTypePerson: Int = 0
    var warehouseId: Int = 0
    var additionalInformation: RealmDictionary<String> = RealmDictionary()
    var roleCode: String = ""
    /**
     * Defaults to true, but transform always replaces it, so only directly constructed objects
     * keep this default.
     */
    var flagNotShowCostPrice: Boolean = true

    companion object {
        @JvmStatic
        fun transform(entity: EmployeeResponse): EmployeeRealm {
            val realm = EmployeeRealm()
            realm.id = entity.id
            realm.fullName  = entity.fullName
            realm.name      = entity.name
            realm.aclUserCode = entity.aclUserCode
            realm.lastName  = entity.lastname
            realm.cashId    = entity.cashId
            realm.email     = entity.email
            realm.urlImage  = entity.urlImage
            realm.code      = entity.code
            realm.phone     = entity.phone
            realm.terminalId = entity.terminalsId
            realm.subsidiaryId = entity.comSubsidiariesId
            // Integer flags map to true only when exactly 1; any other value, including 2, becomes
            // false.
            realm.flagAdmin = entity.flagAdmin == 1
            realm.flagNotShowCostPrice = entity.flagNotShowCostPrice == 1
            realm.flagTypePerson  = entity.flagTypePerson
            realm.warehouseId = entity.warWarehousesId
            // Null values are dropped, the rest are stored as strings
            val additionalInformation = entity.additionalInformation
                ?.filterValues { it != null }
                ?.map { it.key to it.value.toString() }
                ?.toMap() ?: emptyMap()
            // Example: {"a": 5, "b": null} is stored as {"a": "5"}. A missing map gives an empty
            // dictionary, never null.
            realm.additionalInformation = RealmDictionary<String>().apply { putAll(additionalInformation) }

            return realm
        }
    }
}
