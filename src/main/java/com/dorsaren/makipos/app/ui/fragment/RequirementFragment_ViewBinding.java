/*
 * Assigns RequirementFragment's eight bound view fields from its inflated layout, and resets them
 * to null on unbind. The SwipeRefreshLayout, RecyclerView and EditText fields are cast to their
 * types, while the others stay plain View. No click listeners are set here, because the fragment
 * attaches its own in onActivityCreated.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import binding.ViewFinder;

public class RequirementFragment_ViewBinding implements Unbinder {
    /**
     * This becomes null after unbind, which is the state the guard in unbind tests.
     */
    public RequirementFragment target;

    public RequirementFragment_ViewBinding(RequirementFragment target, View source) {
        this.target = target;
        target.mRefreshLayout = (SwipeRefreshLayout) ViewFinder.findRequiredViewAsType(source, 2131362814, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.rviRequirement = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363401, "field 'rviRequirement'"), 2131363401, "field 'rviRequirement'", RecyclerView.class);
        target.viewMessage = ViewFinder.findRequiredView(source, 2131364175, "field 'viewMessage'");
        target.imgOpenDrawer = ViewFinder.findRequiredView(source, 2131362583, "field 'imgOpenDrawer'");
        target.mEteSearch = (EditText) ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362801, "field 'mEteSearch'"), 2131362801, "field 'mEteSearch'", EditText.class);
        target.mImgSearch = ViewFinder.findRequiredView(source, 2131362807, "field 'mImgSearch'");
        target.mImgClear = ViewFinder.findRequiredView(source, 2131362806, "field 'mImgClear'");
        target.viewFilter = ViewFinder.findRequiredView(source, 2131364170, "field 'viewFilter'");
    }

    @Override
    public final void unbind() {
        RequirementFragment target = this.target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Only field references are cleared. Listeners the fragment attached to these views stay
        // in place.
        target.mRefreshLayout = null;
        target.rviRequirement = null;
        target.viewMessage = null;
        target.imgOpenDrawer = null;
        target.mEteSearch = null;
        target.mImgSearch = null;
        target.mImgClear = null;
        target.viewFilter = null;
    }
}
