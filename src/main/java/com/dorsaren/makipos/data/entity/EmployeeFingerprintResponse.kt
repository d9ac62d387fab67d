/*
 * Holds one employee fingerprint record parsed from JSON, with @SerializedName mapping snake_case
 * keys such as employee_id onto camelCase properties.
 */
package com.dorsaren.makipos.data.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * deletedAt is the only nullable property; flagActive is an Int, not a Boolean.
 */
data class EmployeeFingerprintResponse(
    val id: Int,
    @SerializedName("employee_id")
    val employeeId: Int,
    val fingerprint: String,
    val image: String,
    @SerializedName("deleted_at")
    val deletedAt: Date?,
    @SerializedName("created_at")
    val createdAt: Date,
    @SerializedName("updated_at")
    val updatedAt: Date,
    @SerializedName("flag_active")
    val flagActive: Int
)
