/*
 * Routes one TextWatcher to several screens by an integer kind, casting target to the type that
 * kind expects, so a mismatched target throws ClassCastException. After an edit, it handles
 * transfer quantities (kind 2), the cash-closing progress (6) and the discount form (any kind
 * outside 0 to 7). During an edit, it handles the inventory detail search (1), a per-product input
 * store (3), a debounced order search (4) and the sales search filter (5). All other kind and
 * callback pairs do nothing.
 */
package app.text.watcher

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.SearchView
import app.flow.TextFormatUtils
import app.inventory.ResultsListener
import app.storage.PrefsStore
import io.realm.Case
import io.realm.Sort
import app.transfer.ProductListViewModel
import app.transfer.TransferMode
import app.transfer.TransferProduct
import app.transfer.TransferViewHolder
import app.ui.binding2.AbstractDiscountFormBinding
import app.ui.listener.CashClosingFragment
import app.ui.listener.OrderListFragment
import app.ui.listener.RefreshTimerTask
import com.dorsaren.makipos.app.inventories.process.InventoryProcessActivity
import com.dorsaren.makipos.app.ui.adapter.`ProductsAdapter$ViewHolder` as ViewHolder
import com.dorsaren.makipos.app.ui.fragment.SalesFragment
import com.dorsaren.makipos.data.model.InventoryProcessDetail
import java.util.Timer
import kotlinx.coroutines.flow.update

/** Text watcher shared by several screens; [kind] selects the screen it serves. */
class TextChangeWatcher(
    val target: Any?,
    val kind: Int,
) : TextWatcher {
    /** The discount form's watcher (the else kind): enables its button while the text is a valid discount. */
    constructor(form: AbstractDiscountFormBinding) : this(form, 8)

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            0, 1 -> {}
            2 -> {
                // Copies the product list and replaces the quantity only on entries whose product
                // id matches the edited row, keeping the raw text. For example, typing "3" on
                // product 5's row changes only that entry.
                val viewHolder = target as TransferViewHolder
                val viewModel = viewHolder.adapter
                val item = viewHolder.item
                val quantity = s.toString()
                val products = viewModel.products
                val updated = (products.value as List<TransferProduct>?)?.map {
                    if (it.product.id == item.product.id) {
                        it.copy(quantity = quantity)
                    } else {
                        it
                    }
                }
                // When products holds null, the session receives an empty list, but products.value
                // is still set to null.
                val list = updated ?: emptyList()
                // The rebuilt list goes to the transfer or request list depending on the mode;
                // with no session, null is passed to saveUserSession.
                val session = PrefsStore.getUserSession()?.apply {
                    when (viewModel.mode) {
                        TransferMode.TRANSFER -> this.setProductTransfers(ProductListViewModel.toProducts(list))
                        TransferMode.REQUEST -> this.setProductReqList(ProductListViewModel.toProducts(list))
                    }
                }
                PrefsStore.saveUserSession(session)
                // The session is saved before observers of products see the new list.
                products.value = updated
            }
            3, 4, 5 -> {}
            6 -> {
                // Any text that does not parse becomes 0, so "12.5" gives 12.5 and "abc" gives 0.
                val value = try { s.toString().toFloat() } catch (e: NumberFormatException) { 0f }
                (target as CashClosingFragment).viewModel.progressLive.setValue(value)
            }
            7 -> {}
            else -> {
                val text = s?.toString()
                val number = if (s != null && text != null) TextFormatUtils.parseFloatOrNull(text) else null
                val binding = target as AbstractDiscountFormBinding
                // Text that does not parse always disables the button. With the switch on, any
                // number enables it; otherwise the number must be below 99, so 50 enables and 120
                // disables.
                binding.cancelButton.isEnabled = if (number == null) {
                    false
                } else if (binding.enabledSwitch.isChecked) {
                    true
                } else {
                    number < 99
                }
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Unlike afterTextChanged, s is non-null here.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        when (kind) {
            1 -> {
                val activity = target as InventoryProcessActivity
                val viewModel = activity.viewModel
                val query = s.toString()
                // lastCode skips rebuilding the query when the text has not changed, and it is
                // updated only after the query is replaced.
                if (query != viewModel.lastCode) {
                    val inventoryId = viewModel.productId.toLong()
                    val repository = viewModel.productLocalRepo
                    // Empty text reloads the inventory's details without a filter.
                    if (query.isEmpty()) {
                        repository.loadDetails(inventoryId)
                    } else {
                        // The old results are detached first so that they no longer notify the
                        // repository.
                        repository.results?.removeAllChangeListeners()
                        // details of this inventory filtered by product code or name, ordered by timestamp
                        val realmQuery = repository.realm.j0(InventoryProcessDetail::class.java)
                        realmQuery.equalTo("parent.inventoryFatherId", inventoryId)
                        // The group limits the or to the two text matches, so the inventory
                        // condition applies to both.
                        realmQuery.beginGroup()
                        realmQuery.contains("productCode", query, Case.INSENSITIVE)
                        realmQuery.or()
                        realmQuery.contains("productName", query, Case.INSENSITIVE)
                        realmQuery.endGroup()
                        realmQuery.sort("timestamp", Sort.DESCENDING)
                        // Results load asynchronously and reach the repository through the
                        // listener added below.
                        val results = realmQuery.findAllAsync()
                        repository.results = results
                        results.addChangeListener(ResultsListener(repository, 0) as io.realm.RealmChangeListener<io.realm.RealmResults<InventoryProcessDetail>>)
                    }
                    viewModel.lastCode = query
                }
                if (s.length == 0) {
                    activity.binding.searchBar.clearSearchButton.setVisibility(View.GONE)
                } else {
                    activity.binding.searchBar.clearSearchButton.setVisibility(View.VISIBLE)
                }
            }
            2 -> {}
            3 -> {
                val input = s.toString()
                // Empty text and a lone "." are not stored, while "2." is stored.
                if (input != "" && input != ".") {
                    val viewHolder = target as ViewHolder
                    val product = viewHolder.realmProduct ?: return
                    viewHolder.sparseArray.append(product.id, input)
                }
            }
            4 -> {
                with(s.toString()) {
                    val fragment = target as OrderListFragment
                    fragment.searchQuery = this
                    // Each keystroke cancels the pending refresh and schedules a new one 750 ms
                    // later. Typing "a" then "b" quickly therefore runs a single refresh, 750 ms
                    // after "b".
                    fragment.searchTimer?.cancel()
                    fragment.searchTimer = null
                    fragment.searchTimer = Timer().apply { schedule(RefreshTimerTask(fragment), 750L) }
                    // Empty text shows the search icon and hides the clear button and its label;
                    // any other text does the reverse.
                    if (fragment.searchQuery.isEmpty()) {
                        fragment.binding.clearButton.setVisibility(View.GONE)
                        (fragment.binding.clearButton.parent as View).findViewById<View>(com.dorsaren.makipos.R.id.leftIconLabel).visibility = View.GONE
                        fragment.binding.searchIcon.setVisibility(View.VISIBLE)
                    } else {
                        fragment.binding.clearButton.setVisibility(View.VISIBLE)
                        (fragment.binding.clearButton.parent as View).findViewById<View>(com.dorsaren.makipos.R.id.leftIconLabel).visibility = View.VISIBLE
                        fragment.binding.searchIcon.setVisibility(View.GONE)
                    }
                }
            }
            5 -> {
                val viewModel = (target as SalesFragment).viewModel
                val search = s.toString()
                // The search fills SalesFilters' searchDocument; an empty one is left out of the
                // query (SalesFilters), so empty text lists everything again.
                val empty = s.toString().isEmpty()
                // update copies the current filters with only searchDocument changed, keeping the
                // other filter values.
                viewModel.filtersFlow.update { it.copy(searchDocument = search) }
            }
            // Kind 7 was appcompat SearchView's own query watcher, merged here by the shrinker; SearchView runs its own.
            7 -> {}
            6 -> {}
            else -> {}
        }
    }
}
