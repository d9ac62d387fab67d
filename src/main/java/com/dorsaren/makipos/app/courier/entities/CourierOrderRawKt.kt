@file:JvmName("CourierOrderRawKt")

package com.dorsaren.makipos.app.courier.entities

import app.courier.ui.CourierStatus

/**
 * Shared templates; each order copies defaultProduct with its own item price.
 */
private val defaultProduct = CourierOrderRaw.OrderItemRaw()
private val defaultCustomer = CourierOrderRaw.ResponsiblePickUpRaw()

fun createCourierRaw(
    origin: CourierForm, destination: CourierForm,
    price: Float, commerce: SACommerce, distance: Double, itemPrice: Float,
    branchId: Int? = null, courierStatus: CourierStatus? = null, isUrgent: Boolean,
    insured: Boolean, requiredSignature: Boolean
) = CourierOrderRaw(
    totalAmount = distance, isUrgent = isUrgent,
    origin = commerce.code,
    branchId = commerce.settings?.defaultWarehouse?.id ?: -1,

    branchName = commerce.settings?.defaultWarehouse?.name ?: "",
    branchAddress = commerce.settings?.defaultWarehouse?.address ?: "",
    orderItemRaws = listOf(defaultProduct.copy(itemPrice)),
    pickupCost = price, branchSliceId = branchId,
    paymentMethod = 6,
    note = courierStatus?.note ?: "",
    courierRaw = CourierRaw(origin, destination, price, false),
    additionInfo = CourierOrderRaw.AdditionInfo(
        insured = insured,
        signature = requiredSignature
    )
)
