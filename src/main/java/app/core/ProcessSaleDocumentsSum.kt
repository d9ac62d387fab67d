package app.core

import com.dorsaren.makipos.data.model.ProcessSaleDocument

/**
 * Totals of the pending sale documents older than 45 days, one entry per payment method.
 */
data class ProcessSaleDocumentsSum(
    val data: List<ProcessSaleDocumentSum>,
    val total: Double,
)

/**
 * The documents paid with one payment method (id 0 when unknown) and their summed total.
 */
data class ProcessSaleDocumentSum(
    val paymentId: Int,
    val total: Double,
    val saleDocuments: List<ProcessSaleDocument>,
)
