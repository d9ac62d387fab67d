/*
 * Driver record parsed by Gson; id and employeeId are non-null, the text fields may be null, and
 * fullName reads the fullname key.
 */
package com.dorsaren.makipos.data.rest.entity.response

import com.google.gson.annotations.SerializedName

data class DriverResponse(
    val id: Int,
    val name: String?,
    val lastname: String?,
    @SerializedName("fullname")
    val fullName: String?,
    val email: String?,
    val phone: String?,
    val documentNumber: String?,
    val photo: String?,
    val employeeId: Int
)
