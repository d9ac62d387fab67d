/*
 * Fills the five view fields of a label row holder from the row view, and clears them again on
 * unbind. The constructor looks up each view by resource id through ViewFinder and casts it to the
 * field's type. It keeps the holder in target so that unbind can reach the holder later. unbind
 * nulls target before the fields, so only the first call clears anything.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import binding.ViewFinder;
import butterknife.Unbinder;

public class SettingTicketActivity$LabelAdapter$LabelViewHolder_ViewBinding implements Unbinder {
    public SettingTicketActivity$LabelAdapter$LabelViewHolder target;

    public SettingTicketActivity$LabelAdapter$LabelViewHolder_ViewBinding(SettingTicketActivity$LabelAdapter$LabelViewHolder target, View source) {
        this.target = target;
        // Every lookup passes the id together with a text naming the field it fills, and the
        // result is cast to that field's widget class.
        target.checkLabel = (ImageView) ViewFinder.findRequiredViewAsType(source, 2131362074, "field 'checkLabel'", ImageView.class);
        target.textLabel = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363634, "field 'textLabel'"), 2131363634, "field 'textLabel'", TextView.class);
        target.hideButton = (ImageButton) ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362516, "field 'hideButton'"), 2131362516, "field 'hideButton'", ImageButton.class);
        target.sectionTitle = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363440, "field 'sectionTitle'"), 2131363440, "field 'sectionTitle'", TextView.class);
        target.titleGroup = (Group) ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363832, "field 'titleGroup'"), 2131363832, "field 'titleGroup'", Group.class);
    }

    @Override
    public final void unbind() {
        SettingTicketActivity$LabelAdapter$LabelViewHolder local = this.target;
        // After the first unbind, target is null, so a repeated call throws IllegalStateException
        // instead of clearing the fields a second time.
        if (local == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            local.checkLabel = null;
            local.textLabel = null;
            local.hideButton = null;
            local.sectionTitle = null;
            local.titleGroup = null;
        }
    }
}
