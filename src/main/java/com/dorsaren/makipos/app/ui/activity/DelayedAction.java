package com.dorsaren.makipos.app.ui.activity;

/**
 * The second half of DetailProductActivity.showMessageDelayed: half a second after the
 * "operation done" message, the server's response text is shown as well.
 */
public final class DelayedAction implements Runnable {
    public final DetailProductActivity activity;
    public final String response;

    public DelayedAction(DetailProductActivity activity, String response) {
        this.activity = activity;
        this.response = response;
    }

    @Override // java.lang.Runnable
    public final void run() {
        activity.showError(response);
    }
}
