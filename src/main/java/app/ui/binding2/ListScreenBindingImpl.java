/*
 * Concrete binding for a list screen layout with no bound variables. The public constructor maps
 * the root once into 27 slots: slot 0 is the root, and slots 1 to 26 are the views whose IDs the
 * table lists. The private constructor then hands ten of those views to the superclass. The
 * dirty-flag word is the only state: invalidateAll sets it to 1, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package app.ui.binding2;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


public final class ListScreenBindingImpl extends ActivityTransfersBinding
{

  public static final SparseIntArray sViewsWithIds;

  static
  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131361892, 1);
    sViewsWithIds.put(2131363845, 2);
    sViewsWithIds.put(2131364161, 3);
    sViewsWithIds.put(2131363828, 4);
    sViewsWithIds.put(2131363075, 5);
    sViewsWithIds.put(2131361978, 6);
    sViewsWithIds.put(2131363621, 7);
    sViewsWithIds.put(2131362156, 8);
    sViewsWithIds.put(2131363762, 9);
    sViewsWithIds.put(2131363506, 10);
    sViewsWithIds.put(2131362078, 11);
    sViewsWithIds.put(2131362157, 12);
    sViewsWithIds.put(2131362467, 13);
    sViewsWithIds.put(2131362469, 14);
    sViewsWithIds.put(2131362470, 15);
    sViewsWithIds.put(2131364127, 16);
    sViewsWithIds.put(2131363763, 17);
    sViewsWithIds.put(2131363766, 18);
    sViewsWithIds.put(2131363767, 19);
    sViewsWithIds.put(2131362158, 20);
    sViewsWithIds.put(2131364128, 21);
    sViewsWithIds.put(2131362471, 22);
    sViewsWithIds.put(2131361964, 23);
    sViewsWithIds.put(2131361991, 24);
    sViewsWithIds.put(2131363254, 25);
    sViewsWithIds.put(2131363397, 26);
  }

  public long mDirtyFlags = -1;

  public ListScreenBindingImpl(View paramView)
  {
    // Passes null because there are no included layouts. The count 27 is one root plus the 26
    // table entries, and that is the length of the array mapBindings returns.
    this(paramView, ViewDataBinding.mapBindings(paramView, 27, null, sViewsWithIds));
  }

  // Takes the views mapped once from the layout
  private ListScreenBindingImpl(View paramView, Object[] bindings)
  {
    // The slot indexes follow the ID table, so adding or moving a view means changing both the
    // table and these indexes.
    super(null, paramView, (Button)bindings[23], (Button)bindings[24], (CheckBox)bindings[11],
        (SwipeRefreshLayout)bindings[25], (RecyclerView)bindings[26], (Spinner)bindings[10],
        (TextView)bindings[18], (TextView)bindings[19], (TextView)bindings[4], (ImageView)bindings[3]);
    ((ConstraintLayout)bindings[0]).setTag((Object)null);
    setRootTag(paramView);
    // Sets the flags before any frame is drawn, so hasPendingBindings reports true until the first
    // executeBindings.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      return(this.mDirtyFlags == 0L) ? false : true;
    }
  }

  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int paramInt1, int paramInt2, Object paramObject)
  {
    return false;
  }

  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 0L;
      // No views take values from variables, so a rebind only marks the binding clean.
      return;
    }
  }
}
