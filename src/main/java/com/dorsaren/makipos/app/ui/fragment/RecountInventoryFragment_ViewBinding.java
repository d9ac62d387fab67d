/*
 * Connects the eight view fields of RecountInventoryFragment to the views of its inflated layout,
 * and disconnects them again. The constructor looks up each id inside the source view with
 * ViewFinder, passing a text that names the field. It casts the result to the declared type for
 * the refresh layout, the recycler, the search box and the floating button. The message, search
 * icon, clear icon and menu stay plain Views.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorsaren.makipos.R;
import com.tubb.smrv.SwipeMenuRecyclerView;

import binding.ViewFinder;

public class RecountInventoryFragment_ViewBinding implements Unbinder {

    public RecountInventoryFragment target;

    /**
     * Source must be the inflated root that contains every listed id. The fragment's fields stay
     * null until this constructor has assigned them.
     */
    public RecountInventoryFragment_ViewBinding(RecountInventoryFragment fragment, View source) {
        target = fragment;
        fragment.swipeRefresh = ViewFinder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);

        fragment.rviInventories = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rvi_inventories, "field 'rviInventories'"), R.id.rvi_inventories, "field 'rviInventories'", SwipeMenuRecyclerView.class);

        fragment.viewMessage = ViewFinder.findRequiredView(source, R.id.viewMessage, "field 'viewMessage'");

        fragment.mEteSearch = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.mEteSearch, "field 'mEteSearch'"), R.id.mEteSearch, "field 'mEteSearch'", EditText.class);

        fragment.mImgSearch = ViewFinder.findRequiredView(source, R.id.mImgSearch, "field 'mImgSearch'");

        fragment.mImgClear = ViewFinder.findRequiredView(source, R.id.mImgClear, "field 'mImgClear'");

        fragment.viewMenu = ViewFinder.findRequiredView(source, R.id.viewMenu, "field 'viewMenu'");

        fragment.floating = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.floating, "field 'floating'"), R.id.floating, "field 'floating'", FloatingActionButton.class);
    }


    @Override
    public final void unbind() {
        // A binding can be undone only once. Target is read, checked and set to null before the
        // fields are cleared, so a second unbind throws IllegalStateException and the fields are
        // not cleared again.
        RecountInventoryFragment fragment = target;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        fragment.swipeRefresh = null;
        fragment.rviInventories = null;
        fragment.viewMessage = null;
        fragment.mEteSearch = null;
        fragment.mImgSearch = null;
        fragment.mImgClear = null;
        fragment.viewMenu = null;
        fragment.floating = null;
    }
}
