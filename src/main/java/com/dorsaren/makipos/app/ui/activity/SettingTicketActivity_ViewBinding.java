/*
 * Connects SettingTicketActivity to its layout. It looks up three view fields by id and attaches a
 * SettingTicketClickListener to two clickable views: selector 0 for the view described as
 * handleBackActivity, and selector 1 for the one described as handlePreview. The two click views
 * are kept in this binding's own fields, so that unbind can detach their listeners after nulling
 * the activity's fields.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.Spinner;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import binding.ViewFinder;
import butterknife.Unbinder;

import app.listeners.SettingTicketClickListener;

public class SettingTicketActivity_ViewBinding implements Unbinder {

    public SettingTicketActivity target;

    public View backButton;
    public View previewButton;

    public SettingTicketActivity_ViewBinding(SettingTicketActivity target, View source) {
        this.target = target;

        target.spiTypeDocument = (Spinner) ViewFinder.findRequiredViewAsType(source, 2131363490, "field 'spiTypeDocument'", Spinner.class);
        target.rviLabel = (RecyclerView) ViewFinder.castView(
                ViewFinder.findRequiredView(source, 2131363387, "field 'rviLabel'"), 2131363387, "field 'rviLabel'",
                RecyclerView.class
        );
        target.bottomButtons = (Group) ViewFinder.castView(
                ViewFinder.findRequiredView(source, 2131361930, "field 'bottomButtons'"), 2131361930, "field 'bottomButtons'",
                Group.class
        );
        // The back and preview views are found only to receive listeners. They are not activity
        // fields, so this binding holds them for unbind.
        backButton = ViewFinder.findRequiredView(source, 2131364161, "method 'handleBackActivity'");
        backButton.setOnClickListener(new SettingTicketClickListener(target, 0));
        previewButton = ViewFinder.findRequiredView(source, 2131361973, "method 'handlePreview'");
        previewButton.setOnClickListener(new SettingTicketClickListener(target, 1));
    }

    @Override
    public final void unbind() {
        SettingTicketActivity local = target;
        // A second unbind finds target null and throws IllegalStateException.
        if (local == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target = null;
            local.spiTypeDocument = null;
            local.rviLabel = null;
            local.bottomButtons = null;

            // Removes the listeners that were created with the activity, then drops this binding's
            // references to the two views.
            backButton.setOnClickListener(null);
            backButton = null;
            previewButton.setOnClickListener(null);
            previewButton = null;
        }
    }
}
