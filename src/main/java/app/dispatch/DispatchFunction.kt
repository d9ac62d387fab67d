/*
 * Runs one action on a bound receiver, picked by an integer kind: it can reload or download data,
 * toggle refresh or loading state, finish screens, pop or push fragments, or present and dismiss
 * dialogs. The primary constructor passes reference metadata to FunctionReferenceImpl, and the
 * secondary one fills that metadata with fixed placeholders so that callers need only the kind and
 * the receiver. The receiver must be of the type that the chosen branch casts to, or the cast
 * throws ClassCastException.
 */
package app.dispatch

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import app.ui.history.AmortizationHistoryViewModel
import app.common.ProductHistoryViewModel
import app.compose.MonthlyReportViewModel
import app.dismiss.Dismisser
import app.expense.ExpenseViewModel as CreateExpenseViewModel
import app.expense.LoadExpenseCompaniesCoroutine
import app.inventory2.ProductPickerFactory
import app.payment.PaymentViewModel
import app.pricelist.CartTypeViewModel
import app.pricelist2.PriceListViewModel
import app.purchasehistory.LoadPurchaseHistoryTask
import app.purchasehistory.ProductPurchaseHistoryViewModel
import app.refresh.setRefreshing
import app.salereport.SaleReportDownloader
import app.salereport.SaleReportViewModel
import app.series.SeriesViewModel
import app.storage.PrefsStore
import app.ui.callbacks.ProductxEmployeeFragment
import app.ui2.DialogPresenter
import app.ui2.FinishPresenter
import com.dorsaren.makipos.R
import com.dorsaren.makipos.app.pin.PinActivity
import java.text.SimpleDateFormat
import kotlinx.coroutines.launch
import kotlin.jvm.internal.FunctionReferenceImpl

// Calls the function of the bound receiver that is selected by [kind].
class DispatchFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    /** The plain form: the bound receiver and the kind, without reference metadata. */
    constructor(kind: Int, receiver: Any?) : this(0, receiver, Any::class.java, "invoke", "invoke()Ljava/lang/Object;", 0, kind)

    /**
     * The result is always Unit, whatever the branch. Kinds with no branch of their own, such as 1
     * or 12 to 14, fall through to the else branch and behave like kind 28.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> (receiver as FingerprintViewModel).resetRegistration()
            2 -> (receiver as FragmentManager).popBackStack()
            // Kinds 3 and 4 run the same action, as do the pairs 5/6, 8/9, 16/17, 20/21 and 24/25.
            3 -> setRefreshing((receiver as ProductHistoryViewModel).job)
            4 -> setRefreshing((receiver as ProductHistoryViewModel).job)
            5 -> (receiver as PinActivity).finish()
            6 -> (receiver as PinActivity).finish()
            // Builds the purchase-history task and invokes it inside a coroutine in
            // viewModelScope, so this call returns before the load ends and the load is cancelled
            // when the view model is cleared.
            7 -> (receiver as ProductPurchaseHistoryViewModel).let { t -> t.viewModelScope.launch { LoadPurchaseHistoryTask(t)() } }
            8 -> setRefreshing((receiver as CartTypeViewModel).priceListState)
            9 -> setRefreshing((receiver as CartTypeViewModel).priceListState)
            10 -> (receiver as SaleReportViewModel).fetchReport()
            11 -> {
                val viewModel = receiver as SaleReportViewModel
                // The pattern gives a four-digit year with a zero-padded two-digit month and day,
                // formatted in the default time zone.
                val formatter = SimpleDateFormat("yyyy-MM-dd")
                // With no stored user session, the download is skipped and the branch returns Unit
                // at once.
                val usuario = PrefsStore.getUserSession() ?: return Unit
                // The first and second values of selectedRange become the from and to bounds, both
                // read from the same state snapshot type.
                val from = formatter.format(viewModel.stateHolder.value.selectedRange.first)
                val to = formatter.format(viewModel.stateHolder.value.selectedRange.second)
                // The downloader object itself is the coroutine body, so it runs asynchronously in
                // the view model's scope.
                viewModel.viewModelScope.launch(block = SaleReportDownloader(from, to, viewModel, usuario))
            }
            15 -> (receiver as MonthlyReportViewModel).loadWarehouseData()
            16 -> (receiver as SeriesViewModel).loadSeries()
            17 -> (receiver as SeriesViewModel).loadSeries()
            18 -> (receiver as CreateExpenseViewModel).let { vm -> vm.viewModelScope.launch(block = LoadExpenseCompaniesCoroutine(vm)) }
            19 -> (receiver as CreateExpenseViewModel).observeWarehouses()
            20 -> setRefreshing((receiver as PriceListViewModel).priceListFlow)
            21 -> setRefreshing((receiver as PriceListViewModel).priceListFlow)
            22 -> (receiver as PaymentViewModel).getSessionJob().refresh()
            23 -> {
                val fragment = receiver as ProductxEmployeeFragment
                // Reordering is allowed so that the add and the back-stack entry in this
                // transaction can be optimised together.
                val transaction = fragment.parentFragmentManager.beginTransaction().also { it.setReorderingAllowed(true) }
                val pickerFragment = ProductPickerFactory.create()
                transaction.addToBackStack("")
                // The picker is added on top of R.id.container, not used to replace it, so the
                // current fragment stays underneath, and the empty back-stack name lets a Back
                // press remove the picker again.
                transaction.add(R.id.container, pickerFragment, "fragment")
                // commit only schedules the transaction; it runs later on the main thread.
                transaction.commit()
            }
            24 -> (receiver as DialogPresenter).present()
            25 -> (receiver as DialogPresenter).present()
            26 -> (receiver as Dismisser).dismiss()
            27 -> {
                val loadingFlow = (receiver as AmortizationHistoryViewModel).loadingFlow
                // Each call flips the flag, so two calls in a row restore its earlier value.
                loadingFlow.value = !loadingFlow.value
            }
            28 -> (receiver as FinishPresenter).finish()
            else -> (receiver as FinishPresenter).finish()
        }
        return Unit
    }
}
