package app.inventory.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.deals.ClickDispatcher;

import app.ui.binding2.AbstractCardItemBinding;

public final class InventoryViewHolder extends RecyclerView.ViewHolder {

    public final AbstractCardItemBinding binding;

    public static final int DEFAULT_VIEW_TYPE = 0;

    // Inventory shown by this row; null until one is set.

    public InventoryRow inventory;

    public InventoryViewHolder(AbstractCardItemBinding binding, InventoryViewModel viewModel) {
        super(binding.getRoot());
        this.binding = binding;

        // Row tap opens, menu button deletes, long press clears the list.
        itemView.setOnClickListener(new InventoryClickListener(this, viewModel, 0));
        // The listeners read holder.inventory at click time rather than capturing a row, so
        // rebinding the holder only needs to set inventory.
        InventoryClickListener menuListener = new InventoryClickListener(this, viewModel, 1);
        binding.menuButton.setOnClickListener(menuListener);
        ClickDispatcher moreDispatcher = new ClickDispatcher(this, 5);
        binding.moreButton.setOnClickListener(moreDispatcher);
        itemView.setOnLongClickListener(new InventoryLongClickListener(this, viewModel));
    }
}
