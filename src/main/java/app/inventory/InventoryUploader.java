/*
 * Sends counted inventory to the server through createInventoryChild. toRawInventories collapses
 * one detail's sub-items into one ProductInventory per location by summing their counts. upload
 * wraps the products with the inventory id, warehouse id, current date-time and session user name,
 * then enqueues the call. A ClickAction receives this uploader and the payload as its callback.
 * One SingleLiveEvent is exposed through two differently typed getters, so observers of either see
 * the same posted results.
 */
package app.inventory;

import app.api.ApiFactory;
import app.flow.AppUtils;
import app.flow.SingleLiveEvent;
import app.flow.StatusResult;

import textinput.ClickAction;

import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.model.InventoryProcessDetail;
import com.dorsaren.makipos.data.rest.entity.raw.InventoriesRaw;

import java.util.ArrayList;
import java.util.HashMap;

import fontscale.FontScaleInterpolator;

public final class InventoryUploader {

    public final UserSession session;
    public final FontScaleInterpolator lock;
    public final int inventoryId;
    public final int warehouseId;
    /**
     * Declared raw so that the two getters below can hand it out under different generic types
     * through unchecked casts.
     */
    public final SingleLiveEvent accumulator;

    public InventoryUploader(
            int inventoryId,
            int warehouseId,
            UserSession session
    ) {
        this.lock = new FontScaleInterpolator(5);
        this.accumulator = new SingleLiveEvent();
        this.session = session;
        this.inventoryId = inventoryId;
        this.warehouseId = warehouseId;
    }

    /**
     * Groups sub-items by location, e.g. quantities (A,2), (A,3), (B,1) with conversion off give
     * A=5 and B=1. The list order follows the HashMap, not the sub-item order.
     */
    public static ArrayList<InventoriesRaw.ProductInventory> toRawInventories(InventoryProcessDetail realm) {
        final var map = new HashMap<String, InventoriesRaw.ProductInventory>();
        for (final var subItem : realm.getSubItems()) {
            var inventory = map.get(subItem.getLocation());
            if (inventory == null) {
                inventory = new InventoriesRaw.ProductInventory();
                map.put(subItem.getLocation(), inventory);
            }
            // Brand and product ids come from the detail, so they are the same for every location
            // entry.
            inventory.setBrandId(realm.getProductBrandId());
            inventory.setProductId(realm.getProductId());
            // A sub-item showing a conversion contributes its converted value; otherwise its raw
            // quantity is added.
            if (subItem.isShowConversion()) {
                float value = inventory.getComputed();
                inventory.setComputed(value + subItem.getValue());
            } else {
                float value = inventory.getComputed();
                inventory.setComputed(value + subItem.getQuantity());
            }
            inventory.setLocation(subItem.getLocation());
        }
        return new ArrayList<>(map.values());
    }

    /** The inventory the uploads belong to, under the names its readers use (InventoryProcessActivity; TypedDispatcher kind 11, the recount). */
    public int getInventoryFatherId() {
        return inventoryId;
    }

    /**
     * Returns the same id as getInventoryFatherId, because no separate recount id is stored.
     */
    public int getRecountId() {
        return inventoryId;
    }

    /** The upload result (StatusResult) InventoryProcessActivity observes; the recount's reply is posted here too. */
    @SuppressWarnings("unchecked")
    public SingleLiveEvent<StatusResult<Object>> getUploadState() {
        return (SingleLiveEvent<StatusResult<Object>>) accumulator;
    }

    @SuppressWarnings("unchecked")
    public SingleLiveEvent<StatusResult<?>> getSaveResult() {
        // Same object as getUploadState, typed with a wildcard for observers that do not need the
        // payload type.
        return (SingleLiveEvent<StatusResult<?>>) accumulator;
    }

    /** upload under the name InventoryProcessActivity calls, with the list it builds. */
    public void uploadInventory(java.util.List<InventoriesRaw.ProductInventory> products, boolean isNew) {
        // Copies the list because upload takes an ArrayList.
        upload(new ArrayList<>(products), isNew);
    }

    public void upload(
            ArrayList<InventoriesRaw.ProductInventory> products,
            boolean c
    ) {
        final var responsible = new ArrayList<String>();
        responsible.add(session.getName());
        // When c is false the flag is passed as null, not Boolean.FALSE.
        final var raw = new InventoriesRaw(
                inventoryId,
                "", warehouseId,
                AppUtils.currentDateTime(),
                responsible,
                products,
                c ? Boolean.TRUE : null
        );
        final var service = ApiFactory.getRangeApi();
        // The call is asynchronous and returns at once. The outcome is handled by the ClickAction
        // callback, which also receives the sent payload.
        service.createInventoryChild(raw).enqueue(new ClickAction(
                12, this, raw, false
        ));
    }
}
