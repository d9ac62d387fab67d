/*
 * Writes the inventory line for a product created from the inventory screen, inside a Realm
 * transaction. Only kind 9 writes anything; any other kind leaves the realm untouched. The line
 * copies the product's identity, stock and image, turns its alternate codes into CodeRealm entries
 * and stamps the current time. copyToRealmOrUpdate updates an object already stored with the same
 * primary key rather than adding a second one.
 */
package tasks;

import com.dorsaren.makipos.app.ui.activity.CreateInventoryActivity;
import com.dorsaren.makipos.data.entity.ProductInvEntity;
import com.dorsaren.makipos.data.model.CodeRealm;
import com.dorsaren.makipos.data.model.ProdInvRealm;

import io.realm.Realm;
import io.realm.RealmList;

/**
 * Realm transactions of CreateInventoryActivity; kind 9 stores the product just created from the
 * inventory screen (the "create_new_product" result) as a new line of the inventory being counted,
 * keyed like AddProductToInventoryTransaction's lines (autoBarcode + "1" + location).
 */
public final class CreateInventoryTransaction implements Realm.Transaction {
    public final int kind;
    public final CreateInventoryActivity activity;
    public final Object target;

    public CreateInventoryTransaction(int kind, CreateInventoryActivity activity, Object target) {
        this.kind = kind;
        this.activity = activity;
        this.target = target;
    }

    @Override
    public final void execute(Realm realm) {
        if (kind == 9) {
            ProductInvEntity product = (ProductInvEntity) target;
            // A null location becomes an empty string, used for both the key and the stored
            // location so the two agree.
            String location = product.getLocation() == null ? "" : product.getLocation();
            ProdInvRealm inventory = new ProdInvRealm();
            // The key is the barcode, then the literal "1", then the location. Barcode "ABC" at
            // location "A2" gives "ABC1A2"; with no location it gives "ABC1".
            inventory.setKey(product.getAutoBarcode() + "1" + location);
            inventory.setId(product.getId());
            inventory.setModel(product.getModel());
            inventory.setAutoBarcode(product.getAutoBarcode());
            inventory.setBrandId(product.getBrandId());
            inventory.setCode(product.getCode());
            inventory.setName(product.getName());
            // Negative counts are stored as 0. For example, -3.0 becomes 0.0, while 2.5 stays 2.5.
            inventory.setQuantity(Math.max(0.0f, product.getQuantity()));
            inventory.setStock(product.getStock());
            RealmList<CodeRealm> codes = new RealmList<>();
            // Without alternate codes, the line gets an empty list rather than null.
            if (product.getAlternateCode() != null) {
                for (String code : product.getAlternateCode()) {
                    CodeRealm codeRealm = new CodeRealm();
                    codeRealm.setCode(code);
                    codes.add(codeRealm);
                }
            }
            inventory.setAlternateCode(codes);
            inventory.setUrlImage(product.getUrlImage());
            inventory.setTypeInv(1);
            // Stamped with the moment of the write, in epoch milliseconds.
            inventory.setTimeMillis(System.currentTimeMillis());
            inventory.setLocation(location);
            realm.copyToRealmOrUpdate(inventory);
        }
    }
}
