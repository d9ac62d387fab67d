/*
 * Turns one bound function reference into a single callable object whose invoke switches on kind,
 * casts the stored receiver and the one argument, and runs the matching body on screen state, view
 * models or navigation. Most bodies write a new value into a flow, saved state handle or form
 * state, or navigate a NavController. Others print, register a stock movement, or update a
 * cash-closing fragment's dialogs, snackbars and dashboard labels. Kind 20 passes its argument on
 * as a continuation, so invoke also acts as a suspend call. Every kind that matches no numbered
 * branch lands in the final branch, which expects a MelleVikFragment receiver.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.callbacks

import android.app.AlertDialog
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.address.AddressViewModel
import app.address.LocationData
import app.address.ui.InventorySelectorState
import app.attendance3.MovementViewModel
import app.cashbox.CashBoxListFragment
import app.mellevik.MelleVikFragment
import app.mellevik.MelleVikState
import app.mellevik.DeferredAction
import app.mellevik.DialogClickListener
import app.mellevik.ErrorState
import app.mellevik.ExitEvent
import app.mellevik.LaunchExpense
import app.mellevik.LaunchIncome
import app.mellevik.PrintEvent
import app.mellevik.ResetState
import app.mellevik.ResultState
import app.mellevik.SuccessState
import app.mellevik.SummaryReportHolder
import app.mellevik.UiState
import app.mellevik.UiStateMarker
import app.debt.ui.DebtSearchViewModel
import app.delivery.sync.InventoryViewModel
import app.expense2.SupplierViewModel
import app.flow.AppUtils
import app.flow.TextFormatUtils
import app.inventory2.InventoryManagerState
import app.inventory2.InventoryManagerViewModel
import app.inventory2.InventoryProduct
import app.binding.adapters.ReceiptHelper
import androidx.navigation.NavController
import app.orders.filter.PurchaseFilter
import app.orders.filter.PurchaseHistoryViewModel
import app.payment.AmortizationCallbacks
import app.productsearch.ProductEmployeeParams
import app.sales5.PriceDialogFactory
import app.storage.PrefsStore
import app.supplier.DocumentLookupViewModel
import app.ui.dialog.DialogPresenter
import app.ui.history.AmortizationHistoryViewModel
import app.ui.search.SearchViewModel
import com.google.android.material.snackbar.Snackbar
import com.dorsaren.makipos.app.purchase.PurchaseActivity
import com.dorsaren.makipos.data.entity.TypePersonEntity
import com.dorsaren.makipos.data.rest.entity.raw.KardexDetail
import com.dorsaren.makipos.data.rest.entity.raw.KardexMovementRequest
import kotlin.NoWhenBranchMatchedException
import java.util.Date
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/**
 * One instance stands for one bound function. Kind decides how receiver and p1 are cast, so a kind
 * paired with the wrong receiver or argument type fails with a ClassCastException. Most kinds
 * return Unit. Kinds 20 and 24 return a value. Kind 5, the pull-refresh library's onPull, is no app
 * reference: it stands in MergedLibraryDispatchFunction, out of the build.
 */
class DispatchFunction(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int, val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?>,
    SuspendFunction {

    /**
     * Returns Unit for every kind except 20, which returns whatever the started coroutine gives
     * back, and 24, which returns the result of fetchAddress; callers that need a value must use
     * those kinds.
     */
    override fun invoke(p1: Any?): Any? {
        // kind selects which bound function reference this instance stands for
        return when(kind) {
            0 -> {
                val receiver0 = this.receiver as NavController
                val p1 = p1 as ProductEmployeeParams
                // The params object travels as JSON in the route's query string, and Uri.encode
                // escapes characters such as ?, & and / so they cannot split the route.
                val json = Json.encodeToString(ProductEmployeeParams.serializer(), p1)
                receiver0.navigate("details?params=${Uri.encode(json)}")
                Unit
            }
            1 -> {
                val receiver0 = this.receiver as DialogPresenter
                val p1 = p1 as String
                receiver0._textFlow.value = p1
                Unit
            }
            2 -> {
                val receiver0 = this.receiver as AmortizationHistoryViewModel
                val p1 = p1 as Pair<Long, Long>
                // The argument is cast first as a pair of Longs and then, unchecked, handed on as
                // a pair of Dates.
                receiver0.setSelectedRange(p1 as Pair<Date, Date>)
                Unit
            }
            3 -> {
                val receiver0 = this.receiver as SearchViewModel
                val p1 = p1 as String
                val savedStateHandle = receiver0.savedStateHandle
                savedStateHandle["SEARCH_FILTER"] = p1
                Unit
            }
            4 -> {
                val receiver0 = this.receiver as PurchaseActivity
                val p1 = p1 as String
                // The logo is looked up only once a main printer is found, and a ticket bitmap is
                // built only when both exist; otherwise dispatch still prints the text with a null
                // bitmap.
                val main = AppUtils.findMainPrinter(true)
                val logo = main?.let { ReceiptHelper.getReceiptLogo(PrefsStore.getLogos()) }
                var bitmap: Bitmap? = null
                if (main != null && logo != null) {
                    bitmap = AppUtils.buildTicketBitmap(logo.file, logo.width, main)
                }
                // If printHelper holds no module yet, the safe call skips dispatch and nothing is
                // printed.
                val printModule = receiver0.printHelper.value
                printModule?.dispatch(p1, bitmap, null, null)
                Unit
            }
            6 -> {
                val any = p1
                val p1 = any as String
                val receiver0 = (this.receiver as DebtSearchViewModel)
                val savedStateHandle = receiver0.savedStateHandle
                savedStateHandle["SEARCH_FILTER"] = p1
                Unit
            }
            7 -> {
                val receiver0 = this.receiver as PurchaseHistoryViewModel
                val p1 = p1 as Pair<Long, Long>
                receiver0._dateRangesFlow.value = p1
                Unit
            }
            8 -> {
                val any2 = p1
                val p1 = any2 as PurchaseFilter
                val receiver0 = (this.receiver as PurchaseHistoryViewModel)
                receiver0.selectedFilter.value = p1
                Unit
            }
            9 -> {
                val receiver0 = this.receiver as NavController
                val str = "purchases/{purchase_id}"
                // Any Number is accepted and truncated to Int, so 42L or 42.7 both give
                // "purchases/42".
                val num = (p1 as Number).toInt()
                receiver0.navigate(str.replace("{purchase_id}", num.toString()), null)
                Unit
            }
            10 -> {
                val receiver0 = this.receiver as DocumentLookupViewModel
                val p1 = p1 as String
                val savedStateHandle = receiver0.handle
                savedStateHandle["documentNumber"] = p1
                Unit
            }
            11 -> {
                val receiver0 = this.receiver as DocumentLookupViewModel
                val p1 = p1 as TypePersonEntity
                val savedStateHandle = receiver0.handle
                savedStateHandle["documentNumber"] = ""
                // Picking a new document type clears the typed document number and resets every
                // supplier field, including the override flag, while the rest of the form keeps
                // its values.
                receiver0.formState.value = receiver0.formState.value.copy(typeDocument = p1, supplierName = "", supplierCommerce = "", overrideSupplierCommerceName = false, phone = "", address = "")
                Unit
            }
            12 -> {
                val receiver0 = this.receiver as DocumentLookupViewModel
                val p1 = p1 as String
                // Kinds 12 to 16 each replace one field of the form state through copy, leaving
                // the others as they were.
                receiver0.formState.value = receiver0.formState.value.copy(address = p1)
                Unit
            }
            13 -> {
                val receiver0 = this.receiver as DocumentLookupViewModel
                val p1 = p1 as String
                receiver0.formState.value = receiver0.formState.value.copy(supplierName = p1)
                Unit
            }
            14 -> {
                val receiver0 = this.receiver as DocumentLookupViewModel
                val p1 = p1 as String
                receiver0.formState.value = receiver0.formState.value.copy(supplierCommerce = p1)
                Unit
            }
            15 -> {
                val receiver0 = this.receiver as DocumentLookupViewModel
                val p1 = p1 as String
                receiver0.formState.value = receiver0.formState.value.copy(phone = p1)
                Unit
            }
            16 -> {
                val receiver0 = (this.receiver as DocumentLookupViewModel)
                receiver0.formState.value = receiver0.formState.value.copy(overrideSupplierCommerceName = p1 as Boolean)
                Unit
            }
            17 -> {
                val receiver0 = this.receiver as SupplierViewModel
                val p1 = p1 as Pair<Long, Long>
                receiver0.setSelectedRange(p1 as Pair<Date, Date>)
                Unit
            }
            18 -> {
                val receiver0 = this.receiver as InventoryViewModel
                // A null search text is passed on unchanged, so searchSeries must accept null.
                val p1 = p1 as String?
                receiver0.searchSeries(p1)
                Unit
            }
            19 -> {
                val p1 = (p1 as Number).toInt()
                val receiver0 = this.receiver as InventoryViewModel
                receiver0.processRepository.cancel(p1)
                Unit
            }
            20 -> {
                // Here the single argument is the caller's continuation, so this kind is invoked
                // as a suspend function with no other parameters.
                val continuation = p1 as Continuation<Any?>
                val receiver0 = this.receiver as MovementViewModel
                (receiver0::loadMovements).startCoroutineUninterceptedOrReturn(continuation)
            }
            21 -> {
                val receiver0 = this.receiver as MovementViewModel
                val p1 = p1 as String
                val handle = receiver0.savedState
                handle["SEARCH_FILTER"] = p1
                Unit
            }
            22 -> {
                val receiver0 = (this.receiver as InventoryManagerViewModel)
                // Turning the ids into a set collapses duplicates and makes each membership check
                // a hash lookup.
                val p1 = (p1 as List<String>).toSet()
                val stateFlow = receiver0.stateFlow
                // Retry until the filtered state replaces the one it was built from
                while (true) {
                    // Each pass reads a fresh snapshot, so products another writer added or
                    // removed meanwhile are kept rather than overwritten.
                    val any = stateFlow.value
                    val state = any as InventoryManagerState
                    val products = state.products
                    val remaining = ArrayList<InventoryProduct>()
                    for (element in products) {
                        val it = element as InventoryProduct
                        // For products a, b and c with ids ["b"], only a and c stay; ids that
                        // match no product change nothing.
                        if (!p1.contains(it.uuid)) {
                            remaining.add(element)
                        }
                    }
                    val inventoryManagerStates = state.copy(products = (remaining))
                    // The swap succeeds only if the flow still holds the snapshot read at the
                    // start of this pass; if not, the loop rebuilds the filtered list from the
                    // newer state.
                    val updated = stateFlow.compareAndSet(any, inventoryManagerStates)
                    if (updated) {
                        break
                    }
                }
                Unit
            }
            23 -> {
                val receiver0 = (this.receiver as InventoryManagerViewModel)
                val p1 = p1 as InventorySelectorState
                val groupType = p1.selectedTypeMovement.value
                // With no movement type chosen the selection is ignored and no request is built or
                // sent.
                if (groupType != null) {
                    val typeMovement = groupType.id
                    // Only the exact text "Ingreso" gives typeOperation 1; any other selection,
                    // null included, gives 0.
                    val equals = (p1.selected.value == "Ingreso")
                    // The request is built from the products in the view model's own state, not
                    // from the selector.
                    val products = (receiver0.state.value).products
                    val detailList = products.map { item ->
                        KardexDetail(null, additionalInformation = KardexDetail.AdditionalInformation(
                            warehouseName = item.warehouseName), warehouseId = item.warehouseId,
                            productId = (item.product.id),
                            brandId = (item.product.brandId), quantity = item.quantity, priceCost = if (item.flagIgv) {
                                // When flagIgv is set the tax is stripped out: priceCost 118 with
                                // taxCost 18 gives 118 / 1.18 = 100.
                                item.priceCost / ((item.taxCost + 100.0f) / 100.0f)
                            } else {
                                item.priceCost
                            })
                    }
                    val kardexMovementRequest = KardexMovementRequest(typeOperation = (if (equals) 1 else 0), documentTypeId = (typeMovement), kardex = (detailList))
                    // registerMovement is started in viewModelScope, so invoke returns at once and
                    // the work is cancelled with the view model.
                    receiver0.viewModelScope.launch {
                        receiver0.registerMovement(kardexMovementRequest)
                    }
                }
                Unit
            }
            24 -> {
                val receiver0 = this.receiver as AddressViewModel
                val p2 = p1 as String
                receiver0.fetchAddress(p2)
            }
            25 -> {
                val receiver0 = this.receiver as MediatorLiveData<LocationData?>
                val p1 = p1 as LocationData?
                receiver0.value = p1
                Unit
            }
            26 -> {
                val receiver0 = this.receiver as NavController
                val p1 = (p1 as Number).toInt()
                // An id of 7 gives the route "routes/7/customer-map".
                receiver0.navigate("routes/" + p1 + "/customer-map")
                Unit
            }
            27 -> {
                val any = p1
                val p1 = any as UiState
                val receiver0 = (this.receiver as MelleVikFragment)
                // The cases are checked in order: an error state, then the LOADING marker, then
                // EMPTY; any other state throws NoWhenBranchMatchedException.
                val isError = p1 is ErrorState
                val firstLazy = receiver0.firstLazy
                if (isError) {
                    (firstLazy.value).dismiss()
                    // The progress dialog is closed before the error text is shown in a long
                    // snackbar on the binding's container.
                    val message = AppUtils.errorMessage((p1 as ErrorState).exception)
                    Snackbar.make(receiver0.binding.container, message, Snackbar.LENGTH_LONG).show()
                } else if (p1 == UiStateMarker.LOADING) {
                    (firstLazy.value).show()
                } else {
                    if (p1 != UiStateMarker.EMPTY) throw NoWhenBranchMatchedException()
                    (firstLazy.value).dismiss()
                    // The report is printed only when the view model asks for it, and this happens
                    // before reset is called on the view model.
                    if (receiver0.viewModel.shouldPrint) {
                        receiver0.printReport()
                    }
                    Snackbar.make(receiver0.binding.container, "Cierre de caja exitoso", Snackbar.LENGTH_LONG).show()
                    receiver0.viewModel.reset()
                }
                Unit
            }
            28 -> {
                val any2 = p1
                val p1 = any2 as ResultState
                val receiver0 = (this.receiver as MelleVikFragment)
                // Income uses argument 1 and expense uses 2, as the movement form reads them.
                if (p1 == LaunchIncome) {
                    // Each result is matched in order against LaunchIncome, LaunchExpense,
                    // SuccessState, PrintEvent and ExitEvent, and anything else throws.
                    receiver0.launchIncomeExpense(1)
                } else if (p1 == LaunchExpense) {
                    receiver0.launchIncomeExpense(2)
                } else if (p1 is SuccessState) {
                    // The positive button hands over to DialogClickListener with code 0, while the
                    // negative one just closes the dialog.
                    AlertDialog.Builder(receiver0.requireContext()).setTitle("Impresion").setMessage("Desea imprimir el ticket").setPositiveButton("Si", DialogClickListener(receiver0, 0)).setNegativeButton("No", null).show()
                } else if (p1 == PrintEvent) {
                    // The history list is added on top of the current screen, not in its place,
                    // and pushed on the back stack under "History" so Back removes it.
                    val parentFragmentManager = receiver0.parentFragmentManager
                    val screen = parentFragmentManager.beginTransaction()
                    screen.addToBackStack("History")
                    // The list slides up when it enters and slides down when it is popped, with no
                    // animation for the screen beneath it.
                    screen.setCustomAnimations(com.dorsaren.makipos.R.anim.slide_up_enter, 0, 0, com.dorsaren.makipos.R.anim.slide_down_exit)
                    screen.add(2131362193, CashBoxListFragment(), "History")
                    screen.commit()
                } else if (p1 == ExitEvent) {
                    // With no currency set the symbol is empty, so the balance is shown without
                    // one.
                    val symbol = receiver0.viewModel.currency?.symbol ?: ""
                    val openingBalance = receiver0.viewModel.openingBalance
                    val formatCurrencyWithSymbol = AppUtils.formatCurrencyWithSymbol(openingBalance, symbol)
                    val concatStrings = ("Saldo inicial de la caja: " + formatCurrencyWithSymbol)
                    // The price dialog starts with empty text and zero values, and its result goes
                    // to AmortizationCallbacks with code 4.
                    PriceDialogFactory.create(AmortizationCallbacks(receiver0, 4) as (Any?, Any?, Any?) -> Any?, "", 0.0f, 0.0f, "Agregar al Saldo inicial (opcional)", concatStrings, true, 0).show(receiver0.parentFragmentManager, "ChangePriceDialogFragment")
                } else {
                    throw NoWhenBranchMatchedException()
                }
                Unit
            }
            else -> {
                // Reached by every kind with no branch of its own, including 5 and any number
                // above 28, so such a kind must carry a MelleVikFragment receiver and a
                // MelleVikState argument.
                val any = p1
                val p1 = any as MelleVikState
                val receiver0 = this.receiver as MelleVikFragment
                val binding = receiver0.binding
                // The refresh spinner shows only while the state is ResetState, so any other state
                // stops it.
                binding.refreshLayout.isRefreshing = p1 is ResetState
                val summaryReportHolder = p1 as? SummaryReportHolder
                val binding2 = summaryReportHolder?.let {
                    val arguments = receiver0.arguments
                    if (arguments != null) {
                        // With the autoPrint argument set, each summary state that arrives
                        // schedules one more DeferredAction run half a second later on the main
                        // thread.
                        val argument = arguments.getBoolean("autoPrint")
                        if (argument) {
                            val mainLooper = Looper.getMainLooper()
                            Handler(mainLooper).postDelayed(DeferredAction(receiver0, 1), 500L)
                        }
                    }
                    summaryReportHolder
                }
                if (binding2 != null) {
                    // The currency symbol comes from the saved company, not from the view model,
                    // and is empty when no company or default currency is stored.
                    val company = PrefsStore.getCompany()
                    val symbol2 = company?.currencyDefault?.symbol ?: ""
                    val dashboardBinding = binding.dashboardBinding
                    val view = dashboardBinding.incomeLabel
                    // Each label gets a title line, then a line with the symbol, a space and the
                    // amount, and only that second line is shrunk to 75% size.
                    val bitmap = SpannableStringBuilder()
                    bitmap.append("Ingresos\n")
                    val relativeSizeSpan = RelativeSizeSpan(0.75f)
                    // The span starts at the length read after the title is added and ends at the
                    // final length, so for "Ingresos\n" it begins at index 9 and covers the whole
                    // amount line.
                    val length = bitmap.length
                    bitmap.append(symbol2)
                    bitmap.append(" ")
                    val view2 = binding2.report
                    bitmap.append(TextFormatUtils.formatMoneyFloat(view2.totalIncome))
                    bitmap.setSpan(relativeSizeSpan, length, bitmap.length, 17)
                    // Handing over a SpannedString copy keeps the label's text fixed even if the
                    // builder is reused.
                    view.setText(SpannedString(bitmap))
                    val bitmap2 = SpannableStringBuilder()
                    bitmap2.append("Egresos\n")
                    val relativeSizeSpan2 = RelativeSizeSpan(0.75f)
                    val length2 = bitmap2.length
                    bitmap2.append(symbol2)
                    bitmap2.append(" ")
                    // The same layout is repeated for expenses, other employees' income and the
                    // previous balance, each read from the same report.
                    bitmap2.append(TextFormatUtils.formatMoneyFloat(view2.totalExpense))
                    bitmap2.setSpan(relativeSizeSpan2, length2, bitmap2.length, 17)
                    dashboardBinding.expenseLabel.setText(SpannedString(bitmap2))
                    val bitmap3 = SpannableStringBuilder()
                    bitmap3.append("Ingresos de otros empleados\n")
                    val relativeSizeSpan3 = RelativeSizeSpan(0.75f)
                    val length3 = bitmap3.length
                    bitmap3.append(symbol2)
                    bitmap3.append(" ")
                    bitmap3.append(TextFormatUtils.formatMoneyFloat(view2.otherEmployeesBalance))
                    bitmap3.setSpan(relativeSizeSpan3, length3, bitmap3.length, 17)
                    dashboardBinding.balanceLabel.setText(SpannedString(bitmap3))
                    val bitmap4 = SpannableStringBuilder()
                    bitmap4.append("Saldo anterior\n")
                    val relativeSizeSpan4 = RelativeSizeSpan(0.75f)
                    val length4 = bitmap4.length
                    bitmap4.append(symbol2)
                    bitmap4.append(" ")
                    bitmap4.append(TextFormatUtils.formatMoneyFloat(view2.lastBalance))
                    bitmap4.setSpan(relativeSizeSpan4, length4, bitmap4.length, 17)
                    dashboardBinding.totalLabel.setText(SpannedString(bitmap4))
                }
                Unit
            }
        }
    }
}
