package com.dorsaren.makipos.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A feature of a product or of its category; the converters copy id, name, value and code, and
 * the mobile flag for category features.
 */
data class FeatureEntity(
    val id: String? = null,
    val name: String? = null,
    val value: String? = null,
    val code: String? = null,
    @SerializedName("showInMobile")
    val isShowInMobile: Boolean = false
) : Serializable
