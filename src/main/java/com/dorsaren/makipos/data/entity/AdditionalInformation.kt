/*
 * Carries extra product data read by Gson, with the two flags taken from JSON keys flagSubsidy and
 * flagActiveIot; all fields default to zero, false or empty.
 */
package com.dorsaren.makipos.data.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AdditionalInformation(
    val subsidy:           Float = 0.00f,
    @SerializedName("flagSubsidy")
    val isFlagSubsidy:     Boolean = false,
    @SerializedName("flagActiveIot")
    val isFlagActiveIot:   Boolean = false,
    val attributes:        List<ProductAttributeEntity> = emptyList()
) : Serializable
