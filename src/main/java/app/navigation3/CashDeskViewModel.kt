/*
 * Loads the cash box movements for one desk closing, choosing the backend call from arguments in
 * the saved state, and exposes them through itemsState and its ZoneState wrapper for the UI. One
 * repository instance is shared through ClickAction.instance. Tapping a movement that has a sale
 * document id launches DetailSalesActivity with that id.
 */
package app.navigation3

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import repo.CashRepository as ClickAction
import state.ScopedStateFlow
import ui.async.ZoneState
import state.createStateFlowStarted
import android.content.Context
import android.content.Intent
import com.dorsaren.makipos.app.ui.activity.DetailSalesActivity
import com.dorsaren.makipos.data.entity.CashBoxDetail

class CashDeskViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    /**
     * Reuses the stored instance if one exists; otherwise builds one and stores it, so later view
     * models share it.
     */
    val repository: ClickAction = ClickAction.instance ?: ClickAction(18).also { ClickAction.instance = it }

    val itemsState: ScopedStateFlow<List<CashBoxDetail>> =
        createStateFlowStarted {

            // The closing id is required, so a missing value throws when the flow block runs.
            val cashDeskClosingId = savedStateHandle.get<Int>("CASH_DESK_CLOSING_ID")!!
            val origin = savedStateHandle.get<String>("ORIGIN")
            val cashId = savedStateHandle.get<Int>("CASH_ID")
            val deskId = cashDeskClosingId

            // "BANK" also needs CASH_ID, and "CASH" needs CASH_ID plus CURRENCY; any other ORIGIN,
            // including null, fetches details by closing id alone.
            when (origin) {
                "BANK" -> repository.api.postBankTransactionsForCash(
                    cashId!!, deskId,
                    emptyMap()
                )

                "CASH" -> {
                    val currency = savedStateHandle.get<String>("CURRENCY")!!
                    repository.api.postTransactionsByCurrency(
                        currency,
                        cashId!!,
                        deskId,
                        emptyMap()
                    )
                }

                else -> {
                    repository.api.getCashClosingDetails(cashDeskClosingId)
                }
            }
        }

    val itemsStateHolder = ZoneState(itemsState)

    /** A movement's sale document (CashBoxDetailScreen's card tap); movements without one open nothing. */
    fun openSaleDocument(context: Context, detail: CashBoxDetail) {
        val saleDocumentId = detail.salSaleDocumentsId ?: return
        val intent = Intent(context, DetailSalesActivity::class.java)
        intent.putExtra("SALE_DOCUMENT_ID", saleDocumentId)
        context.startActivity(intent)
    }
}
