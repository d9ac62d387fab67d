/*
 * Turns a sales document into a printable ticket and hands it to the connected printer, with the
 * outcome of each print reported through a nullable state flow. printDocument finds the main
 * printer, fetches a QR bitmap and a logo bitmap when the printer's flags allow them, builds the
 * ticket items and picks a footer from the document type code. It then passes all of these to the
 * listener, which must be set before any print. Queued suspend jobs sent to events run in order on
 * the IO dispatcher for as long as viewModelScope lives.
 */
package app.printing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ui.async.ResultState as AsyncOperationState
import app.binding.adapters.ReceiptHelper
import com.dorsaren.makipos.data.entity.SalesDocumentEntity
import app.flow.AppUtils
import app.flow.PrinterConnector
import app.flow.TicketBuilder
import app.flow.TicketFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.storage.PrefsStore

class PrintViewModel : ViewModel() {

    /**
     * Null means nothing to show; printDocumentAction sets loading, then data or error, then null
     * again one second later.
     */
    internal val _state = MutableStateFlow<AsyncOperationState<Unit>?>(null)

    val state: StateFlow<AsyncOperationState<Unit>?> = _state.asStateFlow()

    /**
     * Throws when no main printer is found or no listener is set, and leaves the error for the
     * caller to catch.
     */
    suspend fun printDocument(sale: SalesDocumentEntity) {
        val printerManager = AppUtils.findMainPrinter(true)
            ?: throw Exception("Impresora no configurada")

        // The QR is fetched only when the sale has a qrUrl and the printer's isPrintQR is true;
        // otherwise it is null.
        val bitmapQR = sale.qrUrl?.let {
            val url = it.takeIf {
                printerManager.isPrintQR
            }
            url?.let { qrUrl ->
                ReceiptHelper.fetchBitmap(qrUrl)
            }
        }
        val receiptId = PrefsStore.getLogos()
        val receiptLogo = ReceiptHelper.getReceiptLogo(receiptId)

        // The logo needs both the printer's isPrintLogo flag and a logo with a non-null file.
        val logoBitmap = receiptLogo?.takeIf {
            printerManager.isPrintLogo && it.file != null
        }?.let { logo ->
            AppUtils.buildTicketBitmap(logo.file, logo.width, printerManager)
        }

        // The ticket's amounts carry the session's currency symbol, as every other printed ticket sets it first.
        TicketFormatter.currencySymbol = PrefsStore.getUserSession()?.symbol
        val ticketItems = TicketBuilder.buildTicket(sale, false)
        val id = sale.typeDocument?.code
        // A code of "FAC" gives the factura text and "BOL" gives the boleta text; any other code,
        // or a missing one, prints no footer.
        val footerText = if (id == "FAC") {
            "Representacion impresa de la FACTURA DE VENTA ELECTRONICA."
        } else {
            if (id == "BOL") {
                "Representacion impresa de la BOLETA DE VENTA ELECTRONICA."
            } else
                null
        }

        // With no listener nothing can print, so this throws rather than returning normally.
        (listener ?: throw Exception("Impresora no conectada")).dispatch(
            ticketItems,
            logoBitmap,
            bitmapQR,
            footerText
        )
    }

    /**
     * Reads the main printer once, when the view model is built; later configuration changes do
     * not update this flow.
     */
    val printerFlow =
        MutableStateFlow(AppUtils.findMainPrinter(true)).asStateFlow()

    var listener: PrinterConnector? = null

    /**
     * The buffer has no practical limit, so senders are not held back by a slow print job.
     */
    val events = MutableSharedFlow<suspend () -> Unit>(extraBufferCapacity = Int.MAX_VALUE)

    private val lock = Any()

    /**
     * onEach handles one job at a time, so each job finishes before the next one starts.
     */
    init {
        // Queued jobs run one after another off the main thread
        events
            .onEach { it() }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /** The lock that print requests are queued under (app.callbacks.DispatchFunction kind 1). */
    val printLock: Any get() = lock
}
