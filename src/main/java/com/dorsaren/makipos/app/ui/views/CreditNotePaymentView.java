/*
 * Abstract ConstraintLayout base for a credit-note payment view; subclasses must pass the context
 * and XML attributes through the protected constructor.
 */
package com.dorsaren.makipos.app.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

@SuppressLint("NonConstantResourceId")
public abstract class CreditNotePaymentView extends ConstraintLayout {

    protected CreditNotePaymentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
