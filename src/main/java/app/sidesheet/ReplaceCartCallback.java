package app.sidesheet;

import app.flow.SelectionCallback;
import app.storage.PrefsStore;

import com.dorsaren.makipos.app.ui.activity.ShoppingCartActivity;
import com.dorsaren.makipos.app.ui.adapter.ProductCarAdapter;
import com.dorsaren.makipos.app.ui.adapter.ProductCarAdapter$ViewHolder;
import com.dorsaren.makipos.data.model.Product;

import java.util.List;

/**
 * The cart row menu's "Reemplazar carrito" dialog (ProductMenuListener): option 0 makes this row's
 * product the whole cart, option 1 empties the cart. The cart is saved under its flow type either
 * way, as a row deletion saves it; an empty cart closes the screen.
 */
public final class ReplaceCartCallback implements SelectionCallback {
    public final ProductCarAdapter$ViewHolder holder;
    public final Product product;

    public ReplaceCartCallback(ProductCarAdapter$ViewHolder holder, Product product) {
        this.holder = holder;
        this.product = product;
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onItemChosen(int index) {
        ShoppingCartActivity activity = holder.adapter.cartActivity;
        ProductCarAdapter cartAdapter = activity.getCartAdapter();
        List<Product> products = cartAdapter.products;
        int position = products.indexOf(product);
        String quantity = position >= 0 && position < cartAdapter.quantities.size() ? cartAdapter.quantities.get(position) : null;
        products.clear();
        cartAdapter.quantities.clear();
        if (index == 0) {
            products.add(product);
            if (quantity != null) {
                cartAdapter.quantities.add(quantity);
            }
        }
        cartAdapter.notifyDataSetChanged();
        activity.getSession().getProductsArchive().put(activity.getFlowType(), products);
        PrefsStore.saveCartArchive(activity.getSession());
        if (products.isEmpty()) {
            activity.finish();
        } else {
            activity.updateSummary(products);
            activity.updateTotals(products);
        }
    }
}
