/*
 * Wires a searchable list layout to its base binding. The constructor locates the views by id into
 * slots, passes six of them to the base, clears the root's tag and schedules a first rebind. There
 * are no expressions, so a bind only resets the pending flag.
 */
package app.ui.binding2;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputLayout;

public final class SearchListBindingImpl extends SearchListBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static{
        // Seven ids, mapped to slots 1 to 7; slot 0 is the root, cast below to a ConstraintLayout.
        viewIdMap.put(2131361889,1);
        viewIdMap.put(2131363845,2);
        viewIdMap.put(2131362053,3);
        viewIdMap.put(2131363114,4);
        viewIdMap.put(2131363253,5);
        viewIdMap.put(2131363247,6);
        viewIdMap.put(2131363069,7);
    }

    public SearchListBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(root,8,null,viewIdMap));
    }

    private SearchListBindingImpl(View root, Object[] obj) {
        // Slot order differs from argument order. For example, the toolbar is slot 2 and the
        // status label is slot 7, while slot 1 is located but not passed on.
        super(null, root, (TextInputLayout) obj[3], (TextView) obj[7], (AppCompatAutoCompleteTextView) obj[4], (RecyclerView) obj[6], (SwipeRefreshLayout) obj[5], (Toolbar) obj[2]);

        // A value of -1 marks every bit during setup. invalidateAll then narrows it to 0x1, so
        // hasPendingBindings stays true until the first bind.
        this.dirtyFlags = -1;
        ((ConstraintLayout) obj[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int i, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
