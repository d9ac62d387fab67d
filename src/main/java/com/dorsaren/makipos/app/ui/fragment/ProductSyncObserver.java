package com.dorsaren.makipos.app.ui.fragment;

import androidx.lifecycle.Observer;

/**
 * Follows ProductViewModel.state: the refresh indicator shows while the products sync runs and
 * stops when it ends.
 */
public final class ProductSyncObserver implements Observer<Boolean> {
    public final ProductFragment fragment;

    public ProductSyncObserver(ProductFragment productFragment) {
        this.fragment = productFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Boolean running) {
        if (Boolean.TRUE.equals(running)) {
            fragment.showLoading();
        } else {
            fragment.stopRefreshing();
        }
    }
}
