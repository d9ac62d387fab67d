package com.dorsaren.makipos.app.ui.views;

import android.annotation.SuppressLint;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Lint checks for missing standard view constructors and non-constant resource IDs are turned off
 * here.
 */
@SuppressLint({"ViewConstructor", "NonConstantResourceId"})
public abstract class TypePaymentView extends ConstraintLayout {

    protected TypePaymentView() {
        super(null, null);
    }
}
