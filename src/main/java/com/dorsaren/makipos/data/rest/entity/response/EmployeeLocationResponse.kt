package com.dorsaren.makipos.data.rest.entity.response

import com.google.gson.JsonElement
import java.util.Date

data class EmployeeLocationResponse(
    val date: Date,
    // The tracker (com.zaltero.corelocation, Location.key) sends the user data as an object.
    val key: JsonElement,
    val latitude: Double,
    val longitude: Double,
    val timestamp: Long
)
