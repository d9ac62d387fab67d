/*
 * Carries a customer address with coordinates, customer id and optional route, for Gson and Java
 * serialization.
 */
package com.dorsaren.makipos.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson reads and writes district, province and department under the JSON keys parishId, cityId and
 * provinceId.
 */
data class CustomerAddressRaw(
    val addressLine1: String,
    val number: String,
    val reference: String,
    val latitude: Double,
    val longitude: Double,
    val customerId: Int,
    @SerializedName("parishId")
    val district: Int? = null,
    @SerializedName("cityId")
    val province: Int? = null,
    @SerializedName("provinceId")
    val department: Int? = null,
    val name: String?,
    val routeId: Int? = null,
    val additionalInformation: AdditionalInformation? = null
) : Serializable {
    data class AdditionalInformation(
        val urlLocation: String? = null
    ) : Serializable
}
