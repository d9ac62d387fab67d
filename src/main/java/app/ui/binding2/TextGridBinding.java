/*
 * Concrete binding for a text-view layout that observes no data. onFieldChange always returns
 * false, invalidateAll sets one dirty bit and requests a rebind, and executeBindings only clears
 * that bit. hasPendingBindings therefore reports true only between an invalidation and the next
 * pass.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;


public final class TextGridBinding extends TextViewsBinding {
    public long dirtyFlags;
    /**
     * Layout view id to slot pairs, filled once when the class loads.
     */
    public static final SparseIntArray idMap = new SparseIntArray();

    public TextGridBinding(DataBindingComponent component, View root, TextView nameView, TextView emailView, TextView phoneView, TextView addressView, TextView cityView, TextView provinceView, TextView districtView, TextView postalCodeView, TextView referenceView, TextView notesView, TextView statusView) {
        super(component, root, nameView, emailView, phoneView, addressView, cityView, provinceView, districtView, postalCodeView, referenceView, notesView, statusView);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use.
        synchronized(this) {
            if(this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate, so a pass consists of clearing the flag.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        idMap.put(2131362273, 1);
        idMap.put(2131362685, 2);
        idMap.put(2131364065, 3);
        idMap.put(2131363994, 4);
        idMap.put(2131363992, 5);
        idMap.put(2131363983, 6);
        idMap.put(2131363984, 7);
        idMap.put(2131363997, 8);
        idMap.put(2131364055, 9);
        idMap.put(2131364040, 10);
        idMap.put(2131364041, 11);
        idMap.put(2131363188, 12);
        idMap.put(2131363182, 13);
    }
}
