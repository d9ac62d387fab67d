/*
 * Binds a screen made of an app bar, a toolbar, a swipe-refresh list and one text view, with no
 * variables to bind. The constructor maps six views and passes four of them to ToolbarListBinding.
 * executeBindings only clears the pending flag, because no view depends on data.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class SimpleToolbarListBinding extends ToolbarListBinding {

    /**
     * Maps five view ids to slots 1 to 5 of the bindings array. Slot 0 holds the root
     * ConstraintLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(2131361893, 1);
        viewIdMap.put(2131363845, 2);
        viewIdMap.put(2131363254, 3);
        viewIdMap.put(2131363561, 4);
        viewIdMap.put(2131362327, 5);
    }

    public SimpleToolbarListBinding(View view) {
        this(view, mapBindings(view, 6, null, viewIdMap));
    }

    private SimpleToolbarListBinding(View view, Object[] bindings) {
        super(null, view,
                (TextView) bindings[5],
                (SwipeRefreshLayout) bindings[3],
                (RecyclerView) bindings[4],
                (MaterialToolbar) bindings[2]);
        // only checks the type of a view that has no field
        AppBarLayout appBar = (AppBarLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only pending state. hasPendingBindings reports true from this point
            // until executeBindings resets the mask to zero.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
