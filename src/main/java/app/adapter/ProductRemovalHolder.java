/*
 * Product row holder whose bindProduct removes the product, found by id, from the adapter's list.
 * It then notifies the fragment and the adapter, and writes the list into the stored user session
 * under the adapter's archive key. The list is reversed once, guarded by the session's inverted
 * flag.
 */
package app.adapter;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;

import app.storage.PrefsStore;
import com.dorsaren.makipos.app.ui.adapter.ProductsAdapter;
import com.dorsaren.makipos.app.ui.adapter.ProductsAdapter$ViewHolder;
import com.dorsaren.makipos.app.ui.fragment.ProductFragment;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.model.Product;

import java.util.ArrayList;
import java.util.Collections;

/**
 * ViewHolder that removes a product from the adapter's list and stores the list in the session archive.
 */
public final class ProductRemovalHolder extends ProductsAdapter$ViewHolder {

    public final ProductsAdapter adapter;

    public ProductRemovalHolder(ProductsAdapter adapter, View itemView, SparseArray<Product> products, SparseBooleanArray productsAdded, ProductFragment fragment, String archiveKey) {
        super(itemView, products, productsAdded, fragment, archiveKey);
        this.adapter = adapter;
    }

    @Override
    public final void bindProduct(int position, Product product) {
        final ArrayList<Product> list = adapter.products;

        int index = adapter.indexOfProduct(product.getId());
        // -1 means the id is not in the list; the fragment, the adapter and the session are still
        // updated with the unchanged list.
        if (index != -1) {
            list.remove(index);
        }

        adapter.fragment.onProductDeleted(list);
        adapter.notifyItemChanged(position);

        UserSession userSession = PrefsStore.getUserSession();
        // Once the flag is set, later removals store the list in its current order without
        // reversing it again.
        if (!userSession.isProductsInverted()) {
            // The reversal works in place on adapter.products, so the adapter's own order changes
            // too.
            Collections.reverse(list);
            userSession.setProductsInverted(true);
        }
        // The session is saved after the put, so the archived list persists only through
        // saveUserSession.
        userSession.getProductsArchive().put(adapter.archiveKey, list);
        PrefsStore.saveUserSession(userSession);
    }
}
