/*
 * Ties a check box to RegisterProductFragment.eteCode: checked enables the field at full opacity,
 * unchecked disables it at 0.25 alpha, and ProductSaveListener sends the code only while the field
 * is enabled.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.widget.CompoundButton;

public final class EteCodeCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final RegisterProductFragment fragment;

    public EteCodeCheckListener(RegisterProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        RegisterProductFragment fragment = this.fragment;
        fragment.eteCode.setEnabled(checked);
        fragment.eteCode.setAlpha(checked ? 1.0f : 0.25f);
    }
}
