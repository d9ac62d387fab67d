/*
 * Holds a quotation-mode row and wires its action and delete buttons once, to
 * PopupMenuClickListener options 0 and 1.
 */
package app.sales5

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.DetailItemBinding
import app.sales5.CartViewModel as SalesCartViewModel

class PresentViewHolder(val binding: DetailItemBinding, val viewModel: SalesCartViewModel) :
    RecyclerView.ViewHolder(binding.getRoot()) {
    init {

        binding.actionView.setOnClickListener(PopupMenuClickListener(this, 0))
        binding.deleteButton.setOnClickListener(PopupMenuClickListener(this, 1))
    }
}
