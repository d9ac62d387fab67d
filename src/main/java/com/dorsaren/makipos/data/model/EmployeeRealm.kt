/*
 * Defines a Realm-stored employee and the mapping from the employee REST response into it.
 * Property reads and writes go through the realmGet$/realmSet$ pairs on a managed proxy and
 * through backing fields on an unmanaged instance. transform is the single entry point that fills
 * a fresh unmanaged object: it copies ids and text, turns numeric flags into Booleans and flattens
 * the open-ended additional information into a string dictionary. The open accessor pairs at the
 * end are the hooks a proxy subclass overrides.
 */
package com.dorsaren.makipos.data.model

import com.dorsaren.makipos.data.rest.entity.response.EmployeeResponse
import io.realm.RealmDictionary
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

open class EmployeeRealm : RealmObject() {
    init {
        // Gives a proxy its object context before its first property access; plain instances skip
        // this.
        if (this is RealmObjectProxy) (this as RealmObjectProxy).`realm$injectObjectContext`()
    }

    /**
     * Each property uses its backing field only while the object is unmanaged; on a proxy the
     * value comes from the accessor pair.
     */
    var id: Int = 0
        get() = if (this is RealmObjectProxy) `realmGet$id`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$id`(value) else field = value }
    var fullName: String = ""
        get() = if (this is RealmObjectProxy) `realmGet$fullName`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$fullName`(value) else field = value }
    var name: String = ""
        get() = if (this is RealmObjectProxy) `realmGet$name`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$name`(value) else field = value }
    var lastName: String = ""
        get() = if (this is RealmObjectProxy) `realmGet$lastName`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$lastName`(value) else field = value }
    var aclUserCode: String = ""
        get() = if (this is RealmObjectProxy) `realmGet$aclUserCode`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$aclUserCode`(value) else field = value }
    /**
     * cashId, urlImage and phone are the nullable properties, so a response without them stores
     * null rather than a default.
     */
    var cashId: Int? = null
        get() = if (this is RealmObjectProxy) `realmGet$cashId`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$cashId`(value) else field = value }
    var email: String = ""
        get() = if (this is RealmObjectProxy) `realmGet$email`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$email`(value) else field = value }
    var urlImage: String? = null
        get() = if (this is RealmObjectProxy) `realmGet$urlImage`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$urlImage`(value) else field = value }
    var code: String = ""
        get() = if (this is RealmObjectProxy) `realmGet$code`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$code`(value) else field = value }
    var phone: String? = null
        get() = if (this is RealmObjectProxy) `realmGet$phone`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$phone`(value) else field = value }
    var terminalId: Int = 0
        get() = if (this is RealmObjectProxy) `realmGet$terminalId`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$terminalId`(value) else field = value }
    var subsidiaryId: Int = 0
        get() = if (this is RealmObjectProxy) `realmGet$subsidiaryId`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$subsidiaryId`(value) else field = value }
    var flagAdmin: Boolean = false
        get() = if (this is RealmObjectProxy) `realmGet$flagAdmin`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$flagAdmin`(value) else field = value }
    var flagTypePerson: Int = 0
        get() = if (this is RealmObjectProxy) `realmGet$flagTypePerson`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$flagTypePerson`(value) else field = value }
    var warehouseId: Int = 0
        get() = if (this is RealmObjectProxy) `realmGet$warehouseId`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$warehouseId`(value) else field = value }
    /**
     * Starts as an empty dictionary, so readers of an unmanaged instance never see null here.
     */
    var additionalInformation: RealmDictionary<String> = RealmDictionary()
        get() = if (this is RealmObjectProxy) `realmGet$additionalInformation`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$additionalInformation`(value) else field = value }
    /**
     * transform never assigns roleCode, so an employee built from a response keeps the empty
     * string until something else sets it.
     */
    var roleCode: String = ""
        get() = if (this is RealmObjectProxy) `realmGet$roleCode`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$roleCode`(value) else field = value }
    /**
     * The default true only lasts until transform runs, because transform always overwrites it
     * from the response flag.
     */
    var flagNotShowCostPrice: Boolean = true
        get() = if (this is RealmObjectProxy) `realmGet$flagNotShowCostPrice`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$flagNotShowCostPrice`(value) else field = value }

    companion object {
        /**
         * JvmStatic lets Java code call EmployeeRealm.transform(...) directly instead of going
         * through the Companion instance.
         */
        @JvmStatic
        fun transform(entity: EmployeeResponse): EmployeeRealm {
            // A plain constructor call yields an unmanaged object, so every assignment below goes
            // to a backing field.
            val realm = EmployeeRealm()
            realm.id = entity.id
            realm.fullName  = entity.fullName
            realm.name      = entity.name
            realm.aclUserCode = entity.aclUserCode
            // The response spells this field lastname; it is stored under lastName.
            realm.lastName  = entity.lastname
            realm.cashId    = entity.cashId
            realm.email     = entity.email
            realm.urlImage  = entity.urlImage
            realm.code      = entity.code
            realm.phone     = entity.phone
            // The response's terminalsId, comSubsidiariesId and warWarehousesId feed the shorter
            // terminalId, subsidiaryId and warehouseId names.
            realm.terminalId = entity.terminalsId
            realm.subsidiaryId = entity.comSubsidiariesId
            // Only 1 means true for both flags: 1 gives true, while 0 or 2 gives false, so
            // flagNotShowCostPrice becomes false whenever the response sends anything other than
            // 1.
            realm.flagAdmin = entity.flagAdmin == 1
            realm.flagNotShowCostPrice = entity.flagNotShowCostPrice == 1
            // flagTypePerson stays an Int, unlike the two flags above.
            realm.flagTypePerson  = entity.flagTypePerson
            realm.warehouseId = entity.warWarehousesId
            // Null values are dropped, the rest are stored as strings
            val additionalInformation = entity.additionalInformation
                ?.filterValues { it != null }
                ?.map { it.key to it.value.toString() }
                ?.toMap() ?: emptyMap()
            // A new dictionary replaces the default one rather than adding to it, so the stored
            // map holds exactly the filtered entries. For example, {"a": 5, "b": null, "c": true}
            // is stored as {"a": "5", "c": "true"}, and a response with no additional information
            // gives an empty dictionary.
            realm.additionalInformation = RealmDictionary<String>().apply { putAll(additionalInformation) }

            return realm
        }
    }

    // Field access for the managed proxy, which overrides these
    open fun `realmGet$aclUserCode`(): String = aclUserCode
    open fun `realmSet$aclUserCode`(value: String) { aclUserCode = value }
    /**
     * Returns the dictionary object itself, so changes made through it change this employee's
     * data.
     */
    open fun `realmGet$additionalInformation`(): RealmDictionary<String> = additionalInformation
    open fun `realmSet$additionalInformation`(value: RealmDictionary<String>) { additionalInformation = value }
    open fun `realmGet$cashId`(): Int? = cashId
    open fun `realmSet$cashId`(value: Int?) { cashId = value }
    open fun `realmGet$code`(): String = code
    open fun `realmSet$code`(value: String) { code = value }
    open fun `realmGet$email`(): String = email
    open fun `realmSet$email`(value: String) { email = value }
    open fun `realmGet$flagAdmin`(): Boolean = flagAdmin
    open fun `realmSet$flagAdmin`(value: Boolean) { flagAdmin = value }
    open fun `realmGet$flagNotShowCostPrice`(): Boolean = flagNotShowCostPrice
    open fun `realmSet$flagNotShowCostPrice`(value: Boolean) { flagNotShowCostPrice = value }
    open fun `realmGet$flagTypePerson`(): Int = flagTypePerson
    open fun `realmSet$flagTypePerson`(value: Int) { flagTypePerson = value }
    open fun `realmGet$fullName`(): String = fullName
    open fun `realmSet$fullName`(value: String) { fullName = value }
    open fun `realmGet$id`(): Int = id
    open fun `realmSet$id`(value: Int) { id = value }
    open fun `realmGet$lastName`(): String = lastName
    open fun `realmSet$lastName`(value: String) { lastName = value }
    open fun `realmGet$name`(): String = name
    open fun `realmSet$name`(value: String) { name = value }
    open fun `realmGet$phone`(): String? = phone
    open fun `realmSet$phone`(value: String?) { phone = value }
    open fun `realmGet$roleCode`(): String = roleCode
    open fun `realmSet$roleCode`(value: String) { roleCode = value }
    open fun `realmGet$subsidiaryId`(): Int = subsidiaryId
    open fun `realmSet$subsidiaryId`(value: Int) { subsidiaryId = value }
    open fun `realmGet$terminalId`(): Int = terminalId
    open fun `realmSet$terminalId`(value: Int) { terminalId = value }
    open fun `realmGet$urlImage`(): String? = urlImage
    open fun `realmSet$urlImage`(value: String?) { urlImage = value }
    open fun `realmGet$warehouseId`(): Int = warehouseId
    open fun `realmSet$warehouseId`(value: Int) { warehouseId = value }
}
