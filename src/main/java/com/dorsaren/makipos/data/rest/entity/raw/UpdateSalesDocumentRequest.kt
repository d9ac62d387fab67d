/*
 * Mutable Serializable holder for a sales document's totals, tax breakdowns, currency, customer
 * and line items; numeric fields start at zero and optional ones at null.
 */
package com.dorsaren.makipos.data.rest.entity.raw

import com.dorsaren.makipos.data.rest.entity.raw.SalesDocumentRaw.ItemProductRaw
import com.dorsaren.makipos.data.rest.entity.raw.SalesDocumentRaw.TaxesAmount
import com.dorsaren.makipos.data.rest.entity.raw.SalesDocumentRaw.TotalTaxesAmount
import java.io.Serializable

class UpdateSalesDocumentRequest : Serializable {
    var subtotal = 0F
    var discount = 0F
    var taxes = 0F
    var amount = 0F
    var taxesAmount: TaxesAmount? = null
    var totalTaxesAmount: TotalTaxesAmount? = null
    var expiratedAt: String? = null
    var commentary: String? = null
    var currency: String? = null
    var exchangeRate = 0F
    /**
     * Starts as an empty list rather than null; it is typed as a read-only List, so callers swap
     * in a whole new list instead of adding to it.
     */
    var details: List<ItemProductRaw> = ArrayList()
    var customerId: Long? = null
    var salTypeDocumentId = 0
    var warehouseName: String? = null
}
