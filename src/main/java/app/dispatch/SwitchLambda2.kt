/*
 * Bundles many unrelated one-argument callbacks into one function class. Each instance keeps a
 * captured target and a case index, and invoke casts both the target and the argument to the types
 * that case needs before acting. Cases range from print confirmation, permission rationale and
 * event posting to state updates and building and submitting a product return. Four cases take a
 * list-picker ActivityResult, pick its first selected item and swap it into a StateFlow with a
 * compareAndSet retry loop. Any index with no branch of its own, such as 14, 16 or anything above
 * 27, falls through to the fingerprint branch.
 */
package app.dispatch

import androidx.core.os.bundleOf

import coroutines.CoroutineLauncher

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.activity.result.ActivityResult
import androidx.fragment.app.setFragmentResult
import app.callbacks.DialogClickListener
import app.callbacks.DispatchFunction
import app.callbacks.OnOrderPrinter
import app.callbacks.AltaZaViewModel
import app.cart.view.CategoryPickerDialogFragment
import app.compose.FinanceState
import app.compose.MonthlyReportViewModel
import app.core.MainViewModel
import app.expense.ExpenseViewModel as CreateExpenseViewModel
import app.expense.FixedCostState
import app.fingerprint.FingerprintViewModel
import app.dispatch.FingerprintViewModel as EffectController
import app.flow.AppUtils
import app.flow.BluetoothHelper
import app.flow.SortComparator
import app.inventory.edit.InventoryViewModel
import app.inventory.ui.InventoryDialogFragment
import app.inventory.ui.InventorySelectorResult
import app.model.ErrorState
import app.model.LoadingState
import app.pin.PinVerificationTask
import app.pin.PinViewModel
import app.productsearch.ProductEmployeeParams
import app.productsearch.ProductFilterViewModel
import app.returns.ReturnSubmitCoroutine
import app.returns.ReturnViewModel
import app.salereport.SaleReportState
import app.salereport.SaleReportViewModel
import app.ui.callbacks.FilterData
import kotlinx.coroutines.flow.StateFlow
import app.onboarding2.OnBoardingListItem
import app.onboarding2.ContentState as OnBoardingListSelector
import com.dorsaren.makipos.app.picking.detail.AltaZaDetailActivity
import app.attributes.AttributeMatchLambda
import app.attributes.AttributeAdapter as CommerceAttributeAdapter
import app.attributes.StateViewModel
import app.attributes.WarehouseSheetFragment
import com.dorsaren.makipos.app.transfer.TransfersActivity
import com.dorsaren.makipos.app.ui.fragment.TreasuryFragment
import com.dorsaren.makipos.data.entity.OrderEntity
import com.dorsaren.makipos.data.entity.ReturnProductsRequest
import com.dorsaren.makipos.data.entity.SalesDocumentEntity
import com.dorsaren.makipos.data.entity.WarehouseEntity
import com.dorsaren.makipos.data.model.Product
import com.dorsaren.makipos.data.model.ProductRealm
import com.dorsaren.makipos.data.rest.entity.response.SidebarResponse
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import ui.async.ResultState

/**
 * Both target and caseIndex are fixed at construction, so each instance always runs the same
 * branch. If the target or argument does not match the casts that branch uses, invoke throws
 * ClassCastException.
 */
class SwitchLambda2(val target: Any?, val caseIndex: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Most branches return Unit. Cases 0, 5, 12, 17, 25 and the fallback return a value the
        // caller may use: a DisposeCallback, the sorted menu items, a LiveData, a formatted line,
        // or whatever searchByCode yields.
        return when (caseIndex) {
            0 -> {
                val controller = target as EffectController
                // The registration is reset before the DisposeCallback is built, and that
                // callback, made from the same controller with index 0, is handed back as the
                // result.
                controller.resetRegistration()
                DisposeCallback(controller, 0)
            }
            1 -> {
                val order = p1 as OrderEntity
                val activity = target as AltaZaDetailActivity
                val printer = activity.printerHelper
                // The confirmation only appears when the activity already has a printer helper.
                // Otherwise the click does nothing. The negative button has no listener, so it
                // only dismisses the dialog.
                if (printer != null) {
                    AlertDialog.Builder(activity).setTitle("Advertencia")
                        .setMessage("Desea imprimir el pedido?").setNegativeButton("Cancelar", null)
                        .setPositiveButton("Si", DialogClickListener(1, order, printer)).show()
                }
                Unit
            }
            2 -> {
                val request = p1 as permission.PermissionCallbacks
                BluetoothHelper.showPermissionRationale(target as FragmentActivity, request)
                Unit
            }
            3 -> {
                val request = p1 as permission.PermissionCallbacks
                // requireContext throws IllegalStateException if the fragment is not attached when
                // the permission request arrives.
                val context = (target as TreasuryFragment).requireContext()
                BluetoothHelper.showPermissionRationale(context, request)
                Unit
            }
            4 -> {
                val order = p1 as OrderEntity
                val viewModel = target as AltaZaViewModel
                // Instead of printing here, the order is wrapped in an OnOrderPrinter event and
                // set as the new value of the view model's events holder.
                viewModel.events.value = OnOrderPrinter(order)
                Unit
            }
            5 -> {
                val sidebar = p1 as SidebarResponse
                // Filtering and sorting run on the result of clone(), and the items list of that
                // result is what gets returned.
                val menu = sidebar.clone()
                MainViewModel.filterMenuItems(menu, true)
                val sorted = menu.items
                // Collections.sort reorders the list in place, so the items list must be mutable.
                // A read-only list throws UnsupportedOperationException.
                Collections.sort(sorted, SortComparator(0))
                sorted
            }
            6 -> {
                // toInt throws NumberFormatException for anything that is not a plain integer. For
                // example "12" becomes 12, while "" or "1.5" fail.
                val id = p1 as String
                (target as DispatchFunction).invoke(id.toInt())
                Unit
            }
            7 -> {
                val pin = p1 as String
                val viewModel = target as PinViewModel
                // The PIN check is handed to the launcher together with the view model's
                // viewModelScope, so this call returns right away without waiting for
                // verification.
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, { PinVerificationTask(viewModel, pin)() }, 3)
                Unit
            }
            8 -> {
                val activityResult = p1 as ActivityResult
                // resultCode holds the result code, data the returned intent
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val data = activityResult.data!!
                    val selected = (data.getSerializableExtra("items") as List<*>).firstOrNull() as? OnBoardingListItem
                        ?: return Unit
                    // The subsidiary code stays null when the item's additional information is not
                    // a WarehouseEntity or has no subsidiary.
                    val sucursalCode = (selected.additionalInformation as? WarehouseEntity)?.subsidiary?.sucursalCode
                    val viewModel = target as SaleReportViewModel
                    val name = selected.name
                    // retry until the state swap succeeds
                    do {
                        val stateFlow = viewModel.uiState
                        // The value is read inside the loop, so every retry builds its copy from
                        // the latest state. compareAndSet rejects the swap if another writer
                        // changed the state after this read.
                        val value = stateFlow.value
                    } while (!stateFlow.compareAndSet(value,
                            value.copy(warehouseName = name, warehouseId = selected.id, subsidiaryCode = sucursalCode)))
                    // The reload comes after the swap succeeds, so it sees the new warehouse name,
                    // id and subsidiary code.
                    viewModel.reload()
                }
                Unit
            }
            9 -> {
                val name = p1 as String
                val fragment = target as CategoryPickerDialogFragment
                // Only the exact strings "Almacen" and "Categoria" open a picker. Any other name
                // is ignored.
                when (name) {
                    "Almacen" -> CategoryPickerDialogFragment.openOnboardingCategory(fragment, OnBoardingListSelector.WAREHOUSE)
                    "Categoria" -> CategoryPickerDialogFragment.openOnboardingCategory(fragment, OnBoardingListSelector.CATEGORY)
                }
                Unit
            }
            10 -> {
                val activityResult2 = p1 as ActivityResult
                if (activityResult2.resultCode == Activity.RESULT_OK) {
                    val data = activityResult2.data!!
                    val selected = (data.getSerializableExtra("items") as List<*>).firstOrNull() as? OnBoardingListItem
                        ?: return Unit
                    val viewModel = target as MonthlyReportViewModel
                    val name = selected.name
                    // retry until the state swap succeeds
                    do {
                        val stateFlow = viewModel.uiState
                        val value = stateFlow.value
                    } while (!stateFlow.compareAndSet(value,
                            (value as FinanceState).copy(warehouseId = selected.id, warehouseName = name)))
                    viewModel.refresh()
                }
                Unit
            }
            11 -> {
                val items = p1 as List<Nothing>?
                val adapter = (target as WarehouseSheetFragment).binding.itemsList.adapter
                    as CommerceAttributeAdapter
                adapter.submitList(items)
                Unit
            }
            12 -> {
                val product = p1 as Product?
                liveData(block = AttributeMatchLambda(target as StateViewModel, product, null))
            }
            13 -> {
                (target as MediatorLiveData<Any?>).value = p1
                Unit
            }
            15 -> {
                val activityResult3 = p1 as ActivityResult
                if (activityResult3.resultCode == Activity.RESULT_OK) {
                    val data = activityResult3.data!!
                    val selected = (data.getSerializableExtra("items") as List<*>).firstOrNull() as? OnBoardingListItem
                        ?: return Unit
                    val viewModel = target as CreateExpenseViewModel
                    val name = selected.name
                    // retry until the state swap succeeds
                    do {
                        val stateFlow = viewModel.uiState
                        val value = stateFlow.value
                    } while (!stateFlow.compareAndSet(value, FixedCostState(selected.id, name)))
                    viewModel.refresh()
                }
                Unit
            }
            17 -> {
                val product = p1 as ProductRealm
                val counter = target as Ref.IntRef
                // The counter is shared by every call that uses this target and is incremented
                // before formatting. The first product gets (1), the second (2), and so on.
                counter.element++
                val stockValue = if (AppUtils.isWholeNumber(product.stockd)) "" + product.stockd.roundToInt() else "" + product.stockd
                "[L]<b>(" + counter.element + ") " + product.name + "</b>\n[L]" + product.code + " [R]" + stockValue
            }
            21 -> {
                val activityResult4 = p1 as ActivityResult
                if (activityResult4.resultCode == Activity.RESULT_OK) {
                    val data = activityResult4.data!!
                    val selected = (data.getSerializableExtra("items") as List<*>).firstOrNull() as? OnBoardingListItem
                        ?: return Unit
                    // The "type" extra must be present and of this selector type. Its ordinal
                    // decides which filter receives the picked item.
                    val ordinal = (data.getSerializableExtra("type") as OnBoardingListSelector).ordinal
                    val viewModel = target as ProductFilterViewModel
                    val id = selected.id
                    val filterState = viewModel.filterState
                    val pagingParams = viewModel.pagingParams
                    // Ordinal 0 puts the id in the fifth params slot and the name in the second
                    // filter slot. Ordinal 1 uses the fourth and third slots. Any other ordinal
                    // leaves both filters untouched. In both cases the first params argument is
                    // reset to 0.
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            pagingParams.value = (ProductEmployeeParams.copy(pagingParams.value as ProductEmployeeParams,
                                0, null, null, id, null, null, null, 479))
                            filterState.value = (FilterData.copy(filterState.value as FilterData,
                                null, null, selected.name, null, null, null, 991))
                        }
                    } else {
                        pagingParams.value = (ProductEmployeeParams.copy(pagingParams.value as ProductEmployeeParams,
                            0, null, null, null, id, null, null, 447))
                        filterState.value = (FilterData.copy(filterState.value as FilterData,
                            null, selected.name, null, null, null, null, 1015))
                    }
                }
                Unit
            }
            22 -> {
                val builder = p1 as androidx.navigation.NavArgumentBuilder
                // The argument is always typed as an integer. A default is attached only when the
                // captured target is a non-null Int.
                val navType = androidx.navigation.NavType.IntType
                val argument = builder
                argument.type = navType
                val defaultValue = target as Int?
                if (defaultValue != null) {
                    // Setting the default also marks it present.
                    argument.defaultValue = defaultValue
                }
                Unit
            }
            23 -> {
                val url = p1 as String
                // Uri.parse does not validate the string. A malformed or unhandled URL only fails
                // when the launcher tries to start the view intent.
                val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                (target as androidx.activity.result.ActivityResultLauncher<Intent>).launch(intent)
                Unit
            }
            24 -> {
                val result = p1 as InventorySelectorResult
                val bundle = bundleOf("TYPE" to result.type, "DATA" to result.item, "TITLE" to result.title)
                val fragment = target as InventoryDialogFragment
                // The result is set before dismiss, so a listener registered for
                // "INVENTORY_SELECTOR" receives the type, item and title bundle.
                fragment.setFragmentResult("INVENTORY_SELECTOR", bundle)
                fragment.dismiss()
                Unit
            }
            25 -> {
                (target as InventoryViewModel).searchByCode(p1 as String)
            }
            26 -> {
                val note = p1 as String
                val viewModel = target as ReturnViewModel
                // When the sale document's data is null, every document-derived field in the
                // request below is null as well. The map values of uiState are read as the return
                // details.
                val document = (viewModel.saleDocument.value as ResultState<*>).data as SalesDocumentEntity?
                val details = (viewModel.uiState.value as Map<*, *>).values
                    as Iterable<ReturnProductsRequest.Detail>
                var totalSum = 0.0
                // The total is the sum of quantity times price, with missing values counted as 0.
                // For example, 2 × 10.0 plus a detail with a null quantity gives 20.0.
                for (detail in details) {
                    val price = detail.price
                    val unitPrice = (price ?: 0.0f).toDouble()
                    val quantity: Number = detail.quantity ?: 0
                    totalSum += quantity.toDouble() * unitPrice
                }
                // Tax, subtotal and discount are each summed over the same details in separate
                // passes, with nulls counted as 0.
                var taxSum = 0.0
                for (detail in details) {
                    taxSum += (detail.taxAmount ?: 0.0f).toDouble()
                }
                var subtotalSum = 0.0
                for (detail in details) {
                    subtotalSum += (detail.subtotalWithoutTax ?: 0.0f).toDouble()
                }
                var discountSum = 0.0
                for (detail in details) {
                    discountSum += (detail.discount ?: 0.0f).toDouble()
                }
                // Locale.US keeps the yyyy-MM-dd date on Western digits whatever the device locale
                // is.
                val format: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                val invoices = listOf(1)
                val total = totalSum.toFloat()
                // The single transaction carries the negated total in two places, so a 20.0 return
                // is recorded as -20.0.
                val negativeTotal = -total
                val transactions = listOf(
                    ReturnProductsRequest.Transactions(negativeTotal, document?.currency, negativeTotal, format.format(Date()), 1)
                )
                val subtotal = subtotalSum.toFloat()
                // The computed subtotal and total are combined with the document's own iva, ice,
                // irbpnr and tip amounts.
                val totalTaxesAmount = ReturnProductsRequest.TotalTaxesAmount(
                    subtotal,
                    document?.totalTaxesAmount?.iva,
                    document?.totalTaxesAmount?.ice,
                    document?.totalTaxesAmount?.irbpnr,
                    document?.totalTaxesAmount?.tip,
                    total
                )
                val taxesAmount = ReturnProductsRequest.TaxesAmount(
                    subtotal,
                    document?.taxesAmount?.inactive,
                    document?.taxesAmount?.exonerated,
                    document?.taxesAmount?.free,
                    document?.taxesAmount?.export,
                    0.0f
                )
                // Arguments are positional, so their order must match the constructor. Subtotal
                // and discount go through AppUtils.roundTo with 2, details.toList() fixes the
                // current details, and the current epoch milliseconds are passed as a string.
                val request = ReturnProductsRequest(
                    7, invoices, transactions, totalTaxesAmount, taxesAmount,
                    taxSum.toFloat(), AppUtils.roundTo(2, subtotal), document?.id, 1, true,
                    document?.exchangeRate, AppUtils.roundTo(2, discountSum.toFloat()), details.toList(),
                    document?.currency, note, 0.0f, total, total, 0.0f,
                    System.currentTimeMillis().toString(), document?.warehouseCodeTaxes, document?.warehouseName
                )
                // Submission is handed off with both the document and the built request, so the
                // note callback returns before the return is sent.
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, { ReturnSubmitCoroutine(viewModel, document, request)() }, 3)
                Unit
            }
            27 -> {
                val newText = p1 as String
                val activity = target as TransfersActivity
                // An empty text clears the error to null, and any other text becomes the error
                // message.
                activity.errorMessage = if (newText.isEmpty()) null else newText
                Unit
            }
            else -> {
                val viewModel = target as FingerprintViewModel
                val state = viewModel.statusFlow
                // LoadingState is set before the connection attempt. A failed tryConnect replaces
                // it with an ErrorState holding a plain Exception, while a successful one leaves
                // LoadingState in place.
                state.value = LoadingState
                if (!viewModel.fingerprintScanner.tryConnect()) {
                    state.value = ErrorState(Exception())
                }
                // Whatever the connection result, the branch returns a DisposeCallback built from
                // the same view model with index 9.
                DisposeCallback(viewModel, 9)
            }
        }
    }
}
