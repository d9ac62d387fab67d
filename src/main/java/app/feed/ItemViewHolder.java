/*
 * RecyclerView holder for one supplier row: the binding's root becomes the item view, and the
 * binding stays reachable for filling in data.
 */
package app.feed;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.SupplierItemBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final SupplierItemBinding item;

    public ItemViewHolder(SupplierItemBinding supplierItemBinding) {
        super(supplierItemBinding.root);
        this.item = supplierItemBinding;
    }
}
