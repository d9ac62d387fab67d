/*
 * Handles three buttons of ProductsActivity by type code: 0 goes back, 1 sends the adapter's
 * products to the quotation cart, and any other value opens the product filter. Type 1 and the
 * default branch both copy the adapter's items into the activity's session and save it with
 * PreferencesHelper before opening the next screen.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorsaren.makipos.app.ui.activity.FilterProductActivity;
import com.dorsaren.makipos.app.ui.activity.ProductsActivity;
import com.dorsaren.makipos.app.ui.activity.QuotationCartActivity;
import com.dorsaren.makipos.app.ui.activity.RealmProductAdapter;
import com.dorsaren.makipos.data.model.Product;
import com.dorsaren.makipos.data.storage.PreferencesHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Despacha los clics de ProductsActivity: volver, pasar al carrito o abrir el filtro.
 */
public final class ProductsClickListener implements View.OnClickListener {
    public final int type;
    public final ProductsActivity activity;

    public ProductsClickListener(ProductsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        ProductsActivity productsActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = ProductsActivity.ZERO_VALUE;
                productsActivity.onBackPressed();
                return;
            case 1:
                int i3 = ProductsActivity.ZERO_VALUE;
                productsActivity.getClass();
                // Starts empty, so a missing adapter is treated like an empty selection.
                List<Product> arrayList = new ArrayList<>();
                RealmProductAdapter realmProductAdapter = productsActivity.productAdapter;
                if (realmProductAdapter != null) {
                    arrayList = (List<Product>) realmProductAdapter.items;
                }
                // With products present, the session is saved and QuotationCartActivity opens with
                // flow_type "requirement" and the activity's requirement in the bundle.
                if (!arrayList.isEmpty()) {
                    productsActivity.session.setProducts(arrayList);
                    PreferencesHelper.saveUserData(productsActivity.getApplicationContext(), productsActivity.session);
                    Bundle bundle = new Bundle();
                    bundle.putString("flow_type", "requirement");
                    bundle.putSerializable("requirement", productsActivity.requirement);
                    productsActivity.openActivity(QuotationCartActivity.class, bundle, true);
                    return;
                }
                // With no products, a message dialog is built from a string resource, stored in
                // progressDialog and shown, and the user stays on this screen.
                productsActivity.progressDialog = productsActivity.presenter.showMessageDialog(productsActivity.getString(2131952251), productsActivity, -1, false);
                productsActivity.progressDialog.show();
                return;
            default:
                // Unlike type 1, the filter opens even with no adapter or an empty one; the
                // session is updated only when an adapter exists.
                RealmProductAdapter realmProductAdapter2 = productsActivity.productAdapter;
                if (realmProductAdapter2 != null) {
                    productsActivity.session.setProducts((List<Product>) realmProductAdapter2.items);
                    PreferencesHelper.saveUserData(productsActivity, productsActivity.session);
                }
                Intent intent = new Intent(productsActivity, FilterProductActivity.class);
                // The filter's result returns to this activity's onActivityResult with request
                // code 321.
                productsActivity.startActivityForResult(intent, 321);
                return;
        }
    }
}
