/*
 * Hides a floating action button and its label while a RecyclerView moves, and shows them again
 * once scrolling stops. It serves ProductFragment for type 0 and RecountInventoryFragment for any
 * other type. The label is found by the floatingLabel id inside the button's parent view, so the
 * layout must keep both under that parent. For products, a scroll also closes the open flow
 * options panel.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseFragment;

public final class FloatingScrollListener extends RecyclerView.OnScrollListener {
    public final BaseFragment host;
    public final int type;

    public FloatingScrollListener(BaseFragment host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        switch (this.type) {
            case 0:
                // newState 0 is RecyclerView.SCROLL_STATE_IDLE, so the button comes back only
                // after the list settles, not while it is being dragged or flung.
                if (newState == 0) {
                    ((ProductFragment) this.host).floating.show();
                    ((android.view.View) ((ProductFragment) this.host).floating.getParent()).findViewById(com.dorsaren.makipos.R.id.floatingLabel).setVisibility(View.VISIBLE);
                    return;
                }
                return;
            default:
                if (newState == 0) {
                    ((RecountInventoryFragment) this.host).floating.show();
                    ((android.view.View) ((RecountInventoryFragment) this.host).floating.getParent()).findViewById(com.dorsaren.makipos.R.id.floatingLabel).setVisibility(View.VISIBLE);
                    return;
                }
                return;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (this.type) {
            case 0:
                ProductFragment productFragment = (ProductFragment) this.host;
                // Because && binds tighter than ||, any horizontal movement hides the button.
                // Vertical movement hides it only while rlaFloatingButton is shown, and a callback
                // with both dx and dy at 0 leaves everything as it is.
                if (dx != 0 || dy != 0 && productFragment.rlaFloatingButton.isShown()) {
                    // Before the panel is hidden, the current flowType is re-applied through
                    // updateFlowSelection, and then the visibility flag is cleared so it matches
                    // the hidden panel.
                    if (productFragment.flowOptionsVisible) {
                        productFragment.updateFlowSelection(productFragment.flowType);
                        productFragment.flowOptionsVisible = false;
                        productFragment.llaFlowOptions.setVisibility(View.GONE);
                    }
                    productFragment.floating.hide();
                    ((android.view.View) productFragment.floating.getParent()).findViewById(com.dorsaren.makipos.R.id.floatingLabel).setVisibility(View.GONE);
                    return;
                }
                return;
            default:
                RecountInventoryFragment recountFragment = (RecountInventoryFragment) this.host;
                // The precedence is the same as in the product case, but the vertical check tests
                // the floating button itself rather than a container.
                if (dx != 0 || dy != 0 && recountFragment.floating.isShown()) {
                    recountFragment.floating.hide();
                    ((android.view.View) recountFragment.floating.getParent()).findViewById(com.dorsaren.makipos.R.id.floatingLabel).setVisibility(View.GONE);
                    return;
                }
                return;
        }
    }
}
