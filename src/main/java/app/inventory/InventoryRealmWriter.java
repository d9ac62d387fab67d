/*
 * Writes inventory counts into the local Realm. The constructor takes one unmanaged snapshot of
 * all units, and every item added later uses it for its conversions. findOrCreateProcess returns
 * the process for an inventory and warehouse pair, creating it in PROGRESS state if needed.
 * addInventoryItem then finds or creates the product's detail inside that process and appends one
 * sub-item with a location and quantity. Both write methods call createObject, so they must run
 * inside a write transaction, as InventoryRecountSync does.
 */
package app.inventory;

import io.realm.Case;

import app.inventory.InventoryConversions;
import com.bumptech.glide.ComposeUtilsKt;
import com.dorsaren.makipos.data.model.InventoryProcess;
import com.dorsaren.makipos.data.model.InventoryProcessDetail;
import com.dorsaren.makipos.data.model.InventorySubItems;
import com.dorsaren.makipos.data.model.Product;
import com.dorsaren.makipos.data.model.UnitRealm;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;

import java.util.List;
import java.util.UUID;

import kotlin.collections.EmptyList;

public final class InventoryRealmWriter {

    public final RealmConfiguration realmConfig;
    /**
     * Holds a List in both branches, either copied UnitRealm objects or an empty list;
     * addInventoryItem casts it back to List.
     */
    public final Object units;

    public InventoryRealmWriter(RealmConfiguration realmConfig) {
        this.realmConfig = realmConfig;
        // The realm is closed when the block ends. copyFromRealm returns detached copies, so units
        // stays usable afterwards.
        try (Realm realm = ComposeUtilsKt.getRealm()) {
            this.units = realm != null
                    ? realm.copyFromRealm(realm.where(UnitRealm.class).findAll())
                    : EmptyList.INSTANCE;
        }
    }

    /**
     * Looks up the process by both inventoryFatherId and warehouseId. A missing or invalidated
     * process is replaced by a new one with the given mode, while an existing process keeps its
     * own mode.
     */
    public static InventoryProcess findOrCreateProcess(
            Realm realm,
            int inventoryFatherId,
            int warehouseId,
            InventoryProcess.InventoryMode mode
    ) {
        RealmQuery<InventoryProcess> q = realm.where(InventoryProcess.class);
        q.equalTo("inventoryFatherId", inventoryFatherId);
        q.equalTo("warehouseId", warehouseId);
        InventoryProcess process = q.findFirst();

        if (process == null || !process.isValid()) {
            long timeMillis = System.currentTimeMillis();
            // The new process's primary key is the current time in milliseconds.
            process = realm.createObject(InventoryProcess.class, timeMillis);
            process.setInventoryFatherId(inventoryFatherId);
            process.setWarehouseId(warehouseId);
            process.setState(InventoryProcess.InventoryState.PROGRESS);
            process.setMode(mode);
        }

        return process;
    }

    /**
     * Agrega un item al inventario.
     *
     * @param process el {@link InventoryProcess} al cual se le agregara el item
     * @param product el {@link Product} a mapear
     * @param realm la basa de datos local
     */
    public final void addInventoryItem(
            InventoryProcess process,
            Product product,
            Realm realm,
            String location,
            float quantity
    ) {
        RealmQuery<InventoryProcessDetail> dq;
        InventoryProcessDetail detail;
        // The search covers only this process's details and matches the code case-sensitively. The
        // same product counted under another process therefore gets its own detail.
        dq = process.getDetails().where();
        dq.equalTo("productCode", product.getCode(), Case.SENSITIVE);
        detail = dq.findFirst();
        if (detail == null || !detail.isValid()) {
            detail = realm.createObject(InventoryProcessDetail.class);
            detail.setProductCode(product.getCode());
            StringBuilder codes = new StringBuilder();
            // Joins the alternate codes with commas and no trailing separator, e.g.
            // ["A1","B2","C3"] becomes "A1,B2,C3".
            for (String code : product.getAlternateCode()) {
                codes.append(code);
                if (product.getAlternateCode().indexOf(code) != product.getAlternateCode().size() - 1) {
                    codes.append(",");
                }
            }
            detail.setAlternateCode(codes.toString());
            detail.setProductName(product.getName());
            detail.setProductId(product.getId());
            detail.setProductBrandId(product.getBrandId());
            detail.setProductUpdatedAt(product.getUpdatedAt());
            detail.setCurrentStock(product.getStock());
            process.getDetails().add(detail);
        }
        // The timestamp is refreshed on every add, new or existing, so the product moves to the
        // top of the loader's descending sort.
        detail.setTimestamp(System.currentTimeMillis());
        // The sub-item's primary key is the 32-bit hash of a random UUID.
        int id = UUID.randomUUID().hashCode();
        InventorySubItems subItems = realm.createObject(InventorySubItems.class, id);
        subItems.setLocation(location);
        subItems.setQuantity(quantity);
        // With conversion display off, the uploader sums this sub-item's quantity rather than its
        // value.
        subItems.setShowConversion(false);
        subItems.getConversions().addAll(InventoryConversions.build(product, (List) units));
        detail.getSubItems().add(subItems);
    }

}
