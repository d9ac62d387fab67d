/*
 * Handles one kind of purchase-screen event, chosen by the action code given at construction, and
 * writes the incoming value into the PurchaseViewModel. Each branch casts the untyped value to the
 * type it expects, so a value of the wrong type throws ClassCastException. Most branches only
 * change viewModel fields or uiState, but the payment branch also starts the save and the
 * document-type branch also persists its choice.
 */
package app.purchase2

import android.app.Activity
import androidx.activity.result.ActivityResult
import app.purchase.PurchaseViewModel
import app.sales3.PaymentResult
import app.storage.PrefsStore
import androidx.core.os.BundleCompat
import com.dorsaren.makipos.data.entity.WarehouseEntity
import com.dorsaren.makipos.data.rest.entity.response.TypeDocumentEntity
import kotlinx.coroutines.flow.update

class PurchaseActionHandler(
    private val viewModel: PurchaseViewModel,
    private val action: Int
) : (Any?) -> Unit {

    override operator fun invoke(value: Any?) {
        when (action) {
            0 -> {
                // Result of the payment selection screen
                val activityResult = value as ActivityResult
                // A cancelled or failed result, missing extras or a missing parcelable are all
                // ignored, so nothing is saved.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val extras = activityResult.data?.extras
                    if (extras != null) {
                        val method = BundleCompat.getParcelable(
                            extras,
                            "SELECTED_PAYMENT",
                            PaymentResult::class.java
                        )
                        if (method != null) {
                            // The payment is written to uiState before SavePurchase is called, so
                            // it is already in the state when the save starts.
                            viewModel.uiState.update { it.copy(selectedPayments = method) }
                            viewModel.SavePurchase()
                        }
                    }
                }
            }
            1 -> {
                viewModel.documentSeries = value as String
            }
            2 -> {
                val checked = value as Boolean
                viewModel.uiState.value = viewModel.uiState.value.copy(moveInventory = checked)
            }
            3 -> {
                val warehouse = value as WarehouseEntity
                viewModel.uiState.value = viewModel.uiState.value.copy(selectedWarehouse = warehouse)
            }
            4 -> {
                val typeDocument = value as TypeDocumentEntity
                viewModel.uiState.value = viewModel.uiState.value.copy(purchaseTypeDocumentSelected = typeDocument)
                // The document type id is also stored in preferences; apply writes it
                // asynchronously and does not report failure.
                PrefsStore.getEditor().putInt("PURCHASE_TYPE_DOCUMENT_ID", typeDocument.comTypeDocumentId).apply()
            }
            else -> {
                // Every other action code, including negative ones, is treated as the document
                // number text.
                viewModel.documentNumber = value as String
            }
        }
    }
}
