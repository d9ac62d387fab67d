/*
 * A Realm transaction with two modes, chosen by which constructor is used. The ProdInvRealm
 * constructor writes a quantity and a location onto that item. The IncomeProductsFragment
 * constructor looks up a scanned code among the selected brand's inventory items, then among its
 * products. It then either adds to the existing quantity or creates a new inventory entry. The
 * fragment path also keeps the static IncomeProductsFragment.totalQuantity in step with every
 * quantity it adds.
 */
package app.listeners;

import io.realm.Case;

import com.dorsaren.makipos.app.ui.fragment.IncomeProductsFragment;
import com.dorsaren.makipos.data.model.ProdInvRealm;
import com.dorsaren.makipos.data.model.ProductRealm;

import io.realm.Realm;
import io.realm.RealmQuery;

public final class ProductQuantityTransaction implements Realm.Transaction {
    // 0: stores quantity and location on a given item, 1: adds a scanned code to the fragment's inventory
    public final int mode;
    /**
     * In mode 0 this holds the location to store; in mode 1 it holds the scanned code.
     */
    public final String code;
    public final Object target;
    /**
     * In mode 1, a value of -1 stands for one unit. Any other value is added as given.
     */
    public final float quantity;

    public ProductQuantityTransaction(ProdInvRealm obj, float value, String code) {
        this.mode = 0;
        this.target = obj;
        this.quantity = value;
        this.code = code;
    }

    @Override
    public final void execute(Realm realm) {
        switch (this.mode) {
            case 0:
                Float value = this.quantity;
                ProdInvRealm obj = (ProdInvRealm) this.target;
                obj.setQuantity(value);
                // Quantity and location are set before the object is passed to realm.P.
                obj.setLocation(this.code);
                realm.P(obj);
                return;
            default:
                IncomeProductsFragment fragment = (IncomeProductsFragment) this.target;
                fragment.getClass();
                RealmQuery query = realm.where(ProdInvRealm.class);
                // The grouped OR conditions match an exact case-sensitive autoBarcode, a
                // case-insensitive code or name, or any alternate code that contains the text. The
                // type and brand filters added after endGroup apply to all four conditions.
                query.beginGroup();
                String code = this.code;
                query.equalTo("autoBarcode", code, Case.SENSITIVE);
                query.or();
                query.equalTo("code", code, Case.INSENSITIVE);
                query.or();
                query.equalTo("name", code, Case.INSENSITIVE);
                query.or();
                query.contains("alternateCode.code", code, Case.INSENSITIVE);
                query.endGroup();
                query.equalTo("typeInv", 2);
                // The brand is the fragment's selected one, so selectedBrandPosition must be a
                // valid index into brands.
                query.equalTo("brandId", fragment.brands.get(fragment.selectedBrandPosition).getId());
                // Only the first match is used when several items qualify.
                ProdInvRealm prodInvRealm = (ProdInvRealm) query.findFirst();
                float f = this.quantity;
                if (prodInvRealm != null) {
                    // -1 means a single scan
                    if (f != -1.0f) {
                        // For example, an item holding 3 that is scanned with quantity 2.5 ends at
                        // 5.5, and the total grows by 2.5.
                        prodInvRealm.setQuantity(prodInvRealm.getQuantity() + f);
                        IncomeProductsFragment.totalQuantity += f;
                    } else {
                        prodInvRealm.setQuantity(prodInvRealm.getQuantity() + 1.0f);
                        IncomeProductsFragment.totalQuantity += 1.0f;
                    }
                    // The timestamp is refreshed on every scan of an existing item.
                    prodInvRealm.setTimeMillis(System.currentTimeMillis());
                    return;
                }
                // With no matching inventory item, the same match rules search products of type 1
                // for the same brand.
                RealmQuery productQuery = realm.where(ProductRealm.class);
                productQuery.beginGroup();
                productQuery.equalTo("autoBarcode", code, Case.SENSITIVE);
                productQuery.or();
                productQuery.equalTo("code", code, Case.INSENSITIVE);
                productQuery.or();
                productQuery.equalTo("name", code, Case.INSENSITIVE);
                productQuery.or();
                productQuery.contains("alternateCode.code", code, Case.INSENSITIVE);
                productQuery.endGroup();
                productQuery.equalTo("type", 1);
                productQuery.equalTo("brandId", fragment.brands.get(fragment.selectedBrandPosition).getId());
                ProductRealm productRealm = (ProductRealm) productQuery.findFirst();
                if (productRealm != null) {
                    ProdInvRealm productInv = new ProdInvRealm();
                    // The key is the product's autoBarcode with "2" appended, so "ABC" becomes
                    // "ABC2".
                    productInv.setKey(productRealm.getAutoBarcode() + "2");
                    productInv.setId(productRealm.getId());
                    productInv.setModel(productRealm.getModel());
                    productInv.setAutoBarcode(productRealm.getAutoBarcode());
                    productInv.setBrandId(productRealm.getBrandId());
                    productInv.setCode(productRealm.getCode());
                    productInv.setName(productRealm.getName());
                    // A single scan starts the new entry at 1; otherwise it starts at the given
                    // quantity, and the total grows by the same amount.
                    if (f == -1.0f) {
                        productInv.setQuantity(1.0f);
                        IncomeProductsFragment.totalQuantity += 1.0f;
                    } else {
                        productInv.setQuantity(f);
                        IncomeProductsFragment.totalQuantity += f;
                    }
                    productInv.setStock(productRealm.getStockd());
                    productInv.setAlternateCode(productRealm.getAlternateCode());
                    productInv.setUrlImage(productRealm.getUrlImage());
                    productInv.setTypeInv(2);
                    productInv.setTimeMillis(System.currentTimeMillis());
                    realm.P(productInv);
                    return;
                }
                // A code that matches no product changes nothing, including the total.
                return;
        }
    }

    /**
     * Builds the fragment mode. The transaction reads the fragment's selected brand when it
     * executes, not when it is built.
     */
    public ProductQuantityTransaction(IncomeProductsFragment fragment, String code, float quantity) {
        this.mode = 1;
        this.target = fragment;
        this.code = code;
        this.quantity = quantity;
    }
}
