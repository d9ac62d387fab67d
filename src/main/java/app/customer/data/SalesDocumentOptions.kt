package app.customer.data

import com.dorsaren.makipos.data.entity.SeriesDocument

/**
 * The checkout screen's navigation arguments for the document it saves: the order number, the
 * series matching the cart's document type (null when none matches), the fragment to return to
 * (-1 when absent), and whether the sale comes from a route or is a return.
 */
data class SalesDocumentOptions(
    val orderNumber: String?,
    val series: SeriesDocument?,
    val initFragment: Int,
    val fromRoute: Boolean,
    val isReturn: Boolean
)
