/*
 * Handles the buttons of the inventory summary screen by mode. Mode 0 goes back. Mode 1 builds an
 * InventoriesRaw count from the activity's product results and posts it as a child inventory. Any
 * other mode builds an EntryProductsRaw from the same results and posts a transfer movement. Both
 * requests go through the activity's taskHandler presenter: its attached view shows loading, and
 * InventoryCallback in mode 6 or 2 receives the response.
 */
package app.listeners;

import android.view.View;

import app.api.ApiFactory;
import app.callback.InventoryCallback;
import app.flow.AppUtils;
import com.google.android.gms.internal.measurement.InventoryPresenter;
import com.dorsaren.makipos.app.ui.activity.SummaryInventoryActivity;
import com.dorsaren.makipos.data.model.ProdInvRealm;
import com.dorsaren.makipos.data.rest.entity.raw.EntryProductsRaw;
import com.dorsaren.makipos.data.rest.entity.raw.InventoriesRaw;
import io.realm.RealmResults;
import view.BaseView;

import java.util.ArrayList;
import java.util.Iterator;

public final class SummaryInventoryClickListener implements View.OnClickListener {
    public final SummaryInventoryActivity activity;
    public final int mode;

    public SummaryInventoryClickListener(SummaryInventoryActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = 0;
        int i2 = this.mode;
        SummaryInventoryActivity summaryInventoryActivity = this.activity;
        switch (i2) {
            case 0:
                summaryInventoryActivity.onBackPressed();
                return;
            case 1:
                // The count is sent only when neither the inventory parent id nor the warehouse id
                // is -1 and results are loaded; otherwise the click does nothing.
                if (!(summaryInventoryActivity.inventoryFatherId == -1 || summaryInventoryActivity.warehouseId == -1 || summaryInventoryActivity.results == null)) {
                    InventoriesRaw inventoriesRaw = new InventoriesRaw();
                    inventoriesRaw.setWarehouseId(summaryInventoryActivity.warehouseId);
                    ArrayList<String> arrayList = new ArrayList<>();
                    // The current session user's name is the only responsible entry.
                    arrayList.add(summaryInventoryActivity.userSession.getName());
                    inventoriesRaw.setResponsible(arrayList);
                    ArrayList<InventoriesRaw.ProductInventory> arrayList2 = new ArrayList<>();
                    RealmResults products = summaryInventoryActivity.results;
                    Iterator iterator = products.iterator();
                    while (iterator.hasNext()) {
                        ProdInvRealm itemAt = (ProdInvRealm) iterator.next();
                        InventoriesRaw.ProductInventory productInventory = new InventoriesRaw.ProductInventory();
                        productInventory.setBrandId(itemAt.getBrandId());
                        // The quantity is cast to int, so a fractional value such as 4.7 is sent
                        // as 4.
                        productInventory.setComputed((int) itemAt.getQuantity());
                        productInventory.setProductId(itemAt.getId());
                        productInventory.setLocation(itemAt.getLocation());
                        arrayList2.add(productInventory);
                    }
                    inventoriesRaw.setDetails(arrayList2);
                    inventoriesRaw.setZone(summaryInventoryActivity.zone);
                    inventoriesRaw.setInventoryDate(AppUtils.currentDateTime());
                    inventoriesRaw.setWarInventoryId(summaryInventoryActivity.inventoryFatherId);
                    // With no view attached to the presenter's t field, neither the loading
                    // indicator nor the request happens, and the click is dropped.
                    InventoryPresenter presenter = summaryInventoryActivity.taskHandler;
                    BaseView baseView = (BaseView) presenter.t;
                    if (baseView != null) {
                        baseView.showLoading();
                        ApiFactory.getRangeApi().createInventoryChild(inventoriesRaw).enqueue(new InventoryCallback(6, presenter));
                        return;
                    }
                    return;
                }
                return;
            default:
                // Unlike mode 1, this branch only checks that results exist, so a warehouseId of
                // -1 is sent as it is.
                if (summaryInventoryActivity.results != null) {
                    EntryProductsRaw entryProductsRaw = new EntryProductsRaw();
                    entryProductsRaw.setWarehouseId(summaryInventoryActivity.warehouseId);
                    // The array is sized from results.size() and filled through the counter i,
                    // which starts at 0, giving each product one slot in iteration order.
                    EntryProductsRaw.Item[] itemArr = new EntryProductsRaw.Item[summaryInventoryActivity.results.size()];
                    RealmResults entryProducts = summaryInventoryActivity.results;
                    Iterator entryIterator = entryProducts.iterator();
                    while (entryIterator.hasNext()) {
                        ProdInvRealm itemAt2 = (ProdInvRealm) entryIterator.next();
                        EntryProductsRaw.Item item = new EntryProductsRaw.Item();
                        item.setProductId(itemAt2.getId());
                        // Stock is truncated to int, in the same way as the counted quantity in
                        // mode 1.
                        item.setStock((int) itemAt2.getQuantity());
                        item.setBrandId(itemAt2.getBrandId());
                        itemArr[i] = item;
                        i++;
                    }
                    entryProductsRaw.setItems(itemArr);
                    InventoryPresenter presenter = summaryInventoryActivity.taskHandler;
                    BaseView baseView2 = (BaseView) presenter.t;
                    if (baseView2 != null) {
                        baseView2.showLoading();
                        // InventoryCallback in mode 2 handles the transfer response through the
                        // same presenter.
                        ApiFactory.getRangeApi().createTransferMovement(entryProductsRaw).enqueue(new InventoryCallback(2, presenter));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
