/*
 * Runnable that reports one of three outcomes to a SyncCallback, chosen by kind: kinds 0 and 1
 * each pass onSyncError a new Exception carrying a fixed message, and every other kind turns off
 * the progress display of the callback manager's activity.
 */
package app.sales.sync;

import com.dorsaren.makipos.app.ui.activity.SaleManagerActivity;

import app.callback.SyncCallback;

public final class SaleCallbackTask implements Runnable {
    public final int kind;
    public final SyncCallback callback;

    public SaleCallbackTask(final SyncCallback callback, final int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    private void reportRestartError(final SyncCallback callback) {
        final Exception exception = new Exception("RESTART_ERROR_NO_PROCESS");
        callback.onSyncError(exception);
    }

    private void reportWorkInProgress(final SyncCallback callback) {
        final Exception exception = new Exception("WORK_IN_PROGRESS");
        callback.onSyncError(exception);
    }

    private void hideProgress(final SyncCallback callback) {
        final SaleManagerActivity activity = callback.manager.activity;
        // The manager may have no activity attached; then nothing is hidden and no error is
        // raised.
        if (activity != null) {
            activity.showProgress(false);
        }
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                reportRestartError(callback);
                break;
            case 1:
                reportWorkInProgress(callback);
                break;
            default:
                hideProgress(callback);
                break;
        }
    }
}
