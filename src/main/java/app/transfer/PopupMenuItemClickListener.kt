/*
 * Handles popup menu choices for three kinds of target, picked by menuType: 0 for a transfer
 * product row, 1 for the sales detail screen, and any other value for the transaction success
 * screen. The target must be of the matching type or the cast throws. Every branch returns true,
 * so the click counts as handled even for item ids it does not act on.
 */
package app.transfer

import android.view.MenuItem
import android.widget.PopupMenu
import com.dorsaren.makipos.app.ui.activity.DetailSalesActivity
import com.dorsaren.makipos.app.ui.activity.SuccessTransactionActivity
import app.flow.DialogFactory
import app.media.TypedDispatcher

class PopupMenuItemClickListener(
    private val target: Any,
    private val menuType: Int
) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (menuType) {
            0 -> {
                val viewHolder = target as TransferViewHolder
                when (item.itemId) {
                    1 -> viewHolder.apply {
                        val dialogFactory = DialogFactory(TypedDispatcher(this, 27))
                        val context = itemView.context
                        context.getString(2131951685)
                        dialogFactory.showMessageDialog(
                            context.getString(2131952281),
                            context,
                            -1,
                            true
                        ).show()
                    }
                    2 -> viewHolder.apply {
                        val tempItem = this.item
                        // The holder's adapter field carries the ProductListViewModel; the !!
                        // throws if it was never set.
                        val viewModel = adapter!!
                        // Every row with the same product id gets the negated flag of the tapped
                        // row, and assigning the new list notifies the LiveData's observers.
                        viewModel.products.value = viewModel.products.value?.map {
                            if (it.product.id == tempItem.product.id) {
                                it.copy(
                                    showConversions = !tempItem.showConversions)
                            } else it
                        }
                    }
                }
                return true
            }
            1 -> {
                val activity = target as DetailSalesActivity
                when (item.itemId) {
                    1 -> {
                        // Item 1 prints with false and item 2 with true; the success screen branch
                        // below maps the ids the same way.
                        activity.printTicket(false)
                    }
                    2 -> {
                        activity.printTicket(true)
                    }
                }
                return true

            }
            else -> {
                val activity = target as SuccessTransactionActivity
                when (item.itemId) {
                    1 -> {
                        activity.printTicket(false)
                    }
                    2 -> {
                        activity.printTicket(true)
                    }
                }
                return true
            }
        }

    }
}
