/*
 * Handles a dialog being dismissed by branching on mode. Modes 0 and 1 run the onDismiss callback
 * of a CategoryItem target. Any other mode treats the target as a LoginActivity and, when a stored
 * token is present, starts a background coroutine in the login view model's scope to sync that
 * token.
 */
package app.sales4;

import androidx.lifecycle.ViewModelKt;
import android.content.DialogInterface;


import app.callback.LoginPresenter;
import app.callback.SyncSessionTokenLambda;
import app.storage.PrefsStore;
import com.dorsaren.makipos.app.ui.activity.LoginActivity;

import coroutines.AppDispatchers;
import coroutines.CoroutineLauncher;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    /**
     * Picks the branch in onDismiss and must match the runtime type of target, because each branch
     * casts target without checking it.
     */
    public final int mode;

    public final Object target;

    public DialogDismissListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        Object target = this.target;
        switch (this.mode) {
            case 0:
                ((CategoryItem) target).onDismiss.invoke();
                break;
            case 1:
                ((CategoryItem) target).onDismiss.invoke();
                break;
            default:
                LoginPresenter loginPresenter = ((LoginActivity) target).getLoginViewModel();
                String token = PrefsStore.getToken();
                // An empty stored token means no sync coroutine is started and the dismiss has no
                // further effect.
                if (token.length() != 0) {
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(loginPresenter), AppDispatchers.background, null, new SyncSessionTokenLambda(loginPresenter, token, null), 2);
                }
                break;
        }
    }
}
