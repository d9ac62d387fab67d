/*
 * Forwards a click on an amortization history row to the holder's onSendAmortizationEmail. It does
 * this through ButterKnife's DebouncingOnClickListener, which drops clicks that arrive before the
 * previous click's handling is released.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SendEmailClickListener extends DebouncingOnClickListener {
    public final HistoryAmortizationAdapter$HistoryAmortizationViewHolder holder;

    public SendEmailClickListener(HistoryAmortizationAdapter$HistoryAmortizationViewHolder historyAmortizationAdapter$HistoryAmortizationViewHolder) {
        this.holder = historyAmortizationAdapter$HistoryAmortizationViewHolder;
    }

    @Override
    public final void doClick(View view) {
        this.holder.onSendAmortizationEmail();
    }
}
