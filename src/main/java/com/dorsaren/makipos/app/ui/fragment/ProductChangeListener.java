/*
 * Reacts to a change in ProductFragment's live product results. It shows the empty message only
 * when nothing matches, and hands the new results to the product adapter. The listener holds the
 * fragment, so it reaches it on every change for as long as it stays registered.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.view.View;
import com.dorsaren.makipos.data.model.ProductRealm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

public final class ProductChangeListener implements RealmChangeListener<RealmResults<ProductRealm>> {
    public final ProductFragment fragment;

    public ProductChangeListener(ProductFragment productFragment) {
        this.fragment = productFragment;
    }

    @Override
    public final void onChange(RealmResults<ProductRealm> obj) {
        RealmResults results = (RealmResults) obj;
        ProductFragment productFragment = this.fragment;
        productFragment.viewMessage.setVisibility(results.isEmpty() ? View.VISIBLE : View.GONE);
        productFragment.productAdapter.updateData(results);
    }
}
