/*
 * Routes a dialog button press to the shared WeakDialogCallback, with the action code choosing
 * which of its two methods runs.
 */
package app.ui.misc;

import android.content.DialogInterface;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final WeakDialogCallback callback;

    public PermissionDialogClickListener(WeakDialogCallback weakDialogCallback, int i) {
        action = i;
        this.callback = weakDialogCallback;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Action 0 cancels; any other value, not only 1, proceeds. The pressed button index is
        // ignored.
        switch (action) {
            case 0:
                this.callback.cancel();
                break;
            default:
                this.callback.proceed();
                break;
        }
    }
}
