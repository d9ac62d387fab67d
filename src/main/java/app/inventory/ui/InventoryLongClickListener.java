/*
 * Long-press handler for an inventory row. It asks the user to confirm clearing the list and gives
 * the holder, view model and pressed view to a ClickHandler of kind 0 for the positive button.
 */
package app.inventory.ui;

import android.view.View;

// Long press on a row asks whether to clear the list.
public final class InventoryLongClickListener implements View.OnLongClickListener {

    public final InventoryViewHolder holder;

    public final InventoryViewModel viewModel;

    public InventoryLongClickListener(InventoryViewHolder holder, InventoryViewModel viewModel) {
        this.holder = holder;
        this.viewModel = viewModel;
    }

    @Override public boolean onLongClick(View view) {
        InventoryViewHolder bindingHolder = holder;
        new android.app.AlertDialog.Builder(bindingHolder.itemView.getContext())
                .setTitle("Advertencia")
                .setMessage("¿Desea limpiar la lista?")
                .setNegativeButton("No", null)
                .setPositiveButton("Si", new ClickHandler(bindingHolder, viewModel, view, 0))
                .show();
        // Returning true consumes the long press, so the row's normal click does not fire as well.
        return true;
    }
}
