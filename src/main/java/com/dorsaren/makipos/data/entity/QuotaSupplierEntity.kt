/*
 * Holds one supplier quota record with its amount, owners, expiration, type, status and detail
 * lines.
 */
package com.dorsaren.makipos.data.entity

data class QuotaSupplierEntity(
    val id: Int,
    val amount: Int,
    val documentId: Int?,
    val employeeId: Int,
    val userId: Int,
    val expirationDate: String,
    val type: Int,
    val status: Int,
    val description: String,
    val details: List<DetailQuotaSupplier>
)
