/*
 * Toggles the prospect form between its two person kinds. Mode 0 stores personType 1, unchecks the
 * RUC radio and hides the address, RzSocial and RUC fields. Any other mode stores personType 2,
 * unchecks the DNI radio and shows those fields. SaveProspectClickListener later reads personType
 * to choose which fields to send and validate.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;

public final class DocumentTypeClickListener implements View.OnClickListener {
    public final CreateProspectActivity activity;
    public final int mode;

    public DocumentTypeClickListener(CreateProspectActivity createProspectActivity, int i) {
        this.mode = i;
        this.activity = createProspectActivity;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.activity.personType = 1;
                this.activity.rdRuc.setChecked(false);
                this.activity.eteAddress.setVisibility(View.GONE);
                this.activity.eteRzSocial.setVisibility(View.GONE);
                this.activity.eteRUC.setVisibility(View.GONE);
                return;
            default:
                this.activity.personType = 2;
                this.activity.rdDni.setChecked(false);
                this.activity.eteAddress.setVisibility(View.VISIBLE);
                this.activity.eteRzSocial.setVisibility(View.VISIBLE);
                this.activity.eteRUC.setVisibility(View.VISIBLE);
                return;
        }
    }
}
