/*
 * Maps one attendance record from JSON keys fecha, ingreso, salida and tHoras to date, start time,
 * end time and hours, all kept as strings.
 */
package com.dorsaren.makipos.data.entity

import com.google.gson.annotations.SerializedName

data class AttendanceEmployeeResponse(
    @SerializedName("fecha")
    val date:       String,
    @SerializedName("ingreso")
    val startTime:  String,
    @SerializedName("salida")
    val endTime:    String,
    @SerializedName("tHoras")
    val hours:      String
)
