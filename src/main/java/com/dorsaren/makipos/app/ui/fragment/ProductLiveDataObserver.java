/*
 * Applies one of four LiveData streams to ProductFragment, chosen by type. Type 0 is a (cost,
 * count) pair for the totals bar, type 1 resets the category selection, type 2 is the current
 * category filter, and any other type is the category list. Each emitted object is cast to the
 * type its stream carries, so each observer must be registered on the stream that matches its
 * type.
 */
package com.dorsaren.makipos.app.ui.fragment;

import androidx.lifecycle.Observer;

import com.dorsaren.makipos.data.model.CategoryRealm;

import java.text.MessageFormat;
import java.util.List;

import app.adapter.CategoryAdapter;
import kotlin.Pair;
import app.flow.TextFormatUtils;

public final class ProductLiveDataObserver implements Observer {
    public final ProductFragment fragment;
    public final int type;

    public ProductLiveDataObserver(ProductFragment productFragment, int type) {
        this.type = type;
        this.fragment = productFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ProductFragment productFragment = this.fragment;
        switch (this.type) {
            case 0:
                Pair pair = (Pair) obj;
                productFragment.getClass();
                // Both halves of the pair must be Float. For example, (12.5, 3.0) shows the
                // session currency symbol with the formatted 12.5 as the cost, and the formatted
                // 3.0 as the count.
                float floatValue = (Float) pair.getFirst();
                float floatValue2 = (Float) pair.getSecond();
                productFragment.productCostText.setText(MessageFormat.format("{0} {1}", productFragment.session.getSymbol(), TextFormatUtils.INSTANCE.formatMoneyFloat(floatValue)));
                productFragment.productCountText.setText(TextFormatUtils.INSTANCE.formatMoneyFloat(floatValue2));
                break;
            case 1:
                ((CategoryAdapter) productFragment.rviCategories.getAdapter()).setSelectedPosition(0);
                break;
            case 2:
                CategoryRealm categoryRealm = (CategoryRealm) obj;
                if (productFragment.rviCategories.getAdapter() instanceof CategoryAdapter) {
                    // A null category or an id of -1 selects position 0. Both the old and the new
                    // position are notified so that each row redraws, and nothing changes when 0
                    // is already selected.
                    if (categoryRealm == null || categoryRealm.getId() == -1) {
                        CategoryAdapter categoryAdapter = (CategoryAdapter) productFragment.rviCategories.getAdapter();
                        int previous = categoryAdapter.getSelectedPosition();
                        if (previous != 0) {
                            categoryAdapter.setSelectedPosition(0);
                            categoryAdapter.notifyItemChanged(previous);
                            categoryAdapter.notifyItemChanged(categoryAdapter.getSelectedPosition());
                        }
                    }
                }
                // The query is refreshed for every emitted category, including the reset case and
                // when the adapter is not a CategoryAdapter.
                productFragment.refreshQuery();
                break;
            default:
                // The list is submitted only when the adapter is a CategoryAdapter; otherwise it
                // is dropped.
                List list = (List) obj;
                if (productFragment.rviCategories.getAdapter() instanceof CategoryAdapter) {
                    ((CategoryAdapter) productFragment.rviCategories.getAdapter()).submitList(list);
                    break;
                }
                break;
        }
    }
}
