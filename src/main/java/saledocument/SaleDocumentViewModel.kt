package saledocument

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiFactory
import app.flow.PrinterConnector
import app.printing.PrintViewModel
import com.dorsaren.makipos.data.model.Printer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ui.async.AsyncData
import ui.async.AsyncError
import ui.async.AsyncLoading
import ui.async.ResultState

/**
 * The sale document printing screen (SalePrinterActivity, ReceiptHelper.SaleDocumentScreen): load hands it the activity's
 * printer connector; printSaleDocument(id) fetches that sale document and prints its ticket through the connector, as
 * PrintViewModel prints a sale. state is the last print's result, printer the connector's printer once loaded (none without a
 * connector: no printer set up, the screen waits for one).
 */
class SaleDocumentViewModel : ViewModel() {

    private val printing = PrintViewModel()

    val state = MutableStateFlow<ResultState<*>>(AsyncLoading<Any>(isLoading = false))

    val printer = MutableStateFlow<Printer?>(null)

    fun load(args: PrinterConnector?) {
        printing.listener = args
        printer.value = args?.printer
    }

    fun printSaleDocument(saleDocumentId: String) {
        viewModelScope.launch {
            state.value = AsyncLoading<Any>()
            state.value = try {
                val sale = ApiFactory.getSalesDateApi().getSaleDocument(saleDocumentId.toInt())
                printing.printDocument(sale)
                AsyncData(sale)
            } catch (e: Exception) {
                e.printStackTrace()
                AsyncError<Any>(e)
            }
        }
    }
}
