package app.drafts;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.DraftBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {

    public final DraftBinding binding;

    /**
     * Create an instance of the binding view holder
     *
     * @param binding ui to view
     */
    public BindingViewHolder(DraftBinding binding) {
        // The binding's root becomes the item view, and the binding is kept for field access.
        super(binding.root);
        this.binding = binding;
    }
}
