package app.menu

import android.app.DatePickerDialog
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import app.sales5.DateSetListener
import app.sales5.OpenProductPurchaseHistory
import app.sales5.PresentViewHolder
import app.sales5.ProductCartShop
import java.util.Calendar

/**
 * The expiry-date menu of one cart line: 0 adds and 1 changes the date (date picker opened on
 * today), 2 removes it, 3 opens the product's purchase history.
 */
class ExpiryMenuListener(
    private val cart: ProductCartShop,
    private val view: View,
    private val holder: PresentViewHolder
) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            0, 1 -> {
                val today = Calendar.getInstance()
                DatePickerDialog(
                    view.context, DateSetListener(holder, cart),
                    today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)
                ).show()
            }
            2 -> holder.viewModel.setExpiredDate(cart, null)
            3 -> holder.viewModel.events.postValue(OpenProductPurchaseHistory(cart))
            else -> return false
        }
        return true
    }
}
