/*
 * Pairs an employee id with an hours total, read from JSON keys employee_id and tHoras, both kept
 * as strings.
 */
package com.dorsaren.makipos.data.entity

import com.google.gson.annotations.SerializedName

data class AttendanceResponse(
    @SerializedName("employee_id")
    val employeeId: String,
    @SerializedName("tHoras")
    val hours:      String
)
