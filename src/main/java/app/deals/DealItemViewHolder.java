/*
 * Keeps one DealItemBinding per RecyclerView row, giving the binding's root view to the ViewHolder
 * so the row shows that layout.
 */
package app.deals;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.DealItemBinding;

/**
 * Holds the binding of one deal row.
 */
public final class DealItemViewHolder extends RecyclerView.ViewHolder {
    public final DealItemBinding item;

    public DealItemViewHolder(DealItemBinding item) {
        super(item.getRoot());
        this.item = item;
    }
}
