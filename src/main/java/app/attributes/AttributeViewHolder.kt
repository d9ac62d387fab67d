/*
 * Holds one attribute row and sets up its nested detail list once, giving it the shared view pool,
 * its own DetailAdapter and no item animator.
 */
package app.attributes

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.AttributeItemBinding

class AttributeViewHolder(binding: AttributeItemBinding,
                          viewModel: StateViewModel,
                          viewPool: RecyclerView.RecycledViewPool) : RecyclerView.ViewHolder(binding.root){
    val binding = binding
    init {
        binding.list.setRecycledViewPool(viewPool)
        binding.list.adapter = DetailAdapter(viewModel)
        binding.list.itemAnimator = null
    }
}
