/*
 * Sends any click to the transfer-to-receive detail activity's onBackPressed, reached through
 * BaseActivity. The mode is stored but never read, so every instance behaves the same.
 */
package app.listeners;

import android.view.View;

import base.BaseActivity;
import com.dorsaren.makipos.app.ui.activity.TransferToReceiveDetailActivity;

public final class TransferToReceiveClickListener implements View.OnClickListener {
    public final TransferToReceiveDetailActivity activity;
    public final int mode;

    public TransferToReceiveClickListener(TransferToReceiveDetailActivity transferToReceiveDetailActivity, int i) {
        this.mode = i;
        this.activity = transferToReceiveDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity baseDetailActivity = this.activity;
        baseDetailActivity.onBackPressed();
    }
}
