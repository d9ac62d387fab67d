/*
 * Realm transaction that adds a scanned or typed code to the inventory being built. It first looks
 * for an inventory line (ProdInvRealm with typeInv 1) whose barcode, code, name or alternate code
 * matches, and raises its quantity in place. If none matches, it looks up the catalog product
 * (ProductRealm with type 1), copies it into a new line, hands the line to realm.P and clears the
 * activity's location, quantity and product inputs. When neither query matches, nothing changes.
 */
package com.dorsaren.makipos.app.ui.activity;

import io.realm.Case;

import com.dorsaren.makipos.data.model.ProdInvRealm;
import com.dorsaren.makipos.data.model.ProductRealm;

import io.realm.Realm;
import io.realm.RealmQuery;

public final class AddProductToInventoryTransaction implements Realm.Transaction {
    /**
     * Activity whose three input fields are cleared after a new line is created.
     */
    public final CreateInventoryActivity activity;
    public final String code;
    /**
     * -1 is the sentinel for "no quantity given".
     */
    public final float quantity;
    /**
     * Must not be null; an empty string means no location was entered.
     */
    public final String location;

    public AddProductToInventoryTransaction(CreateInventoryActivity activity, String code, float quantity, String location) {
        this.activity = activity;
        this.code = code;
        this.quantity = quantity;
        this.location = location;
    }

    @Override
    public final void execute(Realm realm) {
        // Match by barcode, code, name or alternate code.
        RealmQuery inventoryQuery = realm.j0(ProdInvRealm.class);
        inventoryQuery.beginGroup();
        inventoryQuery.equalTo("autoBarcode", this.code, Case.SENSITIVE);
        inventoryQuery.or();
        inventoryQuery.equalTo("code", this.code, Case.INSENSITIVE);
        inventoryQuery.or();
        inventoryQuery.equalTo("name", this.code, Case.INSENSITIVE);
        inventoryQuery.or();
        inventoryQuery.contains("alternateCode.code", this.code, Case.INSENSITIVE);
        inventoryQuery.endGroup();
        inventoryQuery.equalTo("typeInv", 1);
        // A typed location raises the line at that location or a line with none yet, never a line
        // at another location. The hardware scanner gives none: its code raises the line wherever it is.
        if (!this.location.isEmpty()) {
            inventoryQuery.beginGroup();
            inventoryQuery.equalTo("location", this.location);
            inventoryQuery.or();
            inventoryQuery.equalTo("location", "");
            inventoryQuery.endGroup();
        }
        ProdInvRealm productFromInventory = (ProdInvRealm) inventoryQuery.findFirst();
        if (productFromInventory != null) {
            // A given quantity, even zero or negative, is added as is; only -1 counts one.
            // Example: a line at 3 becomes 5.5 for quantity 2.5 and 4 for -1.
            if (this.quantity != -1.0f) {
                productFromInventory.setQuantity(productFromInventory.getQuantity() + this.quantity);
            } else {
                productFromInventory.setQuantity(productFromInventory.getQuantity() + 1.0f);
            }
            productFromInventory.setTimeMillis(System.currentTimeMillis());
            // Raising an existing line leaves the input fields as they are; only a new line clears
            // them.
            return;
        }
        RealmQuery productQuery = realm.j0(ProductRealm.class);
        productQuery.beginGroup();
        productQuery.equalTo("autoBarcode", this.code, Case.SENSITIVE);
        productQuery.or();
        productQuery.equalTo("code", this.code, Case.INSENSITIVE);
        productQuery.or();
        productQuery.equalTo("name", this.code, Case.INSENSITIVE);
        productQuery.or();
        productQuery.contains("alternateCode.code", this.code, Case.INSENSITIVE);
        productQuery.endGroup();
        // Only catalog products of type 1 can start a new inventory line.
        productQuery.equalTo("type", 1);
        ProductRealm product = (ProductRealm) productQuery.findFirst();
        if (product != null) {
            ProdInvRealm inventory = new ProdInvRealm();
            // Key is barcode, then "1", then location. Example: barcode "A7" gives "A71" with no
            // location and "A71B2" at location "B2", so one product can have a separate line per
            // location.
            inventory.setKey(product.getAutoBarcode() + "1" + this.location);
            inventory.setId(product.getId());
            inventory.setModel(product.getModel());
            inventory.setAutoBarcode(product.getAutoBarcode());
            inventory.setBrandId(product.getBrandId());
            inventory.setCode(product.getCode());
            inventory.setName(product.getName());
            // A new line never starts negative: -1 (no quantity given) counts one, as on an existing
            // line, and other negatives become 0.
            inventory.setQuantity(this.quantity == -1.0f ? 1.0f : Math.max(0.0f, this.quantity));
            inventory.setStock(product.getStockd());
            inventory.setAlternateCode(product.getAlternateCode());
            inventory.setUrlImage(product.getUrlImage());
            inventory.setTypeInv(1);
            inventory.setTimeMillis(System.currentTimeMillis());
            inventory.setLocation(this.location);
            realm.P(inventory);
            // Inputs are cleared only here, after a new line was handed to realm.P.
            this.activity.eteLocation.setText("");
            this.activity.eteQuantity.setText("");
            this.activity.eteProduct.setText("");
        }
    }
}
