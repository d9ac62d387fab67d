/*
 * Runs the action the user confirmed in the row dialogs that InventoryClickListener builds. Kind 0
 * resets the row's local InventoryProcess in Realm, creating it if absent, and then queues the
 * same start task the click listener uses. Any other kind queues an IdRunnable with the row's id
 * on the view model's executor. Both read the holder's current inventory when the button is
 * pressed.
 */
package app.inventory.ui;

import android.content.DialogInterface;

import app.popup.TaskRunnable;

import cam16.IdRunnable;

import com.dorsaren.makipos.MainApplication;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.model.InventoryProcess;

import io.realm.Realm;
import io.realm.RealmQuery;

// Positive button of the row dialogs: kind 0 restarts the inventory,
// any other kind deletes it.
public final class InventoryConfirmListener implements DialogInterface.OnClickListener {

    public final int kind;

    public final InventoryViewHolder holder;
    public final InventoryViewModel    viewModel;

    public InventoryConfirmListener(InventoryViewHolder holder, InventoryViewModel viewModel, int kind) {
        this.kind = kind;
        this.holder        = holder;
        this.viewModel     = viewModel;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        InventoryViewHolder bindingHolder = holder;
        switch (kind) {
            case 0: {
                // Reset the local process to PENDING with no details,
                // then start the inventory.
                InventoryRow invRow = bindingHolder.inventory;
                // The Realm file is chosen by the session's user id and warehouse id, the same
                // configuration loadInventories reads, so the next load sees the reset.
                UserSession session = viewModel.userSession;
                int id = session.getId();
                int warWarehousesId = session.getWarWarehousesId();
                int instanceFlag = MainApplication.DEFAULT_FLAG;
                // try-with-resources closes the Realm instance even if the query or the
                // transaction throws.
                try (Realm realm = Realm.e0(com.bumptech.glide.ComposeUtilsKt.createRealmConfig(id, warWarehousesId))) {
                    RealmQuery query = realm.j0(InventoryProcess.class);
                    query.equalTo("inventoryFatherId", invRow.id);
                    query.equalTo("warehouseId", invRow.warehouseId);
                    // A process is matched on both the inventory id and the warehouse id. If
                    // several match, findFirst returns one of them.
                    InventoryProcess process = (InventoryProcess) query.findFirst();

                    realm.beginTransaction();
                    // A missing or invalidated object is replaced by a new one whose primary key
                    // is the current time in milliseconds.
                    if (process == null || !process.isValid()) {
                        process = realm.createObject(InventoryProcess.class, System.currentTimeMillis());
                        process.setWarehouseId(invRow.warehouseId);
                        process.setInventoryFatherId(invRow.id);
                    }
                    process.setState(InventoryProcess.InventoryState.PENDING);
                    // Clearing the details in the same transaction leaves an empty PENDING
                    // process. On the next load, loadInventories gives such a row stateCode 4 with
                    // an empty label.
                    process.getDetails().deleteAllFromRealm();
                    realm.commitTransaction();
                }

                InventoryResultHandler eventHandler = new InventoryResultHandler(viewModel, invRow, 0);
                TaskRunnable task = new TaskRunnable(viewModel, invRow, eventHandler, 7);
                viewModel.executor.execute(task);
                return;
            }
            default: {
                // The id is copied before queueing, so the task keeps it even if the holder is
                // bound to another row in the meantime.
                int inventoryId = bindingHolder.inventory.id;
                viewModel.executor.execute(new IdRunnable(inventoryId, 3, viewModel));
                return;
            }
        }
    }
}
