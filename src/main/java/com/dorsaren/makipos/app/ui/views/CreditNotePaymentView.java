package com.dorsaren.makipos.app.ui.views;

import android.annotation.SuppressLint;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Lint's warning about non-constant resource IDs is turned off for this class.
 */
@SuppressLint("NonConstantResourceId")
public abstract class CreditNotePaymentView extends ConstraintLayout {

    protected CreditNotePaymentView() {
        super(null, null);
    }
}
