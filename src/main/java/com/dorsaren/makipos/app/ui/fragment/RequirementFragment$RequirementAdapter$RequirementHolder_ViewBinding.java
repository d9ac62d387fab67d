/*
 * Fills the row holder's nine view fields from an inflated row, and sets them back to null on
 * unbind. Each lookup goes through ViewFinder by id, with a text that names the field being
 * filled. Fields declared narrower than View are cast to their type. Nothing here attaches or
 * removes click listeners, because the holder wires its own.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ViewFinder;

public class RequirementFragment$RequirementAdapter$RequirementHolder_ViewBinding implements Unbinder {
    /**
     * This becomes null on the first unbind. The null check at the top of unbind relies on that to
     * reject a second call.
     */
    public RequirementFragment$RequirementAdapter$RequirementHolder target;

    public RequirementFragment$RequirementAdapter$RequirementHolder_ViewBinding(RequirementFragment$RequirementAdapter$RequirementHolder target, View source) {
        this.target = target;
        // Only this field uses the combined find-and-cast helper. The others call findRequiredView
        // and then castView as two separate steps.
        target.textReqCode = (TextView) ViewFinder.findRequiredViewAsType(source, 2131363650, "field 'textReqCode'", TextView.class);
        target.textReqQuotation = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363655, "field 'textReqQuotation'"), 2131363655, "field 'textReqQuotation'", TextView.class);
        target.textReqCreation = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363652, "field 'textReqCreation'"), 2131363652, "field 'textReqCreation'", TextView.class);
        target.textReqBusiness = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363649, "field 'textReqBusiness'"), 2131363649, "field 'textReqBusiness'", TextView.class);
        target.textReqState = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363657, "field 'textReqState'"), 2131363657, "field 'textReqState'", TextView.class);
        target.btnAddQuotation = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(source, 2131361945, "field 'btnAddQuotation'"), 2131361945, "field 'btnAddQuotation'", ImageView.class);
        // btnDetailRequirement and btnFiles are declared as plain View, so they skip the cast
        // step.
        target.btnDetailRequirement = ViewFinder.findRequiredView(source, 2131361960, "field 'btnDetailRequirement'");
        target.btnFiles = ViewFinder.findRequiredView(source, 2131361966, "field 'btnFiles'");
        target.tviObservation = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363964, "field 'tviObservation'"), 2131363964, "field 'tviObservation'", TextView.class);
    }

    @Override
    public final void unbind() {
        RequirementFragment$RequirementAdapter$RequirementHolder target = this.target;
        // target is read into a local and then cleared before any field is reset. A repeated
        // unbind therefore finds null and throws IllegalStateException instead of running the
        // clearing steps again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Only the field references are dropped. The listeners the holder attached in its
        // constructor stay on the views.
        target.textReqCode = null;
        target.textReqQuotation = null;
        target.textReqCreation = null;
        target.textReqBusiness = null;
        target.textReqState = null;
        target.btnAddQuotation = null;
        target.btnDetailRequirement = null;
        target.btnFiles = null;
        target.tviObservation = null;
    }
}
