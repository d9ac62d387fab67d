package app.compose.material

import android.content.Context
import android.content.Intent
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import app.delivery.sync.InventoryViewModel
import app.inventory.ActivityLauncher
import app.inventory.RecreateResult
import app.repository.CartType
import com.dorsaren.makipos.app.sales.payment.PaymentActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects a screen's one-off events (app.delivery.sync.FlowCollectCoroutine). Kind 1, the serial count: a sales
 * cart rebuilt for a document (RecreateResult, app.purchase2.seriesLoadLambda) closes the send sheet and opens the
 * payment of that cart for the document type.
 */
@OptIn(ExperimentalMaterialApi::class)
class EventCollector(
    val sheetState: ModalBottomSheetState,
    val context: Context,
    val launcher: ActivityLauncher,
    val viewModel: InventoryViewModel,
    val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is RecreateResult) {
            sheetState.hide()
            val intent = Intent(context, PaymentActivity::class.java)
            intent.putExtra("TYPE_DOCUMENT_CODE", value.typeDocumentCode)
            intent.putExtra("CART_TYPE", CartType.SALES)
            launcher.launch(intent)
        }
    }
}
