/*
 * Abstract ConstraintLayout base for a payment-type view; subclasses must pass the context and XML
 * attributes through the protected constructor.
 */
package com.dorsaren.makipos.app.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

@SuppressLint({"ViewConstructor", "NonConstantResourceId"})
public abstract class TypePaymentView extends ConstraintLayout {

    protected TypePaymentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
