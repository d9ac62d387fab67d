/*
 * Connects AttachVoucherActivity's view fields and three click targets to views in its layout, and
 * undoes all of it on unbind. Every lookup uses ButterKnife's required-view helpers, which throw
 * when an ID is absent or the view has the wrong class. Each helper's message quotes the field or
 * method name. The success button, reject button and back view each get an
 * AttachVoucherClickListener built from the activity and the number 0, 1 or 2. This class keeps
 * those three views so unbind can detach their listeners.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.listeners.AttachVoucherClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AttachVoucherActivity_ViewBinding implements Unbinder {
    /**
     * These three views are held here so unbind can remove their listeners; for the two buttons,
     * the activity's own fields are nulled separately.
     */
    public View backView;
    public View btnRejectedView;
    public View btnSuccessView;
    public AttachVoucherActivity target;

    public AttachVoucherActivity_ViewBinding(AttachVoucherActivity target, View view) {
        this.target = target;
        target.textTitle = (TextView) Utils.findRequiredViewAsType(view, 2131363720, "field 'textTitle'", TextView.class);
        target.textDate = (TextView) Utils.castView(Utils.findRequiredView(view, 2131363725, "field 'textDate'"), 2131363725, "field 'textDate'", TextView.class);
        target.textAmount = (TextView) Utils.castView(Utils.findRequiredView(view, 2131363728, "field 'textAmount'"), 2131363728, "field 'textAmount'", TextView.class);
        target.textDepositNumber = (TextView) Utils.castView(Utils.findRequiredView(view, 2131362333, "field 'textDepositNumber'"), 2131362333, "field 'textDepositNumber'", TextView.class);
        target.mImgVoucher = (ImageView) Utils.castView(Utils.findRequiredView(view, 2131362810, "field 'mImgVoucher'"), 2131362810, "field 'mImgVoucher'", ImageView.class);
        // mViewAttachVoucher is typed as a plain View, so it needs no cast.
        target.mViewAttachVoucher = Utils.findRequiredView(view, 2131362158, "field 'mViewAttachVoucher'");
        target.textPlaceHolderVoucher = (TextView) Utils.castView(Utils.findRequiredView(view, 2131363719, "field 'textPlaceHolderVoucher'"), 2131363719, "field 'textPlaceHolderVoucher'", TextView.class);
        target.tviTypeMethodTransfer = (TextView) Utils.castView(Utils.findRequiredView(view, 2131364049, "field 'tviTypeMethodTransfer'"), 2131364049, "field 'tviTypeMethodTransfer'", TextView.class);
        target.tviVoucherState = (TextView) Utils.castView(Utils.findRequiredView(view, 2131364059, "field 'tviVoucherState'"), 2131364059, "field 'tviVoucherState'", TextView.class);
        target.tviPaymentInfo = (TextView) Utils.castView(Utils.findRequiredView(view, 2131363973, "field 'tviPaymentInfo'"), 2131363973, "field 'tviPaymentInfo'", TextView.class);
        target.tviPaymentData = (TextView) Utils.castView(Utils.findRequiredView(view, 2131363972, "field 'tviPaymentData'"), 2131363972, "field 'tviPaymentData'", TextView.class);
        // One lookup serves both the btnSuccess field and its listener, and the description names
        // both uses for a missing-view error. The reject button below follows the same pattern
        // with the number 1.
        View successView = Utils.findRequiredView(view, 2131361987, "field 'btnSuccess' and method 'handlerSuccessVoucher'");
        target.btnSuccess = (Button) Utils.castView(successView, 2131361987, "field 'btnSuccess'", Button.class);
        this.btnSuccessView = successView;
        successView.setOnClickListener(new AttachVoucherClickListener(target, 0));
        View rejectedView = Utils.findRequiredView(view, 2131361948, "field 'btnRejected' and method 'handlerRejectedVoucher'");
        target.btnRejected = (Button) Utils.castView(rejectedView, 2131361948, "field 'btnRejected'", Button.class);
        this.btnRejectedView = rejectedView;
        rejectedView.setOnClickListener(new AttachVoucherClickListener(target, 1));
        // The back view has no field on the activity, so this binding alone holds it and only its
        // listener is set.
        View back = Utils.findRequiredView(view, 2131362779, "method 'onBack'");
        this.backView = back;
        back.setOnClickListener(new AttachVoucherClickListener(target, 2));
    }

    @Override
    public final void unbind() {
        AttachVoucherActivity target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.textTitle = null;
        target.textDate = null;
        target.textAmount = null;
        target.textDepositNumber = null;
        target.mImgVoucher = null;
        target.mViewAttachVoucher = null;
        target.textPlaceHolderVoucher = null;
        target.tviTypeMethodTransfer = null;
        target.tviVoucherState = null;
        target.tviPaymentInfo = null;
        target.tviPaymentData = null;
        target.btnSuccess = null;
        target.btnRejected = null;
        // Each listener is cleared before its view reference is dropped; the clear call needs the
        // reference, so this order matters.
        this.btnSuccessView.setOnClickListener(null);
        this.btnSuccessView = null;
        this.btnRejectedView.setOnClickListener(null);
        this.btnRejectedView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
    }
}
