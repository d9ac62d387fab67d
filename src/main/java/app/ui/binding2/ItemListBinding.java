/*
 * Binds a list layout that has a loading indicator and no bound expressions. The constructor
 * receives views that are already resolved and passes them to AbstractLoadingListBinding, without
 * reading VIEW_IDS itself. Change tracking uses a single bit: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it while writing nothing.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemListBinding extends AbstractLoadingListBinding
{
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts at 0, and the constructor does not call invalidateAll, so hasPendingBindings returns
     * false until invalidateAll runs.
     */
    public long mDirtyFlags;
    
    static {
        VIEW_IDS = new SparseIntArray();
        ItemListBinding.VIEW_IDS.put(2131363189, 1);
        ItemListBinding.VIEW_IDS.put(2131363194, 2);
        ItemListBinding.VIEW_IDS.put(2131363199, 3);
        ItemListBinding.VIEW_IDS.put(2131362767, 4);
        ItemListBinding.VIEW_IDS.put(2131363203, 5);
        ItemListBinding.VIEW_IDS.put(2131363192, 6);
        ItemListBinding.VIEW_IDS.put(2131362314, 7);
        ItemListBinding.VIEW_IDS.put(2131362246, 8);
        ItemListBinding.VIEW_IDS.put(2131364156, 9);
        ItemListBinding.VIEW_IDS.put(2131364120, 10);
        ItemListBinding.VIEW_IDS.put(2131363549, 11);
    }
    
    public ItemListBinding(final DataBindingComponent c, final View view, final ImageButton imageButton, final ProgressBar progressBar, final TextView textView, final TextView textView2, final TextView textView3, final TextView textView4, final TextView textView5, final RecyclerView recyclerView) {
        super(c, view, imageButton, progressBar, textView, textView2, textView3, textView4, textView5, recyclerView);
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
        // No observable is registered, so every change is ignored and none of them triggers a
        // rebind.
        return false;
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
