/*
 * Shows a popup of the units a cart product can be switched to. These are the product's conversion
 * entries that match a unit known to the view model. It shows nothing when company settings are
 * missing, the product is null, or no conversion matches. A handler holding the product and the
 * view model receives the item clicks.
 */
package app.sales5

import android.content.Context
import android.view.View
import androidx.appcompat.widget.PopupMenu
import android.view.Menu
import app.storage.PrefsStore
import events.MultiTaskHandler
import app.sales5.CartViewModel as SalesCartViewModel

object ProductUnitMenu {
    fun showUnitMenu(productCartRealm: ProductCartShop?,
                     cartViewModel: SalesCartViewModel,
                     context: Context, view: View) {
        val settings = PrefsStore.getCompany()?.settings ?: return
        // A conversion matches when its id equals the unit id as a string; conversions without a
        // match are dropped.
        val unitRealms = productCartRealm?.product?.conversion?.entries?.mapNotNull { conversion ->
            cartViewModel.unitRealms.find { it.id.toString() == conversion.value.id }
        }
        if (unitRealms.isNullOrEmpty()) return

        PopupMenu(context, view).apply {
            val menu: Menu = this.menu
            // The product's own unit gets item id -1 and the label "Unidad" when it has no name.
            // This item is omitted when the setting hides it.
            if (!settings.flagHideFunctionalUnitIfConversionExist)
                menu.add(0, -1, 0, productCartRealm!!.product.unitName ?: "Unidad")
            unitRealms.forEach { unit ->
                menu.add(0, unit.id, 0, unit.name)
            }
            setOnMenuItemClickListener(MultiTaskHandler(
                23, productCartRealm, cartViewModel
            ))
            show()
        }
    }
}
