/*
 * Maps one clicked value to the activity it opens, with the navigator's construction-time index
 * deciding both the expected argument type and the target screen. Each branch builds an explicit
 * Intent against the stored context and starts it at once, carrying the id or entity as an extra,
 * and a wrong argument type fails at the cast.
 */
package app.payment

import androidx.core.os.bundleOf

import android.content.Context
import android.content.Intent
import com.dorsaren.makipos.app.purchase.PurchaseActivity
import com.dorsaren.makipos.app.ui.activity.DetailSalesActivity
import com.dorsaren.makipos.app.ui.activity.OrderDetailsActivity
import com.dorsaren.makipos.app.ui.activity.TransactionHistoryActivity
import com.dorsaren.makipos.data.entity.AmortizationEntity
import kotlin.jvm.functions.Function1

/**
 * One-argument callback; [caseIndex] selects which screen is opened from [context].
 */
class AmortizationNavigator(
    private val context: Context,
    private val caseIndex: Int
) : Function1<Any?, Any?> {

    @Suppress("USELESS_CAST")
    override fun invoke(p: Any?): Any? = when (caseIndex) {
        // Cases 0 and 2 both take a report row but read different ids: this branch uses the
        // purchase document id, while case 2 uses the sale document id.
        0 -> {
            val item = p as SupplierAmortizationReport
            Intent(context, PurchaseActivity::class.java).apply {
                putExtra("PURCHASE_ID", item.purchaseDocumentId)
                context.startActivity(this)
            }
            Unit
        }
        // Case 1 takes the sale document id directly rather than a report row.
        1 -> {
            val saleDocumentId = p as Int
            val saleIntent = Intent(context, DetailSalesActivity::class.java)
            saleIntent.putExtra("SALE_DOCUMENT_ID", saleDocumentId)
            context.startActivity(saleIntent)
        }
        2 -> {
            val item = p as SupplierAmortizationReport
            val saleIntent = Intent(context, DetailSalesActivity::class.java)
            saleIntent.putExtra("SALE_DOCUMENT_ID", item.saleDocumentId)
            context.startActivity(saleIntent)
        }
        3 -> {
            val amortizationEntity = p as AmortizationEntity
            val intent = Intent(context, TransactionHistoryActivity::class.java)
            // The entity is passed inside a Bundle under the key amortization_obj.
            intent.putExtras(bundleOf(Pair("amortization_obj", amortizationEntity)))
            context.startActivity(intent)
        }
        else -> {
            // Any other index opens order details. The id is sent as a String, and the new-task
            // flag lets a context that is not an activity start the screen.
            val orderId = p as Int
            Intent(context, OrderDetailsActivity::class.java).apply {
                putExtra("orderId", orderId.toString())
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(this)
            }
            Unit
        }
    }
}
