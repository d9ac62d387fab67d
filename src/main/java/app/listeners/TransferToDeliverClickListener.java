/*
 * Sends any click to the transfer-to-deliver detail activity's onBackPressed, reached through
 * BaseActivity. The mode is stored but never read, so every instance behaves the same.
 */
package app.listeners;

import android.view.View;

import base.BaseActivity;
import com.dorsaren.makipos.app.ui.activity.TransferToDeliverDetailActivity;

public final class TransferToDeliverClickListener implements View.OnClickListener {
    public final TransferToDeliverDetailActivity activity;
    public final int mode;

    public TransferToDeliverClickListener(TransferToDeliverDetailActivity transferToDeliverDetailActivity, int i) {
        this.mode = i;
        this.activity = transferToDeliverDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity baseDetailActivity = this.activity;
        baseDetailActivity.onBackPressed();
    }
}
