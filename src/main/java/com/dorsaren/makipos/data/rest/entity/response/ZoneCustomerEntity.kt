/*
 * Response pairing a customer with one address, keeping both ids beside the full nested entities
 * and an integer active flag.
 */
package com.dorsaren.makipos.data.rest.entity.response

import com.dorsaren.makipos.data.entity.CustomerAddressEntity
import com.dorsaren.makipos.data.entity.CustomerEntity

data class ZoneCustomerEntity(
    val id: Int,
    val customerId: Int,
    val customersAddressId: Int,
    val flagActive: Int,
    val customer: CustomerEntity,
    val customersAddress: CustomerAddressEntity
)
