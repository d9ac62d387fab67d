/*
 * Holds one customer address as plain data: required id, customerId and type, plus optional text
 * fields, coordinates, and parish, city and province both as ids and as nested SACity objects.
 * Implementing Serializable lets the whole object, nested values included, be written and restored
 * in one piece. The ubigeo property builds its text from the nested objects alone.
 */
package com.dorsaren.makipos.data.entity

import com.dorsaren.makipos.data.rest.entity.response.SACity
import java.io.Serializable

/**
 * Setting only parishId, cityId or provinceId without the matching SACity objects still leaves
 * ubigeo null.
 */
data class SACustomerAddress(
    val id: Int,
    val customerId: Int,
    val type: Int,
    val addressLine1: String? = null,
    val name: String? = null,
    val addressLine2: String? = null,
    val zipcode: String? = null,
    val documentNumber: String? = null,
    val phone: String? = null,
    val latitude: Float? = null,
    val longitude: Float? = null,
    val isFavorite: Int = 0,
    val parishId: Int? = null,
    val cityId: Int? = null,
    val provinceId: Int? = null,
    val parish: SACity? = null,
    val city: SACity? = null,
    val province: SACity? = null,
    val customer: SACustomer? = null,
    val updatedAt: String? = null,
    val reference: String? = null,
    val number: String? = null,
    val additionalInformation: AdditionalInformation? = null
) : Serializable {

    /**
     * Declared in the body rather than the constructor, so equals, hashCode, copy and toString
     * ignore it, and copy resets it to an empty string.
     */
    var fullNameCustomer: String = ""

    // "province, city, parish", or null unless all three are set
    val ubigeo
        get() = if (parish != null && province != null && city != null) {
            "${province.name}, ${city.name}, ${parish.name}"
        } else null

    /**
     * Must be Serializable too, because Java serialization fails on any non-transient field whose
     * value is not.
     */
    data class AdditionalInformation(
        val urlLocation: String?

    ) : Serializable
}
