/*
 * Binds a view tree of 33 mapped slots, casting slots into the typed views the
 * ActivityDetailSalesBinding base holds, and keeps one dirty bit that tracks whether a rebind is
 * pending. Construction maps the views, clears the root's tag, tags the root as bound and requests
 * the first rebind. No variables or observable fields are bound, so executeBindings only clears
 * the bit.
 */
package app.ui.binding2;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ActivityDetailSalesBindingImpl extends ActivityDetailSalesBinding {
    // View id -> index in the bindings array
    public static final SparseIntArray idIndexMap;
    /**
     * Pending-rebind bits; only bit 1 is used: invalidateAll sets it, executeBindings clears it,
     * and hasPendingBindings reports whether it is nonzero.
     */
    public long dirtyFlags;

    public ActivityDetailSalesBindingImpl(View root) {
        // mapBindings walks root and fills a 33-element array, placing each view whose id appears
        // in idIndexMap at the mapped index.
        this(root, ViewDataBinding.mapBindings(root, 33, null, idIndexMap));
    }

    private ActivityDetailSalesBindingImpl(View root, Object[] bindings) {
        // Each cast picks a slot by index in the order of the base constructor's parameters, so
        // changing an index or a parameter's position means changing the other too, or the cast
        // fails with ClassCastException when the binding is built.
        super(null, root, (ImageButton) bindings[8], (ImageButton) bindings[5], (ImageButton) bindings[6], (ImageButton) bindings[7], (TextView) bindings[11], (ImageButton) bindings[9], (ImageButton) bindings[3], (TextView) bindings[12], (TextView) bindings[14], (TextView) bindings[31], (LinearLayout) bindings[29], (RecyclerView) bindings[21], (TextView) bindings[24], (TextView) bindings[25], (TextView) bindings[26], (TextView) bindings[28], (TextView) bindings[4], (Button) bindings[27], (TextView) bindings[13]);
        // -1 marks every bit dirty only until invalidateAll at the end of the constructor replaces
        // it with 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Associates this binding with the root view so the data binding library can find it from
        // that view later.
        setRootTag(root);
        // requestRebind schedules executeBindings, which runs the first (empty) bind.
        invalidateAll();
    }

    @Override // ViewDataBinding
    public final boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings write under, so a set or
        // clear is never seen half-done.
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
        // Returning false tells the framework that the change needs no rebind.
        return false;
    }

    @Override // ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // With nothing bound, clearing the bit is the whole rebind.
            this.dirtyFlags = 0;
        }
    }

    static {
        // Ids map to slots 1 through 32, within the 33-slot array passed to mapBindings; slot 0
        // holds the root ConstraintLayout.
        SparseIntArray sparseIntArray = new SparseIntArray();
        idIndexMap = sparseIntArray;
        sparseIntArray.put(2131361893, 1);
        idIndexMap.put(2131363845, 2);
        idIndexMap.put(2131362733, 3);
        idIndexMap.put(2131363669, 4);
        idIndexMap.put(2131362024, 5);
        idIndexMap.put(2131362026, 6);
        idIndexMap.put(2131362030, 7);
        idIndexMap.put(2131362022, 8);
        idIndexMap.put(2131362584, 9);
        idIndexMap.put(2131362715, 10);
        idIndexMap.put(2131362380, 11);
        idIndexMap.put(2131362903, 12);
        idIndexMap.put(2131364032, 13);
        idIndexMap.put(2131362910, 14);
        idIndexMap.put(2131362685, 15);
        idIndexMap.put(2131363727, 16);
        idIndexMap.put(2131363729, 17);
        idIndexMap.put(2131363730, 18);
        idIndexMap.put(2131363733, 19);
        idIndexMap.put(2131363732, 20);
        idIndexMap.put(2131363404, 21);
        idIndexMap.put(2131363273, 22);
        idIndexMap.put(2131362717, 23);
        idIndexMap.put(2131363622, 24);
        idIndexMap.put(2131363623, 25);
        idIndexMap.put(2131363661, 26);
        idIndexMap.put(2131363804, 27);
        idIndexMap.put(2131363662, 28);
        idIndexMap.put(2131363134, 29);
        idIndexMap.put(2131363794, 30);
        idIndexMap.put(2131362921, 31);
        idIndexMap.put(2131362239, 32);
    }
}
