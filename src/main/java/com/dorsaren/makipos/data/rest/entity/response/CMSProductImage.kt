/*
 * Gson-parsed product image entry; order is text and url_image may be null.
 */
package com.dorsaren.makipos.data.rest.entity.response

import com.google.gson.annotations.SerializedName

data class CMSProductImage(
    val name: String,
    val order: String,
    @SerializedName("url_image")
    val urlImage: String?
)
