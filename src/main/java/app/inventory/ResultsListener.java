/*
 * Implements one Realm change listener for three kinds of owner, chosen by kind. Kind 0 turns
 * InventoryProcessDetail results into items on an InventoryDetailsLoader's LiveData. Kind 1 hands
 * non-empty product results to a ProductFragment's adapter. Any other kind treats the owner as an
 * InventoryTask and shows its first valid sale document on a SuccessTransactionActivity. The owner
 * and results are cast according to kind, so a kind paired with the wrong owner type throws
 * ClassCastException.
 */
package app.inventory;

import tasks.InventoryTask;

import app.json2.JsonUtils;
import app.inventory.model.InventoryProductItem;

import com.dorsaren.makipos.app.ui.activity.SuccessTransactionActivity;
import com.dorsaren.makipos.app.ui.fragment.ProductFragment;
import com.dorsaren.makipos.data.entity.SalesDocumentEntity;
import com.dorsaren.makipos.data.model.InventoryProcessDetail;
import com.dorsaren.makipos.data.model.ProcessSaleDocument;
import com.dorsaren.makipos.data.model.Product;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;

public final class ResultsListener implements RealmChangeListener {
    public final Object owner;
    public final int kind;

    public ResultsListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onChange(Object objects) {
        switch (kind) {
            case 0 -> {
                final var detailsLoader = (InventoryDetailsLoader) owner;
                // Unlike kind 1, this branch publishes even an empty list, so a cleared inventory
                // empties the screen. setValue requires the main thread, where the async query's
                // notifications arrive when it was started there.
                final var details = (RealmResults<InventoryProcessDetail>) objects;
                final var items = new ArrayList<InventoryProductItem>();
                for (final var detail : details) {
                    final var item = new InventoryProductItem(detail);
                    items.add(item);
                }
                detailsLoader.liveDetails.setValue(items);
            }
            case 1 -> {
                final var productFragment = (ProductFragment) owner;
                final var products = ((RealmResults<com.dorsaren.makipos.data.model.ProductRealm>) objects);
                // Empty results are ignored, so the adapter keeps its previous data.
                if (products.isEmpty()) {
                    return;
                }
                productFragment.productAdapter.updateData(products);
            }
            default -> {
                final var inventoryTask = (InventoryTask) owner;
                final var results = ((RealmResults<ProcessSaleDocument>) objects);
                if (results.isEmpty()) {
                    return;
                }
                final var document = results.first();
                if (document == null || !document.isValid()) {
                    return;
                }
                final var realm = inventoryTask.realm;
                // Teardown happens on the next notification after a document was handled, not
                // right after handling it. That notification detaches the listeners and closes the
                // task's realm.
                if (inventoryTask.processed) {
                    ((RealmResults) inventoryTask.saleDetails).removeAllChangeListeners();
                    if (realm != null && !realm.isClosed()) {
                        realm.close();
                    }
                    return;
                }
                // The flag is set before the checks below, so a document lacking a sale id or a
                // view is still never handled a second time.
                inventoryTask.processed = true;
                // The copy is detached from Realm, so it stays readable after the realm is closed
                // on a later notification.
                final var local = realm.copyFromRealm(document);
                if (local == null || local.getSaleId() == null) {
                    return;
                }
                if (inventoryTask.view == null) {
                    return;
                }
                SalesDocumentEntity entity;
                entity = JsonUtils.INSTANCE.fromJsonOrNull(
                        local.getMessage(),
                        SalesDocumentEntity.class
                );
                ((SuccessTransactionActivity) inventoryTask.view).showSalesDocument(entity);
                ((SuccessTransactionActivity) inventoryTask.view).saleId = (local.getSaleId());
                ((SuccessTransactionActivity) inventoryTask.view).refreshSaleViews();
            }
        }
    }
}
