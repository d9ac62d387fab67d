/*
 * Draws one lazy-list row. A fixed variant picks the element type and the item composable, the row
 * index picks the element from items, and title is passed unchanged to every row. A Compose
 * change-flag check runs first so an unchanged row can be skipped.
 */
package app.common

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.amortization.AmortizationHistoryItem
import app.flow.TextFormatUtils.formatAmount
import app.flow.TextFormatUtils.formatQuantity
import app.pricing.HistoricSalePriceItem
import app.purchase.history.ProductPurchaseHistoryItem
import app.purchase.ui.PurchaseDetailRow
import app.report.SaleCategoryReportItem
import app.returns2.ReturnDetailItem
import com.dorsaren.makipos.data.entity.HistoryAmortizationEntity
import com.dorsaren.makipos.data.entity.ReturnProductsRequest
import com.dorsaren.makipos.data.entity.SaleCategoryReportResponse
import com.dorsaren.makipos.data.rest.entity.response.HistoricSalePrice
import com.dorsaren.makipos.data.rest.entity.response.ProductPurchaseHistory
import com.dorsaren.makipos.data.rest.entity.response.PurchaseDocument

public class SaleItemRenderer(
    public val variant: Int,
    public val title: String,
    public val items: List<Any?>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        p1: LazyItemScope,
        p2: Int,
        p3: Composer,
        p4: Int,
    ) {
        // Skips the item when neither the scope nor the index changed.
        var dirty = p4
        // When the caller left the scope's flag bits empty, they are filled from the composer: 4
        // for changed, 2 for same. The index is handled the same way below, with 32 and 16.
        if ((p4 and 6) == 0) {
            dirty = (if (p3.changed(p1)) 4 else 2) or p4
        }
        if ((p4 and 0x30) == 0) {
            dirty = dirty or (if (p3.changed(p2)) 32 else 16)
        }
        // Example: p4 = 128 with scope and index unchanged gives 128|2|16 = 146, which matches and
        // skips. A changed index gives 162, which masks to 130, so the row is drawn. Bit 0 set in
        // p4 also prevents skipping.
        if ((dirty and 0x93) == 146 && p3.skipping) {
            p3.skipToGroupEnd()
            return
        }
        // The element at p2 is cast to the variant's type, so a mismatched list throws. Any
        // variant above 4, or a negative one, uses the return-detail branch.
        when (variant) {
            0 -> {
                val price = items[p2] as HistoricSalePrice
                p3.startReplaceGroup(-457449104)
                HistoricSalePriceItem(price, title, p3, 48)
                p3.endReplaceGroup()
            }
            1 -> {
                val history = items[p2] as ProductPurchaseHistory
                p3.startReplaceGroup(-168820786)
                // Only the scope's flag bits (mask 0xe) are forwarded, since the scope is the one
                // parameter passed through.
                ProductPurchaseHistoryItem(p1, history, title, p3, dirty and 0xe)
                p3.endReplaceGroup()
            }
            2 -> {
                val response = items[p2] as SaleCategoryReportResponse
                p3.startReplaceGroup(-1790321226)
                SaleCategoryReportItem(p1, response, title, p3, (dirty and 0xe) or 0x180)
                p3.endReplaceGroup()
            }
            3 -> {
                val entity = items[p2] as HistoryAmortizationEntity
                p3.startReplaceGroup(-88076786)
                AmortizationHistoryItem(entity, title, p3, 0)
                p3.endReplaceGroup()
            }
            4 -> {
                val detail = items[p2] as PurchaseDocument.Detail
                p3.startReplaceGroup(-311577459)
                // A null product name shows as dashes, and a null unit code shows as an empty
                // string.
                val name = detail.product.name ?: "------"
                val quantity = formatQuantity(detail.quantity)
                val unitCode = detail.unitCode ?: ""
                PurchaseDetailRow(name, quantity, unitCode, formatAmount(detail.subTotal), title, p3, 0)
                p3.endReplaceGroup()
            }
            else -> {
                val detail = items[p2] as ReturnProductsRequest.Detail
                p3.startReplaceGroup(-1931549771)
                ReturnDetailItem(detail, title, p3, 0)
                p3.endReplaceGroup()
            }
        }
    }
}
