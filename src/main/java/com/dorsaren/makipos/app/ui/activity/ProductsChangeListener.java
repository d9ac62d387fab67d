/*
 * Reacts to changes in the products query on the products screen. Each time the observed
 * RealmResults change, it shows or hides the empty-state message, passes the results to the
 * activity's adapter, and posts a runnable in mode 0 to the refresh layout.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

public final class ProductsChangeListener implements RealmChangeListener {
    public final ProductsActivity activity;

    public ProductsChangeListener(ProductsActivity productsActivity) {
        this.activity = productsActivity;
    }

    @Override
    public final void onChange(Object productList) {
        // Realm hands over the results that changed, typed as Object here, so they are cast back
        // to RealmResults.
        RealmResults products = (RealmResults) productList;
        ProductsActivity activity = this.activity;
        // The empty-state message is shown only when there are no products
        if (products.isEmpty()) {
            activity.viewMessage.setVisibility(View.VISIBLE);
        } else {
            activity.viewMessage.setVisibility(View.GONE);
        }
        activity.productAdapter.updateData(products);
        // post queues the runnable on the view's message queue, so it runs after this callback
        // returns and after the adapter has received the new data.
        activity.refreshLayout.post(new ActivityUiRunnable(activity, 0));
    }
}
