/*
 * Concrete binding for ItemListBindingBase with no bound expressions. Its constructor passes the
 * ten resolved views straight through, so VIEW_IDS, which maps keys to slots 1 to 16, is not read
 * there. Pending state is a single bit: invalidateAll sets it and requests a rebind,
 * executeBindings clears it and writes nothing, and onFieldChange never asks for a rebind.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemListBindingImpl extends ItemListBindingBase
{
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts at 0 with no invalidateAll in the constructor, so nothing is pending until
     * invalidateAll is called.
     */
    public long mDirtyFlags;
    
    static {
        // Shares keys 2131363199 and 2131363549 with ItemListBinding, under different slots; each
        // table is read on its own.
        final SparseIntArray mappedIds = VIEW_IDS = new SparseIntArray();
        mappedIds.put(2131362467, 1);
        mappedIds.put(2131362469, 2);
        mappedIds.put(2131362470, 3);
        mappedIds.put(2131362084, 4);
        mappedIds.put(2131363199, 5);
        mappedIds.put(2131362828, 6);
        mappedIds.put(2131362822, 7);
        mappedIds.put(2131362831, 8);
        mappedIds.put(2131363204, 9);
        mappedIds.put(2131362366, 10);
        mappedIds.put(2131363871, 11);
        mappedIds.put(2131362832, 12);
        mappedIds.put(2131362799, 13);
        mappedIds.put(2131361916, 14);
        mappedIds.put(2131363549, 15);
        mappedIds.put(2131364127, 16);
    }
    
    public ItemListBindingImpl(final DataBindingComponent c, final View view, final CheckBox checkBox, final EditText editText, final ImageButton imageButton, final TextView textView, final TextView textView2, final TextView textView3, final TextView textView4, final ConstraintLayout constraintLayout, final RecyclerView recyclerView, final TextView textView5) {
        super(c, view, checkBox, editText, imageButton, textView, textView2, textView3, textView4, constraintLayout, recyclerView, textView5);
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
        // Always false, since this binding registers no observables.
        return false;
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
