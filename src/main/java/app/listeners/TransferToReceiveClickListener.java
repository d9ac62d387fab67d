package app.listeners;

import android.view.View;

import app.base.BaseDetailActivity;
import com.dorsaren.makipos.app.ui.activity.TransferToReceiveDetailActivity;

/**
 * Every click goes back, whatever mode the listener was built with.
 */
public final class TransferToReceiveClickListener implements View.OnClickListener {
    public final TransferToReceiveDetailActivity activity;
    public final int mode;

    public TransferToReceiveClickListener(TransferToReceiveDetailActivity transferToReceiveDetailActivity, int i) {
        this.mode = i;
        this.activity = transferToReceiveDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        BaseDetailActivity baseDetailActivity = this.activity;
        baseDetailActivity.onBackPressed();
    }
}
