/*
 * Binds a discount layout that has no bound expressions. The constructor maps 11 view slots once
 * and hands nine views to AbstractDiscountFormBinding, and no observable value is ever read.
 * mDirtyFlags only records whether a pass is pending. Because onFieldChange always returns false,
 * only invalidateAll requests a rebind, and executeBindings does nothing but clear the flag.
 */
package app.ui.binding2;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class DiscountFormBindingImpl extends AbstractDiscountFormBinding
{
    /**
     * Maps ten keys to slots 1 to 10; slot 0 holds the root, which makes 11 slots in all.
     */
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags = -1L;
    
    static {
        VIEW_IDS = new SparseIntArray();
        DiscountFormBindingImpl.VIEW_IDS.put(2131363572, 1);
        DiscountFormBindingImpl.VIEW_IDS.put(2131363764, 2);
        DiscountFormBindingImpl.VIEW_IDS.put(2131363573, 3);
        DiscountFormBindingImpl.VIEW_IDS.put(2131363765, 4);
        DiscountFormBindingImpl.VIEW_IDS.put(2131363712, 5);
        DiscountFormBindingImpl.VIEW_IDS.put(2131362307, 6);
        DiscountFormBindingImpl.VIEW_IDS.put(2131363710, 7);
        DiscountFormBindingImpl.VIEW_IDS.put(2131362722, 8);
        DiscountFormBindingImpl.VIEW_IDS.put(2131361898, 9);
        DiscountFormBindingImpl.VIEW_IDS.put(2131362101, 10);
    }
    
    public DiscountFormBindingImpl(final View view) {
        this(view, ViewDataBinding.mapBindings(view, 11, null, DiscountFormBindingImpl.VIEW_IDS));
    }

    private DiscountFormBindingImpl(final View view, final Object[] d) {
        // The casts fix each slot's view type. The slots go in superclass parameter order (9, 10,
        // 6, 1, 3, 7, 5, 2, 4), so moving a view means changing both this call and VIEW_IDS.
        super(null, view, (Button)d[9], (Button)d[10], (EditText)d[6], (SwitchCompat)d[1], (SwitchCompat)d[3], (TextView)d[7], (TextView)d[5], (TextView)d[2], (TextView)d[4]);
        final LinearLayout layout = (LinearLayout)d[8];
        ((ConstraintLayout)d[0]).setTag((Object)null);
        this.setRootTag(view);
        // Replaces the initial -1 with 1, so hasPendingBindings stays true until the first pass.
        this.invalidateAll();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object o) {
        return false;
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
