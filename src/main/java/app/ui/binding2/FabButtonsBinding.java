/*
 * Binds a layout with a cancel Button, an ImageButton and a FloatingActionButton, wiring their
 * clicks to the MapFragment held in the base class's viewModel field. executeBindings takes and
 * clears dirtyFlags under the lock; when bit 1 or 2 is set and a fragment is present, it reuses or
 * creates two ActionClickListener objects aimed at that fragment, and with no fragment both
 * buttons get null listeners. The floating button's SourceClickListener is built once in the
 * constructor, with this binding as its ClickHandler, and attached only when bit 2 is set. onClick
 * asks the fragment for location permission.
 */
package app.ui.binding2;

import app.ui.listener.ClickHandler;
import app.ui.listener.SourceClickListener;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.courier.ui.MapFragment;

public final class FabButtonsBinding extends FabFormBinding implements ClickHandler {
    // View id -> index in the bindings array
    public static final SparseIntArray idIndexMap;
    /**
     * Cached between rebinds so each executeBindings reuses the same listener objects and only
     * retargets their fragment.
     */
    public ActionClickListener firstClickListener;
    public final ImageButton imageButton;
    public final SourceClickListener clickListener;
    public long dirtyFlags;
    public ActionClickListener secondClickListener;

    public FabButtonsBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 6, null, idIndexMap));
    }

    private FabButtonsBinding(View root, Object[] bindings) {
        super(null, root, (Button) bindings[2], (FloatingActionButton) bindings[3]);
        this.dirtyFlags = -1L;
        // Clears the tags mapBindings used to locate these views once they are mapped.
        this.cancelButton.setTag(null);
        this.floatingButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ImageButton rootImageButton = (ImageButton) bindings[1];
        this.imageButton = rootImageButton;
        rootImageButton.setTag(null);
        setRootTag(root);
        // Created before invalidateAll because the first rebind attaches it to the floating
        // button.
        this.clickListener = new SourceClickListener(1, 1, this);
        invalidateAll();
    }

    @Override // ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is a full rebind: it rewires both buttons and is the only bit that attaches
            // the floating button's listener.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // ViewDataBinding
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override // callback.ClickHandler
    public final void onClick(int i) {
        // The click id is not read; each call asks the current fragment for permission with true,
        // and does nothing without a fragment.
        MapFragment mapFragment = ((FabFormBinding) this).viewModel;
        if (mapFragment != null) {
            mapFragment.requestLocationPermission(true);
        }
    }

    @Override // ViewDataBinding
    public final void executeBindings() {
        long flags;
        ActionClickListener imageListener;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MapFragment mapFragment = ((FabFormBinding) this).viewModel;
        ActionClickListener cancelListener = null;
        // Example: right after invalidateAll, flags is 2, so flags & 3 is 2, both buttons are
        // wired, and flags & 2 also attaches the floating listener.
        long dirtyFlags = flags & 3;
        // Without a fragment the dirty bits still reach the setters below, which then clear both
        // buttons' listeners with null.
        if (dirtyFlags == 0 || mapFragment == null) {
            imageListener = null;
        } else {
            ActionClickListener firstListener = this.firstClickListener;
            if (firstListener == null) {
                firstListener = new ActionClickListener(1);
                this.firstClickListener = firstListener;
            }
            firstListener.fragment = mapFragment;
            ActionClickListener secondListener = this.secondClickListener;
            if (secondListener == null) {
                secondListener = new ActionClickListener(0);
                this.secondClickListener = secondListener;
            }
            secondListener.fragment = mapFragment;
            // ActionClickListener(1) goes to the cancel button and ActionClickListener(0) to the
            // image button.
            cancelListener = firstListener;
            imageListener = secondListener;
        }
        if (dirtyFlags != 0) {
            this.cancelButton.setOnClickListener(cancelListener);
            this.imageButton.setOnClickListener(imageListener);
        }
        if ((flags & 2) != 0) {
            this.floatingButton.setOnClickListener(this.clickListener);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idIndexMap = sparseIntArray;
        // Ids map to slots 4 and 5 of the 6-slot array.
        sparseIntArray.put(2131363705, 4);
        idIndexMap.put(2131362562, 5);
    }
}
