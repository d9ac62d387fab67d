/*
 * Binds a layout with two buttons and an edit text while observing no data. A single pending flag
 * is set by invalidateAll and cleared by executeBindings, which writes nothing to the views, so a
 * rebind only resets that flag.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public final class ButtonEditTextBinding extends ButtonsBinding {

    /**
     * Nonzero means a rebind is pending; the code here only ever stores 0 or 1 in it.
     */
    public long pendingFlags;
    /**
     * Pairs four layout view ids with binding slot indexes 1 to 4; viewsWithIds refers to this
     * same map object, not a copy.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /** viewIdMap under the name the binder mapper reads. */
    public static final SparseIntArray viewsWithIds = viewIdMap;
    static {
        viewIdMap.put(2131362335, 1);
        viewIdMap.put(2131362724, 2);
        viewIdMap.put(2131362856, 3);
        viewIdMap.put(2131362864, 4);
    }

    public ButtonEditTextBinding(DataBindingComponent bindingComponent, View view, Button button, Button button2, EditText editText) {
        super(bindingComponent, view, button, button2, editText);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // No observable fields are registered, so every change report is declined and never marks
        // the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }
}
