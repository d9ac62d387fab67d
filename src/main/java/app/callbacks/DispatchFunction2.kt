package app.callbacks

import android.app.Activity
import android.app.ProgressDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.attendance3.DateRange as AttendancePeriod
import app.attendance3.AttendanceHolder as AttendanceSummary
import com.dorsaren.makipos.app.amortization.AmortizationActivity
import com.dorsaren.makipos.app.pin.PinActivity
import com.dorsaren.makipos.app.purchase.PurchaseActivity
import com.dorsaren.makipos.app.returnproducts.ReturnProductsActivity
import com.dorsaren.makipos.app.ui.activity.DashboardActivity
import com.dorsaren.makipos.data.model.UnitRealm
import com.dorsaren.makipos.data.rest.entity.response.PurchaseDocument
import java.lang.Runnable as ActionRunner
import app.flow.AppUtils
import app.flow.ImagePicker as CameraScanner
import app.flow.DeferredAction
import app.flow.OnGranted
import app.flow.TextFormatUtils as NumberFormats
import app.flow.ImagePickerSession
import app.storage.PrefsStore as CompanyStore
import download.DownloadFragment
import androidx.fragment.app.setFragmentResult
import io.realm.Realm
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import mapping.MappingFunction
import panel.PanelFragment
import panel.PanelFragment as DrawerMenuFragment
import product.ProductFragment
import product.ProductViewModelFactory
import purchasedetail.PurchaseDetailScreen
import sales.SalesPagingSource
import saleslist.SalesListViewModel
import sections.SectionFragment
import shortcuts.ShortcutsFragment
import app.advance.SupplierAdvanceFragment as SupplierPaymentFragment
import app.sales5.CartViewModel as UnitsViewModel
import kotlin.math.roundToInt

// Runs one of several captured actions on [target], selected by [kind].
class DispatchFunction2(
    val target: kotlin.Any?,
    val kind: kotlin.Int,
) : Function0<kotlin.Any?> {
    /**
     * Each kind casts target to its own type, so a kind paired with a target of another type
     * throws ClassCastException. Kinds that act only for side effects return Unit.
     */
    override operator fun invoke(): kotlin.Any? {
        return when (kind) {
            0 -> {
                (((target as DrawerMenuFragment).requireActivity()) as? DashboardActivity)?.closeDrawer()
                Unit
            }
            2 -> {
                (target as ActionRunner).run()
                Unit
            }
            3 -> {
                (target as OnGranted).onGranted()
                Unit
            }
            4 -> (target as CameraScanner).cameraPermission.status
            5 -> {
                val activity = target as PinActivity
                // The caller receives RESULT_OK before the activity closes.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
                Unit
            }
            6 -> {
                val viewModel = target as RefreshViewModel
                viewModel.viewModelScope.launch(block = RefreshTask(viewModel, null))
                Unit
            }
            7 -> {
                (target as FragmentActivity?)?.onBackPressedDispatcher?.onBackPressed()
                Unit
            }
            8 -> {
                val session = (target as UnitsViewModel).session()
                if (session == null) {
                    emptyList<UnitRealm>()
                } else {
                    // No Realm is opened without a session. copyFromRealm detaches the results, so
                    // they stay usable after use closes the Realm.
                    Realm.getInstance(com.bumptech.glide.createRealmConfigForSession(session)).use { realm ->
                        realm.copyFromRealm(realm.where(UnitRealm::class.java).findAll())
                    }
                }
            }
            9 -> {
                // Throws when the fragment has no arguments. A Bundle without the key yields 0.
                val productId = (target as ProductFragment).arguments?.getInt("PRODUCT_ID")
                ProductViewModelFactory(productId!!)
            }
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
                // Requires a user session; a null session throws here.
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
            19 -> {
                (target as AmortizationActivity).onBackPressedDispatcher.onBackPressed()
                Unit
            }
            20 -> {
                (target as PanelFragment).listener?.let { (it as DashboardActivity).closeDrawer() }
                Unit
            }
            21 -> {
                (target as ImagePickerSession).launchPicker()
                Unit
            }
            22 -> AppUtils.loadingDialog(target as PurchaseActivity, true, 10)
            23 -> {
                // Unlike kind 27, this dialog cannot be dismissed by the user.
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
                val document = screen.dataHolder.data as PurchaseDocument?
                var receipt = ""
                if (document != null) {
                    val printer = AppUtils.getPrinter(true)
                    if (printer != null) {
                        val font = printer.font.toInt()
                        // Characters per line: paper code 1 gives 42 with font 1 and 32 with any
                        // other font. Other paper codes give 48. Two are taken off for the
                        // separator, so paper 1 with font 1 draws 40 colons.
                        var width = if (printer.widthPaper == 1L) {
                            if (font == 1) 42 else 32
                        } else {
                            48
                        }
                        width -= 2
                        val taxName = CompanyStore.current()?.country?.taxName ?: "IVA"
                        val documentName = document.typeDocument?.name ?: "------"
                        val documentNumber = document.documentNumber
                        // A null or empty document number prints as "-----".
                        val number = if (documentNumber == null || documentNumber.length == 0) "-----" else documentNumber
                        val supplierName = document.supplier.name
                        val warehouseName = document.warehouse.name
                        val date = AppUtils.formatDate(document.dateDocument, true)
                        val header = ("\n        [C]$documentName\n        [C]${":".repeat(width)}" +
                            "\n        [C]Num. Doc.: $number\n        [C]Prov.: $supplierName" +
                            "\n        [C]Tienda: $warehouseName\n        [C]Fecha: $date" +
                            "\n        [C]${":".repeat(width)}\n        [L]<b>CANT. [C]UNIT. [R]TOTAL</b>  " +
                            "\n        [C]${":".repeat(width)}\n        ").trimIndent()
                        val lines = document.details.map { detail ->
                            val currencySymbol = document.currencySymbol
                            val quantity = NumberFormats.formatQuantity(detail.quantity)
                            val unitCode = detail.product.unitCode
                            // The unit code is cut to at most three characters, so "METRO" prints
                            // as "MET". A null code prints "UND".
                            val unit = if (unitCode != null) {
                                var length = detail.product.unitCode!!.length
                                if (length > 3) {
                                    length = 3
                                }
                                unitCode.substring(0, length)
                            } else {
                                "UND"
                            }
                            // The unit price is derived from the line subtotal, e.g. 30.00 over a
                            // quantity of 4 prints 7.50.
                            val unitPrice = NumberFormats.formatAmount(detail.subTotal / detail.quantity)
                            val productName = detail.product.name
                            val code = detail.product.code
                            val total = NumberFormats.formatAmount(detail.subTotal)
                            "[L]<b>$productName ($code)</b>\n[L]$quantity $unit [C]$currencySymbol $unitPrice [R]$currencySymbol $total"
                        }
                        val items = lines.joinToString("\n", transform = MappingFunction(26)).trimIndent()
                        val commentary = document.commentary
                        // A null or empty commentary prints as "-----".
                        val notes = if (commentary != null && commentary.length != 0) commentary else "-----"
                        val footer = ("\n        [C]${":".repeat(width)}" +
                            "\n        [L]Subtotal:[R]${document.currencySymbol} ${NumberFormats.formatAmount(document.subTotal)}" +
                            "\n        [L]$taxName:[R]${document.currencySymbol} ${NumberFormats.formatAmount(document.taxes)}" +
                            "\n        [L]TOTAL:[R]${document.currencySymbol} ${NumberFormats.formatAmount(document.amount)}" +
                            "\n        [L]Obs.: $notes\n        ").trimIndent()
                        // trimMargin strips everything up to and including '>' on each line. This
                        // joins header, items and footer flush left.
                        val text = "\n            >$header\n            >$items\n            >$footer\n        ".trimMargin(">")
                        // drops blank lines left by empty fields
                        receipt = Pattern.compile("(^\\s*$\\r?\\n)+", Pattern.MULTILINE).matcher(text).replaceAll("")
                    }
                }
                receipt
            }
            25 -> {
                val bundle = androidx.core.os.bundleOf(Pair("SUCCESS", true))
                val fragment = target as SupplierPaymentFragment
                fragment.setFragmentResult("SUPPLIER_PAY", bundle)
                fragment.parentFragmentManager.popBackStack()
                Unit
            }
            26 -> {
                (target as ReturnProductsActivity).finish()
                Unit
            }
            27 -> {
                val dialog = ProgressDialog((target as DownloadFragment).requireContext())
                dialog.setTitle("Cargando")
                dialog.setMessage("Se esta cargando datos")
                dialog
            }
            28 -> {
                // A missing or non-numeric value gives "0 hr 0 min". Otherwise the fraction
                // becomes minutes, e.g. "7.5" gives "7 hrs 30 min".
                val hours = (target as AttendanceSummary).attendance?.hours?.toFloatOrNull()
                if (hours != null) {
                    "${hours.toInt()} hrs ${(hours % 1.0f * 60).roundToInt()} min"
                } else {
                    "0 hr 0 min"
                }
            }
            else -> {
                // Any kind above 28 lands here. Start and end are printed on two lines as year,
                // month and day separated by " . ".
                val format: DateFormat = SimpleDateFormat("yyyy . MM . dd")
                val period = target as AttendancePeriod
                format.format(period.start) + "\n" + format.format(period.end)
            }
        }
    }
}
