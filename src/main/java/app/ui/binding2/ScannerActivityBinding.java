/*
 * Concrete binding for the scanner screen: it finds six view slots, hands the toolbar and the
 * CompoundBarcodeView to BaseScannerBinding, and binds no expressions. Dirty state is a single
 * bit: invalidateAll sets bit 1 and requests a rebind, and executeBindings clears it. Because
 * onFieldChange never reports a change, hasPendingBindings stays false after the first pass until
 * invalidateAll runs again.
 */
package app.ui.binding2;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.journeyapps.barcodescanner.CompoundBarcodeView;


public final class ScannerActivityBinding extends BaseScannerBinding {

    public static final SparseIntArray sViewIdIndices;

    static {
        sViewIdIndices = new SparseIntArray();
        sViewIdIndices.put(2131361890, 1);
        sViewIdIndices.put(2131363845, 2);
        sViewIdIndices.put(2131363477, 3);
        sViewIdIndices.put(2131364226, 4);
        sViewIdIndices.put(2131362567, 5);
    }

    public long mDirtyFlags = -1L;

    public ScannerActivityBinding(final View root) {
        this(root, ViewDataBinding.mapBindings(root, 6, null, sViewIdIndices));
    }

    // The views have to be looked up before the superclass constructor receives them.
    private ScannerActivityBinding(final View root, final Object[] bindings) {
        // Slot 2 holds the toolbar and slot 4 the barcode view. The casts throw ClassCastException
        // if the layout puts another view type at those ids.
        super(null, root, (Toolbar) bindings[2], (CompoundBarcodeView) bindings[4]);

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
