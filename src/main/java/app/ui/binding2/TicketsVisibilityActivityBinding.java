/*
 * Concrete binding for a settings screen with six switches: it finds sixteen view slots, passes
 * the switches and the toolbar to SettingsBindingBase, and binds no expressions. invalidateAll
 * sets bit 1 and requests a rebind, executeBindings only clears the flags, and onFieldChange never
 * reports a change. The switches therefore keep whatever state other code gives them.
 */
package app.ui.binding2;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;


public final class TicketsVisibilityActivityBinding extends SettingsBindingBase {

    public static final SparseIntArray sViewIdIndices;

    static {
        sViewIdIndices = new SparseIntArray();
        sViewIdIndices.put(2131361890, 1);
        sViewIdIndices.put(2131363845, 2);
        sViewIdIndices.put(2131364171, 3);
        sViewIdIndices.put(2131362454, 4);
        sViewIdIndices.put(2131362466, 5);
        sViewIdIndices.put(2131363577, 6);
        sViewIdIndices.put(2131364103, 7);
        sViewIdIndices.put(2131363575, 8);
        sViewIdIndices.put(2131364113, 9);
        sViewIdIndices.put(2131363578, 10);
        sViewIdIndices.put(2131364122, 11);
        sViewIdIndices.put(2131363580, 12);
        sViewIdIndices.put(2131364133, 13);
        sViewIdIndices.put(2131363583, 14);
        sViewIdIndices.put(2131363582, 15);
    }

    public long mDirtyFlags = -1L;

    public TicketsVisibilityActivityBinding(final View root) {
        this(root, ViewDataBinding.mapBindings(root, 16, null, sViewIdIndices));
    }

    // The views have to be looked up before the superclass constructor receives them.
    private TicketsVisibilityActivityBinding(final View root, final Object[] bindings) {
        // The switches are not passed in slot order: switchOne is slot 8, switchTwo 12,
        // switchThree 6, switchFour 15, switchFive 14 and switchSix 10, and the toolbar is slot 2.
        // Editing the slots in sViewIdIndices means updating these indices to match.
        super(null, root, (SwitchCompat) bindings[8], (SwitchCompat) bindings[12], (SwitchCompat) bindings[6], (SwitchCompat) bindings[15], (SwitchCompat) bindings[14], (SwitchCompat) bindings[10], (Toolbar) bindings[2]);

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
            mDirtyFlags = 1L;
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
