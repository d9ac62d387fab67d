/*
 * Binding for a row with an image button and a title, built by finding its views in an inflated
 * tree. It binds no data, so a rebind only clears the dirty flag.
 */
package app.ui.binding2;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


public final class CardRowBinding extends IconRowBinding {

    public static final SparseIntArray sparseViewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    public CardRowBinding(View view) {
        // mapBindings fills three slots: slot 0 with the root and slots 1 and 2 with the views
        // whose ids sparseViewIds maps there.
        this(view, ViewDataBinding.mapBindings(view, 3, null, sparseViewIds));
    }

    private CardRowBinding(View view, Object[] map) {
        super(null, view, (ImageButton) map[2], (TextView) map[1]);
        ((ConstraintLayout) map[0]).setTag(null);
        setRootTag(view);
        // Called last, after the root tag is set, so the initial -1 becomes 1 and a first rebind
        // is scheduled.
        invalidateAll();
    }

    static {
        sparseViewIds.put(2131362827, 1);
        sparseViewIds.put(2131362253, 2);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
