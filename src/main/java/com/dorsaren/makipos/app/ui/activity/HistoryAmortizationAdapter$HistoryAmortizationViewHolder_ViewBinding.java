/*
 * Fills every view field of the amortization row holder from the row's item view and wires the
 * send-email button to the holder. Each field is looked up by id and cast to the field's type, and
 * the string passed along names the field or method being bound. unbind undoes all of it and may
 * run only once; a second call throws because `target` is already null.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tubb.smrv.SwipeHorizontalMenuLayout;

import binding.ViewFinder;

public class HistoryAmortizationAdapter$HistoryAmortizationViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from the constructor until unbind; null is the marker that the bindings are
     * cleared.
     */
    public HistoryAmortizationAdapter$HistoryAmortizationViewHolder target;

    /**
     * The button is not a field of the holder, so only this object holds it, and unbind needs it
     * to remove the listener.
     */
    public View sendEmailButton;

    public HistoryAmortizationAdapter$HistoryAmortizationViewHolder_ViewBinding(HistoryAmortizationAdapter$HistoryAmortizationViewHolder target, View amortizationItemView) {
        this.target = target;

        // This call looks up and casts in one step; the following lines do the same work in two
        // calls, findRequiredView then castView.
        target.tviDatePayment = ViewFinder.findRequiredViewAsType(amortizationItemView, 2131363913, "field 'tviDatePayment'", TextView.class);
        target.tviAmount = ViewFinder.castView(ViewFinder.findRequiredView(amortizationItemView, 2131363877, "field 'tviAmount'"), 2131363877, "field 'tviAmount'", TextView.class);
        target.tviDocuments = ViewFinder.castView(ViewFinder.findRequiredView(amortizationItemView, 2131363925, "field 'tviDocuments'"), 2131363925, "field 'tviDocuments'", TextView.class);
        target.tviTypePayments = ViewFinder.castView(ViewFinder.findRequiredView(amortizationItemView, 2131364052, "field 'tviTypePayments'"), 2131364052, "field 'tviTypePayments'", TextView.class);
        target.tviImage = ViewFinder.findRequiredView(amortizationItemView, 2131363939, "field 'tviImage'");
        target.mSwipeLayout = ViewFinder.castView(ViewFinder.findRequiredView(amortizationItemView, 2131363373, "field 'mSwipeLayout'"), 2131363373, "field 'mSwipeLayout'", SwipeHorizontalMenuLayout.class);
        target.mViewAccepted = ViewFinder.castView(ViewFinder.findRequiredView(amortizationItemView, 2131362837, "field 'mViewAccepted'"), 2131362837, "field 'mViewAccepted'", ImageView.class);
        target.mTextEmployee = ViewFinder.castView(ViewFinder.findRequiredView(amortizationItemView, 2131363928, "field 'mTextEmployee'"), 2131363928, "field 'mTextEmployee'", TextView.class);

        sendEmailButton = ViewFinder.findRequiredView(amortizationItemView, 2131361963, "method 'onSendAmortizationEmail'");
        // The listener is given the holder itself, not the button.
        sendEmailButton.setOnClickListener(new SendEmailClickListener(target));
    }

    @Override
    public final void unbind() {
        HistoryAmortizationAdapter$HistoryAmortizationViewHolder target = this.target;
        // Reading into a local first lets the guard reject a repeated unbind before anything is
        // changed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later unbind call hits the guard.
        this.target = null;

        target.tviDatePayment = null;
        target.tviAmount = null;
        target.tviDocuments = null;
        target.tviTypePayments = null;
        target.tviImage = null;
        target.mSwipeLayout = null;
        target.mViewAccepted = null;
        target.mTextEmployee = null;

        // Removing the listener drops the button's reference to the holder before the button
        // reference itself is cleared.
        sendEmailButton.setOnClickListener(null);
        sendEmailButton = null;
    }
}
