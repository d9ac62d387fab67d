/*
 * Runs one fixed UI action against an activity, chosen by selector: 0 stops the refresh indicator
 * of a ProductsActivity, and 1, 2 or any other value re-enable the print button of three different
 * activity types.
 */
package com.dorsaren.makipos.app.ui.activity;

import base.BaseActivity;

public final class ActivityUiRunnable implements Runnable {
    public final int selector;
    public final BaseActivity target;

    public ActivityUiRunnable(BaseActivity target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                ((ProductsActivity) this.target).refreshLayout.setRefreshing(false);
                return;
            case 1:
                ((TransactionHistoryActivity) this.target).btnPrint.setEnabled(true);
                return;
            case 2:
                ((TransferToDeliverDetailActivity) this.target).btnPrint.setEnabled(true);
                return;
            // The target must be the type that the selector expects, or the cast throws
            // ClassCastException.
            default:
                ((TransferToReceiveDetailActivity) this.target).btnPrint.setEnabled(true);
                return;
        }
    }
}
