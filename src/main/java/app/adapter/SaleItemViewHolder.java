package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.TextViewsBinding;

// Holder que mantiene el binding de la fila
public final class SaleItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Null until onCreateViewHolder assigns it after construction.
     */
    public TextViewsBinding binding;
    public SaleItemViewHolder(View itemView) {
        super(itemView);
    }
}
