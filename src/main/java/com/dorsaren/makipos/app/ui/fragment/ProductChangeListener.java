package com.dorsaren.makipos.app.ui.fragment;

import io.realm.U;
import io.realm.RealmResults;

/**
 * On each results change, toggles the empty message and hands the results to the adapter.
 */
public final class ProductChangeListener implements U {
    public final ProductFragment fragment;

    public ProductChangeListener(ProductFragment productFragment) {
        this.fragment = productFragment;
    }

    @Override
    public final void a(Object obj) {
        RealmResults results = (RealmResults) obj;
        ProductFragment productFragment = this.fragment;
        productFragment.viewMessage.setVisibility(results.isEmpty() ? 0 : 8);
        productFragment.productAdapter.setResults(results);
    }
}
