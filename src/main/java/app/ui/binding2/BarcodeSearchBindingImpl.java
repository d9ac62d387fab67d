/*
 * Maps a 19-slot view tree, where the view_filter_input include arrives in slot 1 as its own
 * SearchRowBinding, into the typed fields of BarcodeSearchBinding, then fills the extra and alias
 * fields from the same slots. The nested binding is registered with setContainedBinding, and
 * invalidateAll, hasPendingBindings and executeBindings each pass on to filterInput after handling
 * this binding's own dirtyFlags. Bit 2 marks a full invalidation and bit 1 a change reported for
 * local field 0 with field id 0; executeBindings clears both and then runs the nested binding's
 * pending bindings.
 */
package app.ui.binding2;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.journeyapps.barcodescanner.CompoundBarcodeView;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class BarcodeSearchBindingImpl extends BarcodeSearchBinding {
    public static final IncludedLayouts includedLayouts;
    // View id -> index in the bindings array
    public static final SparseIntArray idIndexMap;
    public long dirtyFlags;

    public BarcodeSearchBindingImpl(View root) {
        // includedLayouts makes mapBindings put a binding object for the included layout in slot 1
        // instead of its root view.
        this(root, ViewDataBinding.mapBindings(root, 19, includedLayouts, idIndexMap));
    }

    private BarcodeSearchBindingImpl(View root, Object[] bindings) {
        // Slot 1 is cast to SearchRowBinding because includedLayouts places a binding there, not a
        // view.
        super(null, root, (ImageButton) bindings[4], (CompoundBarcodeView) bindings[14], (ImageButton) bindings[8], (FrameLayout) bindings[15], (TextView) bindings[16], (SearchRowBinding) bindings[1], (ImageButton) bindings[9], (ProgressBar) bindings[18], (TextView) bindings[17], (ImageButton) bindings[6], (RecyclerView) bindings[11], (FrameLayout) bindings[13], (SearchView) bindings[7], (FloatingActionButton) bindings[12]);
        // -1 marks every bit dirty only until invalidateAll at the end of the constructor sets it
        // to 2.
        this.dirtyFlags = -1L;
        // Slots 2, 3, 5 and 10 (appBar and the detail, tools and total rows) are kept outside the base constructor.
        this.appBarLayout = (AppBarLayout) bindings[2];
        this.detailLayout = (View) bindings[3];
        this.toolsLayout = (View) bindings[5];
        this.totalLayout = (View) bindings[10];
        // These three aliases refer to the same objects as filterInput, resultsList and titleText;
        // they are plain fields, so reassigning one does not change the other.
        this.searchLayout = this.filterInput;
        this.recyclerView = this.resultsList;
        this.totalText = this.titleText;
        // Link the included filter input back to this binding
        ViewDataBinding containedBinding = this.filterInput;
        if (containedBinding != null) {
            // Makes this binding the container of the search row binding, tying the search row's
            // rebinds to this one.
            setContainedBinding(containedBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // When this binding has nothing pending, the answer comes from the search row, so a change
        // pending only inside it still counts.
        return this.filterInput.hasPendingBindings();
    }

    @Override // ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // Invalidating the search row first makes the rebind requested next re-execute it as well.
        this.filterInput.invalidateAll();
        requestRebind();
    }

    @Override // ViewDataBinding
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only local field 0 is tracked, matching the count of 1 passed to the base constructor.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                // OR-ed rather than assigned so a pending bit 2 from invalidateAll is kept.
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override // ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the search row's pending bindings now, right after this binding's, rather than
        // waiting for its own scheduled rebind.
        this.filterInput.executePendingBindings();
    }

    static {
        // Sized 19 to match the slot count; entry 0 says the root in slot 0 includes one layout,
        // view_filter_input, whose binding goes to slot 1.
        IncludedLayouts includes = new IncludedLayouts(19);
        includedLayouts = includes;
        includes.layouts[0] = new String[]{"view_filter_input"};
        includes.indexes[0] = new int[]{1};
        ((int[][]) includes.layoutIds)[0] = new int[]{2131558829};
        SparseIntArray sparseIntArray = new SparseIntArray();
        idIndexMap = sparseIntArray;
        // Ids map to slots 2 through 18; slots 0 and 1 come from the root and the include.
        sparseIntArray.put(2131361893, 2);
        idIndexMap.put(2131363846, 3);
        idIndexMap.put(2131361910, 4);
        idIndexMap.put(2131363699, 5);
        idIndexMap.put(2131363085, 6);
        idIndexMap.put(2131363438, 7);
        idIndexMap.put(2131362117, 8);
        idIndexMap.put(2131362515, 9);
        idIndexMap.put(2131362397, 10);
        idIndexMap.put(2131363251, 11);
        idIndexMap.put(2131363457, 12);
        idIndexMap.put(2131363418, 13);
        idIndexMap.put(2131361915, 14);
        idIndexMap.put(2131362214, 15);
        idIndexMap.put(2131362215, 16);
        idIndexMap.put(2131363064, 17);
        idIndexMap.put(2131362764, 18);
    }
}
