/*
 * Handles clicks in a product discount dialog: id 0 just closes it, while other ids act on the
 * slider's chosen quantity and then close it.
 */
package app.sales5

import android.view.View

class CartItemClickListener(val dialog: ProductDiscountDialog, val id: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (id) {
            0 -> dialog.dismiss()
            else -> {
                // The whole quantity is selected: discount the line instead of splitting it
                if (dialog.product.quantity == dialog.sliderValue) {
                    dialog.viewModel.applyDiscount(dialog.product, 100.0f, true)
                } else {
                    // Example: 5 units with the slider at 2 leave 3 on this line and add 2 units
                    // as a new line.
                    dialog.viewModel.updateQuantity(dialog.product, dialog.product.quantity - dialog.sliderValue)
                    dialog.viewModel.addProductFromCatalog(dialog.product.product, true, dialog.sliderValue, false)
                }
                dialog.dismiss()
            }
        }
    }
}
