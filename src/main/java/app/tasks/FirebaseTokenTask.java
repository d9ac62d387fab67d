package app.tasks;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.fingerprint2.CanvasMatrix;
import app.popup.PowerMenuPopup;

/**
 * Small jobs posted to a handler, a view or an executor; kind picks the job, first and second are
 * what it works on.
 * Kinds 0 (the Crashlytics rollouts store writing its assignment list) and 2 (ExecutorPrinter
 * sending its text to the printer) have no job written here yet: the printer manager and the
 * rollouts store they would call do not exist in the sources.
 */
public final class FirebaseTokenTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public FirebaseTokenTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void run() {
        switch (kind) {
            case 3:
                // Debounced search code (InventoryViewModel): the last distinct code goes on to
                // the LiveData the search switches on.
                ((MutableLiveData<Object>) first).setValue(((LiveData<Object>) second).getValue());
                return;
            case 7:
                // The sale could not be stored (SaleSyncTask): the failure goes to the caller.
                ((CanvasMatrix) first).onError((Exception) second);
                return;
            case 9:
                // The dim background is up: the menu opens below its anchor.
                ((PowerMenuPopup) first).getPopupWindow().showAsDropDown((View) second);
                return;
            case 18:
            case 25:
            case 26:
                // A search field made focusable on its first tap (inventory process, customer
                // list, products): it takes the focus and the keyboard opens for it.
                View field = (View) second;
                field.requestFocus();
                InputMethodManager manager = (InputMethodManager) field.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (manager != null) {
                    manager.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT);
                }
                return;
            default:
        }
    }
}
