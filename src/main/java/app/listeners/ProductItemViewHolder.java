/*
 * Holds one sale-line row for SaleItemAdapter. The binding field starts null and is set by the
 * adapter right after the holder is built.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.TextViewsBinding;

public final class ProductItemViewHolder extends RecyclerView.ViewHolder {

    public TextViewsBinding binding;

    public ProductItemViewHolder(View itemView) {
        super(itemView);
    }
}
