/*
 * Assigns every view field of InformationActivity from the given root view and sets all of them
 * back to null in unbind. It attaches no listeners, because the activity wires every click itself
 * in onCreate. The object can be unbound once; a second unbind throws IllegalStateException.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ViewFinder;

public class InformationActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind runs; null marks the bindings as cleared.
     */
    public InformationActivity target;

    public InformationActivity_ViewBinding(InformationActivity informationActivity, View informationView) {
        this.target = informationActivity;

        // Fields declared as plain View need no cast, while the TextView fields go through
        // castView with TextView.class.
        informationActivity.iviBack = ViewFinder.findRequiredView(informationView, 2131362623, "field 'iviBack'");

        informationActivity.tviVersionApp = ViewFinder.castView(ViewFinder.findRequiredView(informationView, 2131364058, "field 'tviVersionApp'"), 2131364058, "field 'tviVersionApp'", TextView.class);

        informationActivity.tviWebPage = ViewFinder.castView(ViewFinder.findRequiredView(informationView, 2131364068, "field 'tviWebPage'"), 2131364068, "field 'tviWebPage'", TextView.class);

        informationActivity.rlaLinkFacebookPage = ViewFinder.findRequiredView(informationView, 2131363352, "field 'rlaLinkFacebookPage'");

        informationActivity.iviLinkYoutubePage = ViewFinder.findRequiredView(informationView, 2131362639, "field 'iviLinkYoutubePage'");

        informationActivity.tviEmailCompany = ViewFinder.castView(ViewFinder.findRequiredView(informationView, 2131363927, "field 'tviEmailCompany'"), 2131363927, "field 'tviEmailCompany'", TextView.class);

        informationActivity.tviMobileNumber = ViewFinder.castView(ViewFinder.findRequiredView(informationView, 2131363950, "field 'tviMobileNumber'"), 2131363950, "field 'tviMobileNumber'", TextView.class);

        informationActivity.tviLandLineNumber = ViewFinder.castView(ViewFinder.findRequiredView(informationView, 2131363946, "field 'tviLandLineNumber'"), 2131363946, "field 'tviLandLineNumber'", TextView.class);

        informationActivity.tviAddress = ViewFinder.castView(ViewFinder.findRequiredView(informationView, 2131363875, "field 'tviAddress'"), 2131363875, "field 'tviAddress'", TextView.class);

        informationActivity.tviAppName = ViewFinder.castView(ViewFinder.findRequiredView(informationView, 2131363878, "field 'tviAppName'"), 2131363878, "field 'tviAppName'", TextView.class);

        informationActivity.supportContactButton = ViewFinder.findRequiredView(informationView, 2131363563, "field 'supportContactButton'");
    }

    @Override
    public final void unbind() {
        InformationActivity target = this.target;
        // This guard makes a second unbind fail loudly instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later call hits the guard.
        this.target = null;

        // After these assignments the activity keeps no view references from this binding; only
        // its String fields still hold values.
        target.iviBack = null;

        target.tviVersionApp = null;
        target.tviWebPage = null;

        target.rlaLinkFacebookPage = null;
        target.iviLinkYoutubePage = null;

        target.tviEmailCompany = null;
        target.tviMobileNumber = null;

        target.tviLandLineNumber = null;
        target.tviAddress = null;

        target.tviAppName = null;

        target.supportContactButton = null;
    }
}
