/*
 * Fills the amortization fragment's view fields from its root view and attaches a click listener
 * to the menu view; unbind reverses both. The menu view is kept in openMenuView because the
 * fragment has no field for it, and unbind needs it to remove the listener. Like the other fields
 * it is nulled afterward, and a second unbind throws IllegalStateException because target is
 * already null.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.dorsaren.makipos.R;

import app.listeners.ActivityClickListener;

import binding.ViewFinder;

public class AmortizationFragment_ViewBinding implements Unbinder {
    public AmortizationFragment target;

    public View openMenuView;

    public AmortizationFragment_ViewBinding(AmortizationFragment fragment, View view) {
        target = fragment;
        fragment.refreshLayout = ViewFinder.findViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        fragment.rviAmortizations = ViewFinder.castView(ViewFinder.findView(view, R.id.rviAmortizations, "field 'rviAmortizations'"),
                R.id.rviAmortizations, "field 'rviAmortizations'", RecyclerView.class);
        // viewMessage, mImgSearch and mImgClear are declared as plain View, so they need only a
        // lookup and no type cast.
        fragment.viewMessage = ViewFinder.findView(view, R.id.viewMessage, "field 'viewMessage'");
        fragment.mEteSearch = ViewFinder.castView(ViewFinder.findView(view, R.id.mEteSearch, "field 'mEteSearch'"),
                R.id.mEteSearch, "field 'mEteSearch'", EditText.class);
        fragment.mImgSearch = ViewFinder.findView(view, R.id.mImgSearch, "field 'mImgSearch'");
        fragment.mImgClear = ViewFinder.findView(view, R.id.mImgClear, "field 'mImgClear'");
        View menuView = ViewFinder.findView(view, R.id.open_menu_view, "method 'handleOpenMenu'");
        openMenuView = menuView;
        // The listener carries the fragment and mode 13; the lookup's description names
        // handleOpenMenu as the method this view stands for.
        menuView.setOnClickListener(new ActivityClickListener(fragment, 13));
    }

    @Override
    public final void unbind() {
        AmortizationFragment fragment = target;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target = null;
            fragment.refreshLayout = null;
            fragment.rviAmortizations = null;
            fragment.viewMessage = null;
            fragment.mEteSearch = null;
            fragment.mImgSearch = null;
            fragment.mImgClear = null;
            openMenuView.setOnClickListener((View.OnClickListener) null);
            openMenuView = null;
        }
    }
}
