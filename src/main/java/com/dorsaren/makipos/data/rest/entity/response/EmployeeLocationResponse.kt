package com.dorsaren.makipos.data.rest.entity.response

import java.util.Date

data class EmployeeLocationResponse(
    val date: Date,
    val key: String,
    val latitude: Double,
    val longitude: Double,
    val timestamp: Long
)
