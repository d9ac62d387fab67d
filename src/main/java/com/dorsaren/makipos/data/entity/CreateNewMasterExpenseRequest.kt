/*
 * Gson request body where image_url defaults to an empty string and position defaults to zero when
 * not given.
 */
package com.dorsaren.makipos.data.entity

import com.google.gson.annotations.SerializedName

data class CreateNewMasterExpenseRequest(
    val description: String,
    @SerializedName("image_url")
    val imageUrl: String = "",
    val position: Int = 0
)
