/*
 * RecyclerView holder that keeps a CashItemBinding and hands the binding's root view to the base
 * class as the item view.
 */
package app.cashbox;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.CashItemBinding;

public final class CashViewHolder extends RecyclerView.ViewHolder {

    public final CashItemBinding binding;

    public CashViewHolder(CashItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
