/*
 * Serializable order request payload that bundles the customer, the warehouse, the person
 * responsible for pickup, the product detail lines, and optional delivery, billing, payment, route
 * and location data, with fixed defaults for codeApp and originPlatform.
 */
package com.dorsaren.makipos.data.rest.entity.raw

import java.io.Serializable

/**
 * Callers must pass every parameter without a default, including nullable ones such as customerId
 * or costShipping, which may be null; flagPickUp falls back to PICK_UP_HOME.
 */
data class OrderRequestRaw(
    val commerceCode: String?,
    val customerId: Int?,
    val warehouseId: Int,
    val warehouseName: String,
    val warehouseAddress: String?,
    val responsiblePickUp: ResponsiblePickUpRaw,
    val details: List<OrderProductRaw>,
    val customerAddressId: Int?,
    val currency: String?,
    val deliveryAddress: DeliveryAddressRaw?,
    val flagPickUp: Int = PICK_UP_HOME,
    val additionalInfo: AdditionalInfo? = null,
    val costShipping: Float?,
    val referenceExternal: String? = null,
    val customerBill: CustomerBillRaw? = null,
    val wayPaymentId: Int? = null,
    val wayPaymentDetailCode: String? = null,
    val orderStateId: Int? = null,
    val comments: String? = null,
    val routeId: Int? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val paymentStateId: Int? = null,
    val codeApp: String = "mibodega",
    val originPlatform: Int = 3,
): Serializable
