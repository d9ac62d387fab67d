/*
 * Binding for a screen with an app bar, tabs, a swipe-to-refresh list and a text view, built by
 * finding its views in an inflated tree. Five of the views go to ListScreenBinding by position,
 * and the rest are only cast. No data is bound, so a rebind just clears the dirty flag that
 * invalidateAll sets.
 */
package app.ui.binding2;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;


public final class HomeTabsBinding extends ListScreenBinding {

    public static final SparseIntArray sparseViewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    public HomeTabsBinding(View view) {
        // Ten slots: the root ConstraintLayout in slot 0 and nine id-keyed views in slots 1 to 9,
        // placed through sparseViewIds.
        this(view, ViewDataBinding.mapBindings(view, 10, null, sparseViewIds));
    }

    private HomeTabsBinding(View view, Object[] map) {
        // The order is positional: map[8] is the RecyclerView, map[7] the SwipeRefreshLayout,
        // map[5] the TabLayout, map[2] the Toolbar and map[9] the TextView.
        super(null, view, (RecyclerView) map[8], (SwipeRefreshLayout) map[7], (TabLayout) map[5],
                (Toolbar) map[2], (TextView) map[9]);
        AppBarLayout appBarLayout = (AppBarLayout) map[1];
        Guideline guideline = (Guideline) map[3];
        Guideline guideline2 = (Guideline) map[4];
        LinearLayout linearLayout = (LinearLayout) map[6];
        ((ConstraintLayout) map[0]).setTag(null);
        setRootTag(view);
        // Replaces the initial -1 with 1 and requests the first rebind.
        invalidateAll();
    }

    static {
        sparseViewIds.put(2131361890, 1);
        sparseViewIds.put(2131363845, 2);
        sparseViewIds.put(2131362455, 3);
        sparseViewIds.put(2131362466, 4);
        sparseViewIds.put(2131363588, 5);
        sparseViewIds.put(2131362685, 6);
        sparseViewIds.put(2131363567, 7);
        sparseViewIds.put(2131363409, 8);
        sparseViewIds.put(2131363931, 9);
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
