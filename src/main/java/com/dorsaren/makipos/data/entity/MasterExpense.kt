/*
 * Describes one master expense entry; imageUrl and companyId may be null.
 */
package com.dorsaren.makipos.data.entity

data class MasterExpense(
    val id: Int,
    val position: Int,
    val description: String,
    val imageUrl: String?,
    val companyId: Int?
)
