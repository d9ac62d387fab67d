/*
 * Sends a click on the voucher attachment screen to the activity, chosen by the mode fixed at
 * construction. Mode 0 handles an accepted voucher and mode 1 a rejected one.
 */
package app.listeners;

import android.view.View;

import com.dorsaren.makipos.app.ui.activity.AttachVoucherActivity;

import click.ClickListenerBase;

public final class AttachVoucherClickListener extends ClickListenerBase {
    public final int mode;
    public final AttachVoucherActivity activity;

    public AttachVoucherClickListener(AttachVoucherActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onViewClick(View v) {
        switch (mode) {
            case 0:
                this.activity.handlerSuccessVoucher();
                break;

            case 1:
                this.activity.handlerRejectedVoucher();
                break;

            // Any mode other than 0 or 1 lands here and goes back.
            default:
                this.activity.onBack();
                break;
        }
    }
}
