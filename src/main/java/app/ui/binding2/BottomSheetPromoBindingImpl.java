/*
 * Binds a bottom sheet layout whose views are looked up but never given data. The public
 * constructor maps the root's views into six slots through sViewsWithIds, and the private one
 * passes the button and list to the superclass. The flag methods keep the standard rebind cycle on
 * mDirtyFlags alone: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reports it.
 */
package app.ui.binding2;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;


public final class BottomSheetPromoBindingImpl extends BottomSheetPromoBinding {
    // Maps view ids to their binding indexes.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, so every bit reads dirty until the constructor's invalidateAll replaces it
     * with 1.
     */
    public long mDirtyFlags = -1L;

    static {
        // Each entry puts the view with that id into the given slot of the array mapBindings
        // returns.
        sViewsWithIds.put(2131361896, 1);
        sViewsWithIds.put(2131363845, 2);
        sViewsWithIds.put(2131363252, 3);
        sViewsWithIds.put(2131362034, 4);
        sViewsWithIds.put(2131361897, 5);
    }

    public BottomSheetPromoBindingImpl(View root) {
        // mapBindings returns six slots: index 0 is the root layout, and 1 to 5 are the views
        // found through sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(root, 6, null, sViewsWithIds));
    }

    private BottomSheetPromoBindingImpl(View root, Object[] bindings) {
        // Slot 5 must be a Button and slot 3 a RecyclerView, or the cast throws ClassCastException
        // while the sheet is bound.
        super(null, root, (Button) bindings[5], (RecyclerView) bindings[3]);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
        FrameLayout frameLayout = (FrameLayout) bindings[4];
        Toolbar toolbar = (Toolbar) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets bit 1, so a new binding reports pending bindings until executeBindings runs.
        invalidateAll();
    }

    // Whether bindings are pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    // Marks all bindings dirty and requests a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // Handles a change of an observed field.
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    // Applies pending bindings.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
