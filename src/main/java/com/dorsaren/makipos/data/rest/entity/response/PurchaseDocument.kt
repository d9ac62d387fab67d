/*
 * Holds one purchase document as immutable values: header totals and payment state, a supplier, a
 * warehouse, a Payment and a list of Detail lines, each tied to a ProductEntity.
 */
package com.dorsaren.makipos.data.rest.entity.response

import com.dorsaren.makipos.data.entity.ProductEntity
import com.dorsaren.makipos.data.entity.TypeDocument
import com.dorsaren.makipos.data.entity.WarehouseEntity
import java.util.Date

/**
 * Only documentNumber, typeDocument, commentary and urlImages may be null; every other field must
 * be supplied when the object is built.
 */
data class PurchaseDocument(
    val id: Int,
    val dateDocument: Date,
    val amount: Float,
    val documentNumber: String?,
    val currencySymbol: String,
    val payment: Payment,
    val typeDocument: TypeDocument?,
    val supplier: SupplierResponse,
    val commentary: String?,
    val warehouse: WarehouseEntity,
    val details: List<Detail>,
    val paymentStateId: Int,
    val paymentStateName: String,
    val subTotal: Float,
    val taxes: Float,
    val urlImages: List<String>?,
) {

    /**
     * The subTotal of each line is stored as given; nothing here sums lines into the header's
     * subTotal or taxes.
     */
    data class Detail(
        val id: Int,
        val quantity: Float,
        val unitName: String,
        val unitCode: String?,
        val subTotal: Float,
        val product: ProductEntity
    )

    data class Payment(
        val name: String,
        val description: String
    )

}
