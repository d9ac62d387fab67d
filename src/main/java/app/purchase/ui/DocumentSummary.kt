package app.purchase.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.flow.TextFormatUtils
import com.dorsaren.makipos.data.rest.entity.response.PurchaseDocument

/**
 * The last item of a purchase document's detail list (CaseLambda kind 13): its sub total, tax and
 * total in the document's currency. [kind] is the number its caller builds it with.
 */
class DocumentSummary(val purchaseDocument: PurchaseDocument, val kind: Int) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(lazyItemScope: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val document = purchaseDocument
            val summary: @Composable () -> Unit = {
                summaryTotals(
                    total = TextFormatUtils.formatAmount(document.amount),
                    igv = TextFormatUtils.formatAmount(document.taxes),
                    subTotal = TextFormatUtils.formatAmount(document.subTotal),
                    currency = document.currencySymbol
                )
            }
            (summary as (Composer, Int) -> Unit)(composer, 0)
        }
    }
}
