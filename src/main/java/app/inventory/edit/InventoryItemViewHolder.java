/*
 * Row holder for a product in the inventory list, keeping its loading-list binding, the view model
 * and a fixed isEditable flag. The constructor attaches one ClickDispatcher of kind 9 to the back
 * button. item is left for binding code to assign.
 */
package app.inventory.edit;

import androidx.recyclerview.widget.RecyclerView;

import app.deals.ClickDispatcher;
import app.inventory.model.InventoryProductItem;
import app.ui.binding2.AbstractLoadingListBinding;

public final class InventoryItemViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public InventoryProductItem item;
    public final boolean isEditable;
    public final AbstractLoadingListBinding binding;
    public final InventoryViewModel viewModel;

    public InventoryItemViewHolder(AbstractLoadingListBinding binding, InventoryViewModel viewModel, boolean isEditable) {
        super(binding.getRoot());
        this.isEditable = isEditable;
        this.binding = binding;
        this.viewModel = viewModel;
        ClickDispatcher listener = new ClickDispatcher(this, 9);

        binding.backButton.setOnClickListener(listener);
    }
}
