/*
 * Reads generic customers (flagGeneric = 1) from Realm, maps them to entities and drops those
 * without an address; with no Realm instance it returns null.
 */
package route

import app.convert.CustomerMapper
import com.bumptech.glide.getRealm
import com.dorsaren.makipos.data.entity.CustomerEntity
import com.dorsaren.makipos.data.model.CustomerRealm

suspend fun loadGenericCustomers(): List<CustomerEntity>? = getRealm()
    ?.use { realm ->
        realm.where(CustomerRealm::class.java)
            .equalTo("flagGeneric", 1)
            .findAll()
            .map { CustomerMapper.toEntity(it) }
            .filter { !it.customerAddress.isNullOrEmpty() }
    }
