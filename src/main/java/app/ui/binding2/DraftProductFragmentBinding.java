/*
 * Binds the draft products screen. It looks up the layout's views, hands the list, the empty text
 * and the toolbar to its base, and shows the empty text only while the view model's item list is
 * an empty list. Dirty bits in mDirtyFlags record what changed: onFieldChange sets bit 1 when the
 * observed items LiveData fires, and invalidateAll sets bit 8. executeBindings takes and clears
 * the bits under the lock before it touches views. The constructor ends with invalidateAll, so the
 * first pass binds everything.
 */
package app.ui.binding2;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.drafts.DraftViewModel;

public final class DraftProductFragmentBinding extends DraftProductFragmentBindingBase {

    /**
     * Keys are view ids and values are the slot each found view takes in the array mapBindings
     * returns. Slots 0 and 1 are not listed here.
     */
    public static final SparseIntArray sViewIdIndices;

    static {
        sViewIdIndices = new SparseIntArray();
        sViewIdIndices.put(2131362281, 2);
        sViewIdIndices.put(2131361893, 3);
        sViewIdIndices.put(2131363845, 4);
    }

    public long mDirtyFlags = -1L;

    public DraftProductFragmentBinding(final View root) {
        this(root, ViewDataBinding.mapBindings(root, 5, null, sViewIdIndices));
    }

    // The views have to be looked up before the superclass constructor receives them.
    private DraftProductFragmentBinding(final View root, final Object[] bindings) {
        // Slot 2 is the RecyclerView, slot 1 the empty text and slot 4 the toolbar.
        super(null, root, (RecyclerView) bindings[2], (TextView) bindings[1], (Toolbar) bindings[4]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        emptyView.setTag(null);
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
            mDirtyFlags = (long) 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int eventId, final Object obj) {
        // Only field 0 is observed: the items LiveData registered in executeBindings. Any other id
        // reports no change.
        if (localFieldId != 0) {
            return false;
        } else {
            boolean changed = false;
            if (eventId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                    changed = true;
                }
            }
            return changed;
        }
    }

    @Override
    public final void executeBindings() {
        int emptyViewVisibility;
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        emptyViewVisibility = 0;
        final DraftViewModel viewModel = this.viewModel;

        // Mask 0xd covers bit 1 and the full-rebind bit 8, so both an item change and
        // invalidateAll re-register the LiveData and recompute the visibility.
        if ((dirtyFlags & 0xdL) != 0L) {
            final MutableLiveData<? extends List<?>> itemsLiveData = (viewModel != null) ? viewModel.items : null;
            updateLiveDataRegistration(0, itemsLiveData);

            final List<?> productItems = (itemsLiveData != null) ? itemsLiveData.getValue() : null;
            // A null view model, null LiveData or null list counts as not empty, so the empty text
            // stays GONE. For example, an empty list gives VISIBLE and a list of three items gives
            // GONE.
            final boolean isEmpty = (productItems != null) ? productItems.isEmpty() : false;

            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags |= isEmpty ? 32L : 16L;
            }
            emptyViewVisibility = isEmpty ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0xdL) != 0L) {
            emptyView.setVisibility(emptyViewVisibility);
        }
    }
}
