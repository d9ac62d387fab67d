package app.callbacks


import android.content.DialogInterface
import android.util.Log
import android.widget.EditText
import androidx.lifecycle.viewModelScope
import app.adapter.ListState
import app.api.ApiFactory
import app.convert.ProductConverter
import app.feed.SupplierListFragment
import app.feed.loadSupplierPage
import app.flow.OrderPrinting
import app.flow.PrinterConnector
import app.navigation.NavHostAction
import app.product.ui.MultiCaseCallback
import app.purchase.ui.PurchaseDetailViewModel
import app.sales5.DealsDialogFragment
import com.dorsaren.makipos.app.ui.activity.LoginActivity
import com.dorsaren.makipos.app.ui.activity.SaleManagerActivity
import com.dorsaren.makipos.app.ui.adapter.`ProductsAdapter$ViewHolder`
import app.callback.ApiResponseCallback
import com.dorsaren.makipos.data.entity.CustomerEntity
import com.dorsaren.makipos.data.entity.OrderEntity
import com.dorsaren.makipos.data.model.ProductRealm
import com.dorsaren.makipos.data.model.Supplier
import com.dorsaren.makipos.data.rest.entity.raw.ProductUpdateStateRequest
import java.util.ArrayList
import kotlinx.coroutines.launch

/**
 * Shared dialog click listener for several confirmation dialogs.
 *
 * [kind] selects which logic to execute; [first] and [second] carry the captured variables
 * that the original lambda closed over (first and second variable respectively).
 */
class DialogClickListener(
    val kind: Int,
    val first: Any,
    val second: Any,
) : DialogInterface.OnClickListener {

    /**
     * The which argument is ignored, so every button of a dialog runs the branch for its kind. If
     * first or second has the wrong type, the cast throws ClassCastException.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            // 0 — print the order of an OnOrderPrinter event
            0 -> {
                // The printerBinding must be set before the click, or the non-null assertion
                // throws.
                val order = (first as OnOrderPrinter).order
                val ctx = second as AltaZaFragment
                OrderPrinting.printOrder(order, ctx.printerBinding!!)
            }

            // 1 — print order
            1 -> OrderPrinting.printOrder(first as OrderEntity, second as PrinterConnector)

            // 2 — launch supplier work in the view model scope
            2 -> {
                val vm = (first as SupplierListFragment).viewModel
                val supplierId = (second as Supplier).id
                // The load runs in viewModelScope, so it is cancelled when the view model is
                // cleared.
                vm.viewModelScope.launch {
                    vm.loadSupplierPage(supplierId)
                }
            }

            // 3 — text entry submitted
            3 -> {
                // This cast throws if textObserver holds null or a value that is not a String.
                val text = (first as PurchaseDetailViewModel).textObserver.value as String
                Log.d("TAG", text)
                @Suppress("UNCHECKED_CAST")
                (second as (String) -> Unit).invoke(text)
            }

            // 5 — select terminal on login
            5 -> {
                val viewModel = (first as LoginActivity).loginViewModel
                // After this cast, second is smart-cast to ListState, so cursor and key read from
                // it directly.
                val unitId = (second as ListState).maxItems
                val companyId = second.cursor
                val terminalName = second.key
                viewModel.viewModelScope.launch {
                    viewModel.selectTerminal(unitId, terminalName, companyId)
                }
            }

            // 6 — search with the entered text
            6 -> {
                val activity = first as SaleManagerActivity
                activity.presenter.syncDocuments(
                    (second as EditText).text.toString(),
                    true
                )
            }

            // 7 — update product state
            7 -> {
                val holder = first as `ProductsAdapter$ViewHolder`
                val dao = holder.fragment
                val controller = dao.searchHelper
                // Loading is shown before the request starts. If fragment is null, nothing is
                // shown.
                controller.fragment?.showLoading()

                val realm = second as ProductRealm
                val product = ProductConverter.toProductFromRealm(realm)

                val priceList = product.priceList
                val productContainer = ProductUpdateStateRequest.Product(
                    false,
                    product.categoryId,
                    product.code,
                    product.name,
                    product.unitId?.toIntOrNull(),
                    2
                )
                // The request carries the product's price list and an empty second list.
                val body = ProductUpdateStateRequest(priceList, ArrayList(), productContainer)

                // The call is enqueued, so onClick returns at once and MultiCaseCallback handles
                // the reply.
                ApiFactory.getRangeApi()
                    .updateState(product.id, true, true, body)
                    .enqueue(
                        ApiResponseCallback(controller, 15) as retrofit2.Callback<Any>
                    )
            }

            // 8 — pass the selected customer on
            8 -> {
                val action = first as NavHostAction
                val customer = second as CustomerEntity
                action.invoke(customer)
            }
            // 9 — pass the selected customer on
            9 -> {
                val action = first as NavHostAction
                val customer = second as CustomerEntity
                        action.invoke(customer)
            }

            // hand the selection to the pending callback, then close the deals sheet
            else -> {
                // Every kind other than 0 to 9 (4: UnbuiltKindsDialogClickListener) lands here. The pending
                // callback gets the ids before the sheet is dismissed, which happens even when it is null.
                val fragment = first as DealsDialogFragment
                @Suppress("UNCHECKED_CAST")
                val selectedIds = second as ArrayList<String>
                fragment.pendingCallback?.invoke(selectedIds)
                fragment.dismiss()
            }
        }
    }
}
