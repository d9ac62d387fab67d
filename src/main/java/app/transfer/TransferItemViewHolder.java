/*
 * Holds one conversion row's binding and attaches the edit (kind 0) and delete (kind 1) click
 * listeners once, when the holder is created. item and detail start null and are filled by
 * TransferItemAdapter on each bind; the listeners read them at click time.
 */
package app.transfer;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.BindingItemBinding;

public final class TransferItemViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ProductAdapter callbacks;
    public TransferConversion detail;
    public TransferProduct item;
    public final BindingItemBinding binding;

    public TransferItemViewHolder(BindingItemBinding bindingItemBinding, ProductAdapter productAdapter) {
        super(bindingItemBinding.getRoot());
        this.binding = bindingItemBinding;
        this.callbacks = productAdapter;
        bindingItemBinding.editButton.setOnClickListener(new ItemClickListener(this, 0));
        bindingItemBinding.deleteButton.setOnClickListener(new ItemClickListener(this, 1));
    }
}
