/*
 * Sends the current inventory list to the server once the user confirms. It attaches a fresh
 * InventoryCallback presenter to the fragment, then builds one of two request bodies from the
 * adapter's products: an entry registration for inventory type 1, or a full inventory for every
 * other type. Each product becomes one item, tagged with the selected brand if there is one. The
 * request is enqueued only when a network is available, and an InventoryFragmentCallback handles
 * the response. onReset does nothing.
 */
package app.ui.listener;

import android.widget.Toast;

import app.api.ApiFactory;
import app.callback.InventoryFragmentCallback;
import app.flow.AppUtils;
import app.flow.SelectionCallback;
import app.storage.PrefsStore;

import com.dorsaren.makipos.app.ui.fragment.InventoryFragment;
import com.dorsaren.makipos.data.entity.BrandEntity;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.model.ProdInvRealm;
import com.dorsaren.makipos.data.rest.entity.raw.EntryProductsRaw;
import com.dorsaren.makipos.data.rest.entity.raw.InventoryRaw;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public final class InventorySaveCallback implements SelectionCallback {

    public final InventoryFragment fragment;

    public InventorySaveCallback(InventoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onItemChosen(int result) {
        UserSession session = PrefsStore.getUserSession();
        InventoryCallback presenter = new InventoryCallback();
        InventoryFragment fragment = this.fragment;
        // A new presenter replaces the fragment's old one on each confirmation and is linked back
        // to the fragment, which the showProgress call below relies on.
        fragment.presenter = presenter;
        presenter.fragment = fragment;
        if (fragment.inventoryType == 1) {
            EntryProductsRaw requestBody = new EntryProductsRaw();
            requestBody.setWarehouseId(session.getWarWarehousesId());
            List<ProdInvRealm> products = fragment.productAdapter.getData();
            // With no adapter data the body is sent without items.
            if (products != null) {
                // Items keep the adapter's order; index tracks the slot for each product.
                EntryProductsRaw.Item[] items = new EntryProductsRaw.Item[products.size()];
                int index = 0;
                for (ProdInvRealm product : products) {
                    EntryProductsRaw.Item item = new EntryProductsRaw.Item();
                    item.setProductId(product.getId());
                    item.setStock(product.getStock());
                    // The same brand goes on every item, because it is read from the fragment
                    // rather than from the product.
                    BrandEntity selectedBrand = fragment.selectedBrand;
                    if (selectedBrand != null) {
                        item.setBrandId(selectedBrand.getId());
                    }
                    items[index] = item;
                    index++;
                }
                requestBody.setItems(items);
            }
            // When offline, the user gets a toast, and no request is made and no progress is
            // shown.
            if (AppUtils.isNetworkAvailable(fragment.getContext())) {
                InventoryCallback presenter2 = fragment.presenter;
                presenter2.fragment.showProgress();
                // Progress shows before the call is enqueued, so it covers the whole request.
                ApiFactory.getProductsApi().registerEntry(requestBody).enqueue(new InventoryFragmentCallback(presenter2, 0));
            } else {
                Toast.makeText(fragment.getContext(), fragment.getString(2131952242), Toast.LENGTH_SHORT).show();
            }
        } else {
            InventoryRaw requestBody = new InventoryRaw();
            requestBody.setWarehouseId(session.getWarWarehousesId());
            // Only the session user's name is listed as responsible.
            requestBody.setResponsible(new String[]{session.getName()});
            List<ProdInvRealm> products = fragment.productAdapter.getData();
            if (products != null) {
                InventoryRaw.Item[] items = new InventoryRaw.Item[products.size()];
                int index = 0;
                for (ProdInvRealm product : products) {
                    InventoryRaw.Item item = new InventoryRaw.Item();
                    item.setProductId(product.getId());
                    // The adapter's stock value is sent as the computed quantity.
                    item.setComputed(product.getStock());
                    // Without a selected brand, items carry no brand id.
                    BrandEntity selectedBrand = fragment.selectedBrand;
                    if (selectedBrand != null) {
                        item.setBrandId(selectedBrand.getId());
                    }
                    items[index] = item;
                    index++;
                }
                requestBody.setDetails(items);
                // The timestamp is in UTC to the minute, with seconds dropped: a save at 14:05:37
                // UTC gives a value ending in T14:05Z. It is set only when products exist.
                TimeZone timeZone = TimeZone.getTimeZone("UTC");
                DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'");
                formatter.setTimeZone(timeZone);
                requestBody.setInventoryDate(formatter.format(new Date()));
            }
            if (AppUtils.isNetworkAvailable(fragment.getContext())) {
                InventoryCallback presenter2 = fragment.presenter;
                // The fragment's current page is sent along with the inventory.
                int page = fragment.currentPage;
                presenter2.fragment.showProgress();
                ApiFactory.getProductsApi().saveInventory(page, requestBody).enqueue(new InventoryFragmentCallback(presenter2, 1));
            } else {
                Toast.makeText(fragment.getContext(), fragment.getString(2131952242), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
