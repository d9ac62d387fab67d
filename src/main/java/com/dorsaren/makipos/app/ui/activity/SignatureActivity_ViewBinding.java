/*
 * Connects SignatureActivity to its layout. It looks up the canvas, the loading overlay, the
 * customer name, the debt, the concept and the currency symbol by id. The clean, save and back
 * views each receive a SignatureClickListener, with selectors 0, 1 and 2, and their description
 * strings name cleanCanvas, saveSignature and handleBack. unbind nulls target first, then the six
 * activity fields, and then detaches and drops the three click views.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import binding.ViewFinder;
import butterknife.Unbinder;

import app.listeners.SignatureClickListener;

import com.dorsaren.makipos.app.ui.custom.DrawView;

public class SignatureActivity_ViewBinding implements Unbinder {

    public SignatureActivity target;

    public View cleanButton;
    public View saveButton;
    public View backButton;

    public SignatureActivity_ViewBinding(SignatureActivity target, View source) {
        this.target = target;
        // The canvas has to be a DrawView, because onItemChosen reads its canvas, width and height
        // fields.
        target.rlaCanvas = (DrawView) ViewFinder.findRequiredViewAsType(source, 2131363344, "field 'rlaCanvas'", DrawView.class);
        // The loading overlay is taken as a plain View, because showLoading and hideLoading only
        // change its visibility.
        target.rlayLoading = ViewFinder.findRequiredView(source, 2131363365, "field 'rlayLoading'");
        target.tviCustomerName = (TextView) ViewFinder.castView(
                ViewFinder.findRequiredView(source, 2131363906, "field 'tviCustomerName'"), 2131363906, "field 'tviCustomerName'",
                TextView.class
        );
        target.tviTotalDebt = (TextView) ViewFinder.castView(
                ViewFinder.findRequiredView(source, 2131364037, "field 'tviTotalDebt'"), 2131364037, "field 'tviTotalDebt'",
                TextView.class
        );
        target.tviConcept = (TextView) ViewFinder.castView(
                ViewFinder.findRequiredView(source, 2131363898, "field 'tviConcept'"), 2131363898, "field 'tviConcept'", TextView.class
        );
        target.mSymbol = (TextView) ViewFinder.castView(
                ViewFinder.findRequiredView(source, 2131363482, "field 'mSymbol'"), 2131363482, "field 'mSymbol'", TextView.class
        );
        // These three views are found only to receive click listeners. They are not activity
        // fields, so this binding keeps them for unbind.
        cleanButton = ViewFinder.findRequiredView(source, 2131361951, "method 'cleanCanvas'");
        cleanButton.setOnClickListener(new SignatureClickListener(target, 0));
        saveButton = ViewFinder.findRequiredView(source, 2131361943, "method 'saveSignature'");
        saveButton.setOnClickListener(new SignatureClickListener(target, 1));
        backButton = ViewFinder.findRequiredView(source, 2131362570, "method 'handleBack'");
        backButton.setOnClickListener(new SignatureClickListener(target, 2));
    }

    @Override
    public final void unbind() {
        SignatureActivity local = target;
        // A second unbind finds target null and throws IllegalStateException.
        if (local == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target = null;
            local.rlaCanvas = null;
            local.rlayLoading = null;
            local.tviCustomerName = null;
            local.tviTotalDebt = null;
            local.tviConcept = null;
            local.mSymbol = null;

            // Each click view first loses its listener, which was created with the activity, and
            // then this binding's reference to it is dropped.
            cleanButton.setOnClickListener(null);
            cleanButton = null;
            saveButton.setOnClickListener(null);
            saveButton = null;
            backButton.setOnClickListener(null);
            backButton = null;
        }
    }
}
