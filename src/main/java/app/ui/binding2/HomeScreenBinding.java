/*
 * Binds a tabbed home screen layout that has no bound data. The constructor maps 27 slots from the
 * root and passes thirteen of them to TabbedLayoutBinding's named fields, while the rest are only
 * cast. The flag methods run the standard binding cycle on mDirtyFlags alone, so a rebind changes
 * no view.
 */
package app.ui.binding2;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;


public final class HomeScreenBinding extends TabbedLayoutBinding {
    // Maps view ids to their binding indexes.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * It is -1 until the constructor's invalidateAll sets 1.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slots 1 to 26 come from these ids; slot 0 holds the root layout, which is cast at the
        // end of the constructor.
        sViewsWithIds.put(2131361890, 1);
        sViewsWithIds.put(2131363845, 2);
        sViewsWithIds.put(2131363356, 3);
        sViewsWithIds.put(2131362807, 4);
        sViewsWithIds.put(2131362801, 5);
        sViewsWithIds.put(2131362806, 6);
        sViewsWithIds.put(2131362741, 7);
        sViewsWithIds.put(2131363082, 8);
        sViewsWithIds.put(2131362411, 9);
        sViewsWithIds.put(2131363137, 10);
        sViewsWithIds.put(2131363101, 11);
        sViewsWithIds.put(2131364102, 12);
        sViewsWithIds.put(2131362172, 13);
        sViewsWithIds.put(2131362486, 14);
        sViewsWithIds.put(2131362487, 15);
        sViewsWithIds.put(2131362488, 16);
        sViewsWithIds.put(2131363966, 17);
        sViewsWithIds.put(2131363967, 18);
        sViewsWithIds.put(2131364034, 19);
        sViewsWithIds.put(2131364145, 20);
        sViewsWithIds.put(2131362139, 21);
        sViewsWithIds.put(2131363567, 22);
        sViewsWithIds.put(2131363391, 23);
        sViewsWithIds.put(2131362097, 24);
        sViewsWithIds.put(2131362552, 25);
        sViewsWithIds.put(2131363734, 26);
    }

    public HomeScreenBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 27, null, sViewsWithIds));
    }

    private HomeScreenBinding(View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 6 goes to leftIcon and slot 4 to
        // rightIcon, and slot 11 goes to tabLayout and slot 10 to stateTabs. Moving an id entry
        // changes which field receives the view.
        super(null, root, (ConstraintLayout) bindings[24], (TextView) bindings[9],
            (Button) bindings[7], (EditText) bindings[5], (ImageView) bindings[6],
            (ImageView) bindings[4], (ImageButton) bindings[8], (TabLayout) bindings[11],
            (TabLayout) bindings[10], (LinearLayout) bindings[3],
            (RecyclerView) bindings[23], (SwipeRefreshLayout) bindings[22],
            (Toolbar) bindings[2]);
        // These casts check that slots 1, 12 to 21, 25 and 26 hold the expected view types; a
        // mismatch throws ClassCastException when the screen is bound.
        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
        RelativeLayout relativeLayout = (RelativeLayout) bindings[21];
        ConstraintLayout innerLayout = (ConstraintLayout) bindings[13];
        Guideline firstGuideline = (Guideline) bindings[14];
        Guideline secondGuideline = (Guideline) bindings[15];
        Guideline thirdGuideline = (Guideline) bindings[16];
        ImageView imageView = (ImageView) bindings[25];
        TextView textView = (TextView) bindings[26];
        TextView firstText = (TextView) bindings[17];
        TextView secondText = (TextView) bindings[18];
        TextView thirdText = (TextView) bindings[19];
        View firstView = (View) bindings[12];
        View secondView = (View) bindings[20];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Whether bindings are pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    // Marks all bindings dirty and requests a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only bit used, and executeBindings clears it without touching any view.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // Handles a change of an observed field.
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Nothing is registered for observing, so no field change can mark anything dirty.
        return false;
    }

    // Applies pending bindings.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
