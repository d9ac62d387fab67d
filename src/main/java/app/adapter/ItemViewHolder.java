/*
 * Row holder that keeps an icon row binding and gives its root view to the RecyclerView holder
 * base.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.IconRowBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final IconRowBinding binding;

    public ItemViewHolder(IconRowBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
