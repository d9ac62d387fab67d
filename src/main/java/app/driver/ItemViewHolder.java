/*
 * RecyclerView view holder that keeps the driver item binding and hands its root view to the base
 * holder.
 */
package app.driver;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.DriverItemBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final DriverItemBinding binding;

    public ItemViewHolder(DriverItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
