/*
 * Binding for a radio button inside a FrameLayout root. It finds the button by id in an inflated
 * tree and hands it to RadioItemBinding. With no data to bind, invalidateAll sets a dirty flag and
 * executeBindings clears it.
 */
package app.ui.binding2;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;


public final class RadioFrameBinding extends RadioItemBinding {

    public static final SparseIntArray sparseViewIds;

    static {
        // The array is built and filled in the static block, so it is ready before any constructor
        // passes it to mapBindings.
        android.util.SparseIntArray sparsearray = new android.util.SparseIntArray();
        sparseViewIds = sparsearray;
        sparsearray.put(2131363229, 1);
    }

    public long dirtyFlags = -1L;

    public RadioFrameBinding(View view) {
        // Two slots: the root in slot 0 and the radio button in slot 1.
        this(view, ViewDataBinding.mapBindings(view, 2, null, sparseViewIds));
    }

    private RadioFrameBinding(View view, Object[] map) {
        super(null, view, (RadioButton) map[1]);
        ((FrameLayout) map[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object o) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
