/*
 * Serializable customer address holding text lines, coordinates, optional city, parish and
 * province ids, an optional linked customer and extra information.
 */
package com.dorsaren.makipos.data.entity

import java.io.Serializable

data class CustomerAddressEntity(
    var id: Int = 0,
    var customerId: Int = 0,
    var name: String? = null,
    var addressLine1: String? = null,
    var addressLine2: String? = null,
    var reference: String? = null,
    var number: String? = null,
    var latitude: Double = 0.0,
    var longitude:Double = 0.0,
    val cityId: Int? = null,
    val parishId: Int? = null,
    val provinceId: Int? = null,
    var customer: CustomerEntity? = null,
    var additionalInformation: AdditionalInformation? = null
) : Serializable {

    /**
     * Holder of an optional location URL, which must itself be Serializable because the outer
     * class writes it as a field.
     */
    data class AdditionalInformation (
        val urlLocation: String? = null
     ) : Serializable
}
