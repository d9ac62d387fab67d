/*
 * Holds one order document as immutable values: its header numbers and dates, warehouse, customer,
 * and its product lines.
 */
package com.dorsaren.makipos.data.entity

import java.util.Date

/**
 * Employee, customer address, start and end dates and the related document number are nullable,
 * and details may be an empty list.
 */
data class AltaZaEntity(
    val orderId:Int,
    val number:Int,
    val documentNumber:String,
    val createdAt:Date,
    val warehouseId:Int,
    val warehouseName: String,
    val warehouseAddress: String?,
    val details: List<AltaZaProductEntity>,
    val customerAddress: AltaZaCustomerAddressEntity?,
    val customer: AltaZaCustomerEntity,
    val employee: AltaZaEmployeeEntity?,
    val startDate:Date?,
    val endDate:Date?,
    val documentNumberRelate:String?
)
