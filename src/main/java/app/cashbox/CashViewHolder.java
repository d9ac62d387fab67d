package app.cashbox;

import androidx.recyclerview.widget.w0_2;

import app.ui.binding2.CashItemBinding;

public final class CashViewHolder extends w0_2 {

    public final CashItemBinding binding;

    public CashViewHolder(CashItemBinding binding) {
        // The holder's item view is binding.root; the binding itself stays reachable for later
        // updates.
        super(binding.root);
        this.binding = binding;
    }
}
