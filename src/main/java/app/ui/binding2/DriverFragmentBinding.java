/*
 * Concrete binding for the drivers list layout: it finds the layout's views, gives the toolbar,
 * RecyclerView and SwipeRefreshLayout to its base, and has no bound expressions. invalidateAll
 * marks bit 2 and requests a rebind, and executeBindings only clears the flags. Because
 * onFieldChange never reports a change, hasPendingBindings stays false after the first pass until
 * invalidateAll is called again.
 */
package app.ui.binding2;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


public final class DriverFragmentBinding extends DriverFragmentBindingBase {

    public static final SparseIntArray sViewIdIndices;

    static {
        sViewIdIndices = new SparseIntArray();
        sViewIdIndices.put(2131361893, 1);
        sViewIdIndices.put(2131363845, 2);
        sViewIdIndices.put(2131362292, 3);
        sViewIdIndices.put(2131362293, 4);
    }

    public long mDirtyFlags = -1L;

    public DriverFragmentBinding(final View root) {
        this(root, ViewDataBinding.mapBindings(root, 5, null, sViewIdIndices));
    }

    // The views have to be looked up before the superclass constructor receives them.
    private DriverFragmentBinding(final View root, final Object[] bindings) {
        // The base takes the toolbar, the list and the refresh layout in that order, which differs
        // from the slot order: slot 2 is the toolbar, slot 4 the list and slot 3 the refresh
        // layout.
        super(null, root, (Toolbar) bindings[2], (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[3]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int eventId, final Object obj) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
