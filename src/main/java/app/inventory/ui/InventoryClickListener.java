/*
 * Handles taps on an inventory list row, with the choice made by kind: kind 0 starts the inventory
 * and any other kind asks to delete it. Both paths read the row's InventoryRow from the holder
 * when the click happens. Confirmations go to an InventoryConfirmListener with the matching kind.
 * A direct start queues a TaskRunnable on the view model's single-thread executor.
 */
package app.inventory.ui;

import android.view.View;

import app.popup.TaskRunnable;

// Click handler for an inventory row: kind 0 opens the inventory, any other
// kind asks to delete it.
public final class InventoryClickListener implements View.OnClickListener {

    public final int kind;

    public final InventoryViewHolder holder;
    public final InventoryViewModel    viewModel;

    public InventoryClickListener(InventoryViewHolder holder, InventoryViewModel viewModel, int kind) {
        this.kind = kind;
        this.holder        = holder;
        this.viewModel     = viewModel;
    }

    @Override public void onClick(View view) {
        switch (kind) {
            case 0: {
                // Guards:
                //   - inventory == null → no-op.
                //   - status == 2 → no-op.
                //   - stateCode == 1 (SEND) → confirmation dialog.
                //   - otherwise → start inventory directly.
                InventoryViewHolder bindingHolder = holder;
                // Read at click time, not at construction, because the holder's public inventory
                // field changes when the row is bound to another item.
                InventoryRow invRow = bindingHolder.inventory;
                if (invRow == null) return;
                if (invRow.status == 2) return;

                // Starting again would reset a process already marked SEND, so the user confirms
                // first. The confirm listener's kind 0 does that reset and then starts the
                // inventory.
                if (invRow.stateCode == 1) {
                    new android.app.AlertDialog.Builder(bindingHolder.itemView.getContext())
                            .setTitle("Advertencia")
                            .setMessage("¿Desea comenzar un nuevo inventario?")
                            .setNegativeButton("No", null)
                            .setPositiveButton("Si", new InventoryConfirmListener(bindingHolder, viewModel, 0))
                            .show();
                } else {
                    // This is the same start the confirm listener runs after its reset: a
                    // TaskRunnable of kind 7 with a result handler, queued on the view model's
                    // executor so it runs off the main thread.
                    InventoryResultHandler dialogEvent = new InventoryResultHandler(viewModel, invRow, 0);
                    TaskRunnable task = new TaskRunnable(viewModel, invRow, dialogEvent, 7);
                    viewModel.executor.execute(task);
                }
                return;
            }
            default: {
                InventoryViewHolder bindingHolder = holder;
                // Deletion checks no status or state; only a missing inventory stops the dialog.
                if (bindingHolder.inventory == null) return;
                new android.app.AlertDialog.Builder(bindingHolder.itemView.getContext())
                        .setTitle("Advertencia")
                        .setMessage("¿Desea eliminar este inventario?")
                        .setNegativeButton("No", null)
                        .setPositiveButton("Si", new InventoryConfirmListener(bindingHolder, viewModel, 1))
                        .show();
                return;
            }
        }
    }
}
