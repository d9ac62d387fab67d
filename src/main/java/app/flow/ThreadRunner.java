package app.flow;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Posted when an input dialog opens (kind tells the places apart; every kind does the same):
 * focuses the field and shows the keyboard.
 */
public final class ThreadRunner implements Runnable {
    public final EditText field;
    public final Context context;
    public final int kind;

    public ThreadRunner(EditText field, Context context, int kind) {
        this.field = field;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void run() {
        field.requestFocus();
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
