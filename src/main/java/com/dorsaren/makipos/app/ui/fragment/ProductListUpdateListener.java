/*
 * On each change of the product results, refreshes ProductFragment's empty message and adapter. It
 * then overwrites the adapter's products list with the list captured at construction and
 * recomputes totals from that list. The captured list is held by reference, so changes its owner
 * makes to it appear at the next refresh.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.view.View;
import com.dorsaren.makipos.app.ui.adapter.ProductsAdapter;

import com.dorsaren.makipos.data.model.ProductRealm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public final class ProductListUpdateListener implements RealmChangeListener<RealmResults<ProductRealm>> {
    public final ProductFragment fragment;
    public final List products;

    public ProductListUpdateListener(ProductFragment productFragment, List list) {
        this.fragment = productFragment;
        this.products = list;
    }

    @Override
    public final void onChange(RealmResults<ProductRealm> obj) {
        RealmResults results = (RealmResults) obj;
        ProductFragment productFragment = this.fragment;
        // The empty message is visible only when the results are empty.
        productFragment.viewMessage.setVisibility(results.isEmpty() ? View.VISIBLE : View.GONE);
        productFragment.productAdapter.updateData(results);
        ProductsAdapter productsAdapter = productFragment.productAdapter;
        List list = this.products;
        ArrayList list2 = productsAdapter.products;
        // Clearing before addAll replaces the rows instead of appending them, so repeated changes
        // do not stack copies. notifyDataSetChanged then redraws every row.
        list2.clear();
        list2.addAll(list);
        productsAdapter.notifyDataSetChanged();
        productFragment.updateTotals(list);
    }
}
