// Kinds of DispatchFunction2 that nothing in the tree builds, moved unchanged; left out of the build (README). Kinds 6,
// 9, 13, 15, 16, 23, 24 and 27 read screens that exist nowhere (refresh.RefreshViewModel/RefreshTask, product.ProductFragment,
// sections.SectionFragment, shortcuts.ShortcutsFragment, saleslist.SalesListViewModel / sales.SalesPagingSource, sync.SyncFragment,
// purchasedetail.PurchaseDetailScreen / mapping.MappingFunction, download.DownloadFragment).
package app.callbacks

import android.app.ProgressDialog
import androidx.lifecycle.viewModelScope
import com.dorsaren.makipos.data.rest.entity.response.PurchaseDocument
import app.flow.TextFormatUtils as NumberFormats
import app.storage.PrefsStore as CompanyStore
import download.DownloadFragment
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import mapping.MappingFunction
import product.ProductFragment
import product.ProductViewModelFactory
import purchasedetail.PurchaseDetailScreen
import sales.SalesPagingSource
import saleslist.SalesListViewModel
import sections.SectionFragment
import shortcuts.ShortcutsFragment
import refresh.RefreshTask
import refresh.RefreshViewModel
import sync.SyncFragment
import app.flow.AppUtils

/**
 * Returns the value of the screen action picked by kind, with target as the screen or view model
 * it acts on. Kinds with nothing to return give Unit, as does an unknown kind.
 */
internal class UnbuiltKindsDispatchFunction2(val target: kotlin.Any?, val kind: kotlin.Int) {
    fun invoke(): kotlin.Any? {
        return when (kind) {
            6 -> {
                val viewModel = target as RefreshViewModel
                // Kind 6 launches the refresh in the view model's scope, so the work is cancelled
                // when the view model is cleared.
                viewModel.viewModelScope.launch(block = RefreshTask(viewModel, null))
                Unit
            }
            9 -> {
                val productId = (target as ProductFragment).arguments?.getInt("PRODUCT_ID")
                // Kind 9 throws a NullPointerException when the fragment has no arguments. A
                // missing PRODUCT_ID key yields 0 from getInt.
                ProductViewModelFactory(productId!!)
            }
            // Kinds 13 and 15 close the drawer only when the fragment has a listener, and that
            // listener must be a DashboardActivity or the cast throws.
            13 -> {
                (target as SectionFragment).listener?.let { (it as DashboardActivity).closeDrawer() }
                Unit
            }
            15 -> {
                (target as ShortcutsFragment).listener?.let { (it as DashboardActivity).closeDrawer() }
                Unit
            }
            16 -> {
                val viewModel = target as SalesListViewModel
                val saleApi = viewModel.saleApi
                // Kind 16 needs a user session. The paging source takes the API, the session
                // currency and the current filter's fields, with null in the seventh slot.
                val currency = viewModel.userSession!!.currency
                val filter = viewModel.filter
                SalesPagingSource(
                    saleApi,
                    currency,
                    filter.employeeId,
                    filter.customerId,
                    filter.storeId,
                    filter.documentTypeId,
                    null,
                    filter.statusId,
                    filter.dateFrom,
                    filter.dateTo,
                )
            }
            23 -> {
                // Kinds 23 and 27 build a progress dialog and return it without showing it. Only
                // kind 23's dialog cannot be cancelled by the user.
                val dialog = ProgressDialog((target as SyncFragment).requireContext())
                dialog.setTitle("Cargando")
                dialog.setMessage("Se esta cargando datos")
                dialog.setCancelable(false)
                dialog
            }
            24 -> {
                val screen = target as PurchaseDetailScreen
                // resolves the lazily created formatter before reading the document
                screen.receiptFormatter
                // Kind 24 returns an empty receipt when there is no document or no printer.
                val document = screen.dataHolder.data as PurchaseDocument?
                var receipt = ""
                if (document != null) {
                    val printer = AppUtils.getPrinter(true)
                    if (printer != null) {
                        val font = printer.font.toInt()
                        // Line width follows the paper and the font. Paper 1 with font 1 gives 42
                        // columns, paper 1 with any other font gives 32, and any other paper gives
                        // 48. Two columns are then taken off, so 42 becomes 40 and each separator
                        // is 40 colons.
                        var width = if (printer.widthPaper == 1L) {
                            if (font == 1) 42 else 32
                        } else {
                            48
                        }
                        width -= 2
                        // Without a stored company or country, the tax line is labelled IVA.
                        val taxName = CompanyStore.current()?.country?.taxName ?: "IVA"
                        val documentName = document.typeDocument?.name ?: "------"
                        val documentNumber = document.documentNumber
                        val number = if (documentNumber == null || documentNumber.length == 0) "-----" else documentNumber
                        val supplierName = document.supplier.name
                        val warehouseName = document.warehouse.name
                        val date = AppUtils.formatDate(document.dateDocument, true)
                        // Receipt lines carry the alignment tags [L], [C] and [R], plus <b> for
                        // bold. trimIndent removes the leading spaces the lines share.
                        val header = ("\n        [C]$documentName\n        [C]${":".repeat(width)}" +
                            "\n        [C]Num. Doc.: $number\n        [C]Prov.: $supplierName" +
                            "\n        [C]Tienda: $warehouseName\n        [C]Fecha: $date" +
                            "\n        [C]${":".repeat(width)}\n        [L]<b>CANT. [C]UNIT. [R]TOTAL</b>  " +
                            "\n        [C]${":".repeat(width)}\n        ").trimIndent()
                        val lines = document.details.map { detail ->
                            val currencySymbol = document.currencySymbol
                            val quantity = NumberFormats.formatQuantity(detail.quantity)
                            val unitCode = detail.product.unitCode
                            // Unit codes are cut to three characters, so KILO prints as KIL; a
                            // missing unit code prints as UND.
                            val unit = if (unitCode != null) {
                                var length = detail.product.unitCode!!.length
                                if (length > 3) {
                                    length = 3
                                }
                                unitCode.substring(0, length)
                            } else {
                                "UND"
                            }
                            // The unit price is derived from the line subtotal: a subtotal of 30
                            // over a quantity of 4 gives 7.5 before formatting.
                            val unitPrice = NumberFormats.formatAmount(detail.subTotal / detail.quantity)
                            val productName = detail.product.name
                            val code = detail.product.code
                            val total = NumberFormats.formatAmount(detail.subTotal)
                            "[L]<b>$productName ($code)</b>\n[L]$quantity $unit [C]$currencySymbol $unitPrice [R]$currencySymbol $total"
                        }
                        val items = lines.joinToString("\n", transform = MappingFunction(26)).trimIndent()
                        val commentary = document.commentary
                        // An empty or missing commentary prints as -----.
                        val notes = if (commentary != null && commentary.length != 0) commentary else "-----"
                        val footer = ("\n        [C]${":".repeat(width)}" +
                            "\n        [L]Subtotal:[R]${document.currencySymbol} ${NumberFormats.formatAmount(document.subTotal)}" +
                            "\n        [L]$taxName:[R]${document.currencySymbol} ${NumberFormats.formatAmount(document.taxes)}" +
                            "\n        [L]TOTAL:[R]${document.currencySymbol} ${NumberFormats.formatAmount(document.amount)}" +
                            "\n        [L]Obs.: $notes\n        ").trimIndent()
                        // trimMargin drops everything up to and including each >, so the header,
                        // items and footer each start at the beginning of a line.
                        val text = "\n            >$header\n            >$items\n            >$footer\n        ".trimMargin(">")
                        // drops blank lines left by empty fields
                        receipt = Pattern.compile("(^\\s*$\\r?\\n)+", Pattern.MULTILINE).matcher(text).replaceAll("")
                    }
                }
                receipt
            }
            27 -> {
                val dialog = ProgressDialog((target as DownloadFragment).requireContext())
                dialog.setTitle("Cargando")
                dialog.setMessage("Se esta cargando datos")
                dialog
            }
            else -> Unit
        }
    }
}
