/*
 * Binds a row with back and close buttons, a divider and two texts. Every view arrives through the
 * constructor, and the flag methods change no view.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;


public final class ItemActionBinding extends BindingItemBinding {
    // Maps view ids to their binding indexes.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at 0, and this constructor does not call invalidateAll, so hasPendingBindings reports
     * false until invalidateAll is called.
     */
    public long mDirtyFlags;

    static {
        // Holds the same five ids and slots as ItemRowBinding's map.
        sViewsWithIds.put(2131362247, 1);
        sViewsWithIds.put(2131362315, 2);
        sViewsWithIds.put(2131362607, 3);
        sViewsWithIds.put(2131362610, 4);
        sViewsWithIds.put(2131362273, 5);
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
            // Bit 1 is the only flag used here; executeBindings resets it to 0 without writing any
            // view.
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

    /**
     * The caller supplies views it has already looked up, and the superclass BindingItemBinding
     * receives them in this order.
     */
    public ItemActionBinding(DataBindingComponent bindingComponent, View root, ImageButton backButton,
                             View divider, ImageButton closeButton, TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, backButton, divider, closeButton, titleView, subtitleView);
    }
}
