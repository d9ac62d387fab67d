/*
 * Holds a product row binding and wires its unit and more buttons once, to ProductClickListener
 * options 0 and 1.
 */
package app.sales5

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ProductDetailBaseBinding
import app.sales5.CartViewModel as SalesCartViewModel

class ProductViewHolder(val binding: ProductDetailBaseBinding, val viewModel: SalesCartViewModel) :
    RecyclerView.ViewHolder(binding.getRoot()) {
    init {
        binding.unitPopMenu.setOnClickListener(ProductClickListener(this, 0))
        binding.moreButton.setOnClickListener(ProductClickListener(this, 1))
    }
}
