/*
 * Binding for a search row that receives its image button and text field from the caller and
 * forwards them to SearchRowBinding. Its only state is a dirty flag, which invalidateAll sets and
 * executeBindings clears.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;


public final class SearchFieldsBinding extends SearchRowBinding {

    public static final SparseIntArray sparseViewIds;

    static {
        android.util.SparseIntArray sparsearray = new android.util.SparseIntArray();
        sparseViewIds = sparsearray;
        // Both puts reach the same array, once through the local variable and once through the
        // field.
        sparsearray.put(2131362413, 1);
        sparseViewIds.put(2131362412, 2);
    }

    /**
     * Starts at 0, and the constructor never calls invalidateAll, so no rebind is pending until
     * something else invalidates the binding.
     */
    public long dirtyFlags;

    public SearchFieldsBinding(DataBindingComponent component, View view, ImageButton imageButton, EditText editText) {
        super(component, view, imageButton, editText);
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
