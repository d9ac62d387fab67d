/*
 * Holds an employee record; Gson reads the keys lastname and fullname into lastName and fullName,
 * and only urlImage is nullable.
 */
package com.dorsaren.makipos.data.entity

import com.google.gson.annotations.SerializedName

data class AltaZaEmployeeEntity(
    val id: Int,
    val name: String,
    @SerializedName("lastname")
    val lastName: String,
    val email: String,
    val urlImage: String?,
    val documentNumber: String,
    @SerializedName("fullname")
    val fullName: String
)
