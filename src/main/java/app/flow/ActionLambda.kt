/*
 * Packs many small callbacks into one class that takes no arguments, so a single type can stand in
 * for a click or a factory lambda. The int kind chosen at construction fixes the meaning of first
 * and second, and invoke casts them to match. Most kinds run a side effect and return Unit. Kinds
 * 6, 7, 8, 10 and 17 instead build and return a fetcher or paging source.
 */
package app.flow

import android.widget.Toast

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.attendance3.AttendanceHolder
import app.category2.CategorySearchViewModel
import app.debt.ui.DebtSearchViewModel
import app.inventory.model.InventoryProductItem
import app.expense2.SearchPagingSource
import app.expense2.SupplierViewModel
import app.printer.ui.PrinterConnection
import app.productsearch.ProductEmployeeParams
import app.productsearch.ProductFilterViewModel
import app.productsearch.ProductPageFetcher
import app.ui.search.SearchPagingSource as ComposeFragment
import app.ui.search.SearchViewModel
import com.dorsaren.makipos.app.ui.activity.FullScreenImageActivity
import com.dorsaren.makipos.data.entity.ExpenseCompany
import com.dorsaren.makipos.data.entity.InventoryFatherEntity
import com.dorsaren.makipos.data.model.EmployeeFingerprintRealm
import com.dorsaren.makipos.data.model.EmployeeRealm
import java.util.Date

/** Parameterless callbacks; [kind] selects which body runs with [first] and [second]. */
class ActionLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : () -> Any? {

    /**
     * Same fields with the String moved to the front; ListItemLambda uses this form for kind 1
     * with a file path.
     */
    constructor(first: String, kind: Int, second: Any?) : this(kind, first, second)

    /**
     * The casts are only checked here, so a wrong pairing of kind and arguments is accepted at
     * construction and throws ClassCastException when the callback fires.
     */
    override fun invoke(): Any? = when (kind) {
        // The String in first is parsed into a URI and sent as a VIEW intent through the launcher
        // held in second.
        0 -> { val uri = Uri.parse(first as String)
                val intent = Intent("android.intent.action.VIEW", uri)
                (second as androidx.activity.result.ActivityResultLauncher<Intent>).launch(intent)
                Unit }
        // Removes only the first matching entry; if the path is already gone the list stays
        // unchanged.
        1 -> { (second as androidx.compose.runtime.snapshots.SnapshotStateList<String>).remove(first as String); Unit }
        2 -> { (first as (EmployeeRealm) -> Unit)(second as EmployeeRealm); Unit }
        3 -> { (first as (PrinterConnection) -> Unit)(second as PrinterConnection); Unit }
        // Passes the expense's id and description, both possibly null, to a two-argument callback.
        4 -> { val expense = second as ExpenseCompany
                (first as (Int?, String?) -> Unit)(expense.expenseId, expense.description)
                Unit }
        5 -> { (first as (Int?) -> Unit)((second as InventoryFatherEntity).id); Unit }
        6 -> { val viewModel = first as ProductFilterViewModel
                val saleApi = viewModel.saleApi
                val currency = viewModel.session!!.currency
                val params = second as ProductEmployeeParams
                // Combines the view model's API and session currency with the fields of the
                // params; the eighth argument is always null.
                ProductPageFetcher(saleApi, currency,
                    params.employeeId, params.categoryId, params.brandId, params.productId,
                    params.flagGroupMode, null, params.startDate, params.endDate, params.unitId) }
        7 -> { val repository = (second as SearchViewModel).repository
                // Kinds 7 and 8 build the same paging type from the query in first, differing in
                // source object and in the third argument, 0 or 2.
                ComposeFragment(first as String, repository, 0) }
        8 -> { val pendingRequests = (second as DebtSearchViewModel).pendingRequests
                ComposeFragment(first as String, pendingRequests, 2) }
        9 -> { (second as (String) -> Unit)(first as String); Unit }
        10 -> { val viewModel = first as SupplierViewModel
                // The pair must hold two Dates; both ends go through the same formatter on
                // viewModel.rangeFormat.
                val p = second as Pair<*, *>
                SearchPagingSource(
                    viewModel.rangeFormat.format(p.first as Date),
                    viewModel.rangeFormat.format(p.second as Date),
                    viewModel.supplier) }
        // Toggles the item's id in the selection.
        11 -> { val p = second as InventoryProductItem
                val controller = p.productId
                val selection = first as androidx.compose.runtime.snapshots.SnapshotStateList<Any>
                // Toggles via the result of remove: with selection [5], product 5 is removed,
                // leaving []; product 7 is not found, so it is added, giving [5, 7].
                if (!(selection as MutableCollection<Any?>).remove(controller)) selection.add(p.productId!!)
                Unit }
        12 -> { (first as (String?) -> Unit)((second as InventoryProductItem).productCode); Unit }
        13 -> { val p = second as AttendanceHolder
                (first as (Int?, String) -> Unit)(p.employee.id, p.attendance?.hours ?: "")
                Unit }
        14 -> { (first as (Pair<*, *>) -> Unit)(second as Pair<*, *>); Unit }

        15 -> { val url = first as Uri
            val length = url.toString().length
            val context = second as Context
            // An empty URI string shows a short toast instead of opening the viewer; for example,
            // Uri.parse("") has length 0.
            if (length > 0) {
                val intent = Intent(context, FullScreenImageActivity::class.java)
                // The receiving activity must read the image address under this same extra key.
                intent.putExtra("URL_IMAGE", url.toString())
                context.startActivity(intent)
            } else Toast.makeText(context, "Imagen invalida", Toast.LENGTH_SHORT).show()
            Unit }
        16 -> { (first as (Uri) -> Unit)(second as Uri); Unit }
        17 -> { val p = second as CategorySearchViewModel
                SearchPagingSource(first as String, p.categoryId,
                    p.defaultFilter, p.isFiltering) }

        else -> { (first as (Int?) -> Unit)(
                    (second as EmployeeFingerprintRealm).id)
                Unit }
    }
}
