/*
 * Handles clicks on a product row's two buttons, chosen by option. Option 0 opens the unit menu
 * for the bound line, anchored at the unit view. Any other option builds a popup of actions whose
 * entries depend on the line and the view model, using item ids 1 to 7. It passes the choice to
 * MultiTaskHandler code 22 with the holder and the product. The line is read from the binding at
 * click time, so it follows the row's current item after recycling.
 */
package app.sales5

import android.view.View
import androidx.appcompat.widget.PopupMenu
import app.repository.CartType
import events.MultiTaskHandler

class ProductClickListener(val holder: ProductViewHolder, val option: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (option) {
            0 -> {
                val product = holder.binding.primaryData
                val context = holder.itemView.context
                val viewContext = holder.binding.unitPopMenu

                ProductUnitMenu.showUnitMenu(
                    product, holder.viewModel, context, viewContext
                )
            }

            else -> {
                val binding = holder.binding
                val product = binding.primaryData
                if (product == null) return
                val menu = PopupMenu(holder.itemView.context, binding.moreButton)
                val po = menu.menu
                // The discount entry needs a non-free line, an "ECU" country code or the
                // single-discount setting, and a cart that is not a purchase.
                if (!product.isPresent) {
                    val country: String? = holder.viewModel.getCompany()?.country?.getCountryCode()
                    var hasCountry = country == "ECU"
                    // A missing company or settings counts as false here.
                    hasCountry = hasCountry || holder.viewModel.getCompany()?.settings?.getSingleDiscount() ?: false
                    if (hasCountry && holder.viewModel.mode.value != CartType.PURCHASE) {
                        po.add(0, 1, 0, "Descuento")
                    }
                }
                if (product.discount > 0)
                    po.add(0, 4, 0, "Quitar descuento")
                if (product.priceEdited) {
                    po.add(0, 5, 0, "Restaurar precio original")
                }
                po.add(0, 2, 0, "Eliminar")
                po.add(0, 3, 0, "Ver detalle")
                // Any non-null value shows this entry, even false; only null hides it.
                if (holder.viewModel.canTakeOrder.value != null) {
                    po.add(0, 6, 0, "Ver Historial de precio")
                }
                // Comments can be added only to order and quotation lines.
                if (product.cartType == CartType.ORDER || product.cartType == CartType.QUOTATION) {
                    po.add(0, 7, 0, "Agregar comentario")
                }
                menu.setOnMenuItemClickListener(MultiTaskHandler(22, holder, product))
                menu.show()

            }
        }
    }
}
