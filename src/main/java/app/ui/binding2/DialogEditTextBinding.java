/*
 * Binds a layout of an approve Button, a cancel Button and an EditText by passing them straight to
 * SingleInputBinding; no variables are bound, so a rebind only clears dirtyFlags.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public final class DialogEditTextBinding extends SingleInputBinding {
    // View id -> index in the bindings array
    public static final SparseIntArray idIndexMap;
    /**
     * Java starts this at 0, so hasPendingBindings is false until invalidateAll sets bit 1.
     */
    public long dirtyFlags;

    public DialogEditTextBinding(DataBindingComponent bindingComponent, View root, Button approveButton, Button cancelButton, EditText titleText) {
        super(bindingComponent, root, approveButton, cancelButton, titleText);
    }

    @Override // ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // ViewDataBinding
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable is tracked, so a field change is reported as needing no rebind.
        return false;
    }

    @Override // ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the bit is the whole rebind because nothing is bound.
            this.dirtyFlags = 0;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idIndexMap = sparseIntArray;
        sparseIntArray.put(2131362563, 1);
        idIndexMap.put(2131362428, 2);
        idIndexMap.put(2131362363, 3);
        idIndexMap.put(2131362011, 4);
        idIndexMap.put(2131362007, 5);
    }
}
