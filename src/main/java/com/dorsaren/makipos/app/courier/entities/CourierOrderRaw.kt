/*
 * Models a serializable courier order request, with nested types for line items, the pick-up
 * person and extra delivery info, and builds one from form input. createCourierRaw takes the
 * commerce code and default-warehouse fields from the selected commerce, falling back to -1 and
 * empty text when settings or the warehouse are null. It sets the single service line's sale price
 * to the amount to validate and wraps both forms in a CourierRaw. Fields it does not pass keep
 * their constructor defaults, so the pick-up person stays the N/A placeholder.
 */
package com.dorsaren.makipos.app.courier.entities

import java.io.Serializable

/**
 * Only distance, flagMoneyTakenDriver, costShipping, deliveryJson and additionalInfo lack
 * defaults. Every other field can be omitted, and details then becomes a one-item list holding the
 * shared service line.
 */
data class CourierOrderRaw (
    val distance: Double,
    val flagMoneyTakenDriver: Boolean?,
    val commerceCode: String? = null,
    val warehouseId: Int? = null,
    val warehouseName: String? = null,
    val warehouseAddress: String? = null,
    val responsiblePickUp: ResponsiblePickUpRaw = defaultCustomer,
    val details: List<OrderItemRaw> = listOf(defaultProduct),
    val customerAddressId: Int?=null,
    val currency: String?= null,
    val costShipping: Float,
    val wayPaymentId: Int?= null,
    val bankAccountId: Int?= null,
    val orderStateId: Int?= null,
    val flagPickUp: Int = 1,
    val flagStatusOrder: Int =3,
    val codeApp: String = "mibodega",
    val paymentStateId: Int = 1,
    val wayPaymentDetailCode: String = "",
    val originPlatform: Int = 3,
    val deliveryJson: CourierRaw,
    val typeOrder: Int = 3,
    val additionalInfo: AdditionInfo
): Serializable {
    /**
     * An item built with no arguments is the service line: its id, name and code come from the
     * companion constants, quantity and stock are 1, prices are 0, and the warehouse is -1 with
     * N/A.
     */
    data class OrderItemRaw(
        val salePrice: Float= 0.0f,
        val productId: Int = DEFAULT_PRODUCT_ID,
        val productName: String = DEFAULT_PRODUCT_NAME,
        val quantity: Float = 1.0f,
        val warehouseId: Int = -1,
        val warehouseName: String = "N/A",
        val productCode: String = DEFAULT_PRODUCT_CODE,
        val priceCost: Float = 0.0f,
        val stockQuantity: Float = 1.0f
    ): Serializable{
        companion object {
            private const val DEFAULT_PRODUCT_ID: Int = 1640004
            private const val DEFAULT_PRODUCT_NAME: String = "Por concepto de servicio"
            private const val DEFAULT_PRODUCT_CODE: String = "PRODSERV01"
        }
    }

    data class ResponsiblePickUpRaw(
        val name: String = "N/A",
        val dni: String = "N/A"
    ): Serializable
    data class AdditionInfo(
        val includeShipping: Boolean,
        val immediateDelivery: Boolean
    ): Serializable
}

/**
 * These shared instances are read by the default arguments above. createCourierRaw copies
 * defaultProduct rather than changing it, so the default line keeps a sale price of 0.
 */
private val defaultProduct = CourierOrderRaw.OrderItemRaw()
private val defaultCustomer = CourierOrderRaw.ResponsiblePickUpRaw()

/**
 * Builds the order sent for a courier request: the commerce's pick-up point and the customer's
 * delivery point make the route, the commerce's default warehouse is the origin branch, and the
 * single service line carries the amount to collect. Payment method 6 is fixed.
 */
fun createCourierRaw(
    commerce: CourierForm, form: CourierForm,
    weight: Float, commerceSelection: SACommerce, rate: Double, validationAmount: Float,
    identification: Boolean, billingCharge: Boolean, billingFlow: Boolean
) = CourierOrderRaw(
    distance = rate, flagMoneyTakenDriver = identification,
    commerceCode = commerceSelection.code,
    warehouseId = commerceSelection.settings?.defaultWarehouse?.id ?: -1,
    warehouseName = commerceSelection.settings?.defaultWarehouse?.name ?: "",
    warehouseAddress = commerceSelection.settings?.defaultWarehouse?.address ?: "",
    details = listOf(defaultProduct.copy(salePrice = validationAmount)),
    costShipping = weight,
    wayPaymentId = 6,
    deliveryJson = CourierRaw(commerce, form, weight, false),
    additionalInfo = CourierOrderRaw.AdditionInfo(
        includeShipping = billingCharge,
        immediateDelivery = billingFlow
    )
)
