package app.screens

import app.convert.CustomerMapper
import com.dorsaren.makipos.data.entity.CustomerEntity
import com.dorsaren.makipos.data.model.CustomerRealm
import io.realm.Realm

/** Look-ups of the customers stored on the device. */
object CustomerDao {

    @JvmStatic
    fun findById(id: Long, realm: Realm): CustomerEntity? {
        val customer = realm.where(CustomerRealm::class.java).equalTo("id", id).findFirst() ?: return null
        return CustomerMapper.toEntity(customer)
    }

    @JvmStatic
    fun findById(id: Int, realm: Realm): CustomerEntity? = findById(id.toLong(), realm)

    @JvmStatic
    fun find(id: Long, realm: Realm): CustomerEntity? = findById(id, realm)

    @JvmStatic
    fun findCustomer(id: Long, realm: Realm): CustomerEntity? = findById(id, realm)

    @JvmStatic
    fun findCustomerById(id: Long, realm: Realm): CustomerEntity? = findById(id, realm)

    /** The generic customer (flagGeneric 1), the one a sale goes to when none is chosen. */
    @JvmStatic
    fun findGenericCustomer(realm: Realm): CustomerEntity? {
        val customer = realm.where(CustomerRealm::class.java).equalTo("flagGeneric", 1).findFirst() ?: return null
        return CustomerMapper.toEntity(customer)
    }

    /** The first customer stored. */
    @JvmStatic
    fun findFirst(realm: Realm): CustomerEntity? {
        val customer = realm.where(CustomerRealm::class.java).findFirst() ?: return null
        return CustomerMapper.toEntity(customer)
    }

    /** The customer of that person type whose DNI or RUC is documentNumber. */
    @JvmStatic
    fun findByDocument(flagTypePerson: Int, realm: Realm, documentNumber: String): CustomerRealm? =
        realm.where(CustomerRealm::class.java)
            .equalTo("flagTypePerson", flagTypePerson)
            .beginGroup()
            .equalTo("dni", documentNumber)
            .or()
            .equalTo("ruc", documentNumber)
            .endGroup()
            .findFirst()
}
