/*
 * Debounces product searches in ProductFragment. Every keystroke toggles the search and clear
 * icons, and the query refresh runs only after the text has stopped changing for 500 ms. When the
 * field is emptied, it also rebuilds the product results at once and moves a change listener onto
 * them. The delayed refresh is posted to the main looper.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import io.realm.RealmResults;

import app.inventory.ResultsListener;

public final class ProductSearchWatcher implements TextWatcher {
    public final Handler handler;
    public final ProductFragment fragment;
    public final Runnable searchRunnable;

    public ProductSearchWatcher(ProductFragment productFragment) {
        this.fragment = productFragment;
        // Posting to the main looper runs the delayed refresh on the UI thread, the same thread
        // that delivers the text callbacks.
        this.handler = new Handler(Looper.getMainLooper());
        // A single Runnable instance is kept so that removeCallbacks can cancel the pending
        // refresh; a new lambda made on each keystroke would not match it.
        this.searchRunnable = productFragment::refreshQuery;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        ProductFragment productFragment = this.fragment;
        // The product information area shows only while the field is empty.
        productFragment.productInformationContainer.setVisibility(charSequence.toString().isEmpty() ? View.VISIBLE : View.GONE);
        String key = charSequence.toString();
        if (key == null || key.isEmpty()) {
            RealmResults results = productFragment.buildSearchQuery();
            // All listeners on the old results are removed before they are replaced, so the old
            // set no longer sends notifications.
            if (productFragment.productResults != null) {
                productFragment.productResults.removeAllChangeListeners();
            }
            productFragment.productResults = results;
            // A new ResultsListener is attached only when both the adapter and the new results
            // exist.
            if (!(productFragment.productAdapter == null || results == null)) {
                results.removeAllChangeListeners();
                productFragment.productResults.addChangeListener(new ResultsListener(productFragment, 1));
            }
            productFragment.mImgSearch.setVisibility(View.VISIBLE);
            productFragment.mImgClear.setVisibility(View.GONE);
        } else {
            productFragment.mImgSearch.setVisibility(View.GONE);
            productFragment.mImgClear.setVisibility(View.VISIBLE);
        }
        // Debounce the search
        this.handler.removeCallbacks(this.searchRunnable);
        // For example, typing three letters 200 ms apart cancels two pending refreshes, and one
        // runs 500 ms after the last letter.
        this.handler.postDelayed(this.searchRunnable, 500);
    }
}
