/*
 * Handles clicks in a cart row. Kind 0 opens the unit menu for the row's item. Any other kind
 * builds an expiry-date popup whose choices are handled by ExpiryMenuListener.
 */
package app.sales5

import android.view.View
import androidx.lifecycle.asLiveData
import androidx.appcompat.widget.PopupMenu
import app.menu.ExpiryMenuListener

class PopupMenuClickListener(
    private val holder: PresentViewHolder,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                ProductUnitMenu.showUnitMenu(
                    holder.binding.item,
                    holder.viewModel,
                    holder.itemView.context,
                    holder.binding.unitPopMenu
                )
            }

            else -> {
                // The cart item is looked up by the holder's adapter position.
                holder.viewModel.cartItems.value.getOrNull(holder.absoluteAdapterPosition)?.let {cart->
                    val expiredDate = cart.product.expiredDate
                    // No menu appears when the position has no item, because getOrNull returns
                    // null for -1 or an index past the end.
                    PopupMenu(v.context, v).let { it ->
                        val hasExpiredDate = expiredDate?.isNotEmpty() == true
                        // Item ids 0 to 3 tell the listener which choice was made. A null or empty
                        // expiry offers only "add"; otherwise "change" and "remove" are offered.
                        if (hasExpiredDate) {
                            it.menu.add(0, 1, 0, "Cambiar fecha de vencimiento")
                            it.menu.add(0, 2, 0, "Eliminar fecha de vencimiento")
                        } else {
                            it.menu.add(0, 0, 0, "Agregar fecha de vencimiento")
                        }
                        // Purchase history is offered whether or not an expiry date exists.
                        it.menu.add(0, 3, 0, "Ver historial de compras")
                        it.setOnMenuItemClickListener(ExpiryMenuListener(cart, v, holder))
                        it.show()
                    }
                }
            }
        }
    }
}
