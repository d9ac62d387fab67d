/*
 * Row holder for the sub-item list that keeps the inflated binding and the view model. item and
 * detail are reassigned on each bind, so anything holding this holder sees the row's current
 * product and sub-item.
 */
package app.inventory.edit;

import androidx.recyclerview.widget.RecyclerView;

import app.inventory.model.InventoryItemSubItems;
import app.inventory.model.InventoryProductItem;
import app.ui.binding2.ItemRowBaseBinding;

public final class InventoryItemHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ItemRowBaseBinding binding;
    public final InventoryViewModel viewModel;
    public InventoryProductItem item;
    public InventoryItemSubItems detail;

    public InventoryItemHolder(ItemRowBaseBinding binding, InventoryViewModel inventoryViewModel) {
        super(binding.getRoot());
        this.binding = binding;
        this.viewModel = inventoryViewModel;
    }
}
