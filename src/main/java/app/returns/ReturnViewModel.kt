/*
 * Holds the return screen's state: the sale document, loaded eagerly by the id taken from saved
 * state; the map of return lines the screen edits; and a shared flow of one-off submit events.
 */
package app.returns

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import app.orders.compose.OrderUiHelpers.Companion.stateFlowFromCall
import app.storage.PrefsStore

class ReturnViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    val symbol: String = PrefsStore.getUserSession()?.symbol.orEmpty()

    /**
     * Without the argument the id is "-1", which the load coroutine still parses and sends to the
     * API.
     */
    internal val saleDocumentId: String = savedStateHandle["SALE_DOCUMENT_ID"] ?: "-1"

    val saleDocument = stateFlowFromCall(
        started = kotlinx.coroutines.flow.SharingStarted.Eagerly,
        block = SaleDocumentLoadCoroutine(this)
    )

    internal val mutableUiState = MutableStateFlow<Map<String, Any?>>(emptyMap())
    val uiState = mutableUiState.asStateFlow()

    /**
     * This flow has no replay, so an event emitted while nothing collects it is dropped.
     */
    internal val eventChannel = MutableSharedFlow<Any>()
    val events = eventChannel.asSharedFlow()

    fun refresh() {
        saleDocument.refresh()
    }

}
