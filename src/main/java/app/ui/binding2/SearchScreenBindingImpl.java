/*
 * Concrete binding for the search screen layout with no bound variables. mapBindings fills 15
 * slots once: the root goes in slot 0 and the table's 14 views in slots 1 to 14. The private
 * constructor passes eight of them to the superclass and then fills the superclass's alias fields.
 * Only the dirty-flag word changes afterwards: invalidateAll sets it and executeBindings clears
 * it.
 */
package app.ui.binding2;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;


public final class SearchScreenBindingImpl extends AbstractSearchScreenBinding
{

  public static final SparseIntArray sViewsWithIds;

  static
  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362220, 1);
    sViewsWithIds.put(2131363541, 2);
    sViewsWithIds.put(2131363568, 3);
    sViewsWithIds.put(2131362611, 4);
    sViewsWithIds.put(2131362768, 5);
    sViewsWithIds.put(2131362769, 6);
    sViewsWithIds.put(2131362766, 7);
    sViewsWithIds.put(2131363064, 8);
    sViewsWithIds.put(2131361896, 9);
    sViewsWithIds.put(2131363847, 10);
    sViewsWithIds.put(2131362720, 11);
    sViewsWithIds.put(2131362754, 12);
    sViewsWithIds.put(2131363839, 13);
    sViewsWithIds.put(2131363438, 14);
  }

  public long mDirtyFlags = -1;

  public SearchScreenBindingImpl(View paramView)
  {
    this(paramView, ViewDataBinding.mapBindings(paramView, 15, null, sViewsWithIds));
  }

  // Takes the views mapped once from the layout
  private SearchScreenBindingImpl(View paramView, Object[] bindings)
  {
    super(null, paramView, (ExtendedFloatingActionButton)bindings[1], (RecyclerView)bindings[4],
        (ImageButton)bindings[12], (Group)bindings[7], (TextView)bindings[8], (SearchView)bindings[14],
        (TabLayout)bindings[2], (SwipeRefreshLayout)bindings[3]);
    // Slot 5 is kept only as a plain View, so its concrete type does not matter to this binding.
    this.progressView = (View)bindings[5];
    // These assignments run after the superclass constructor has stored the views, so each alias
    // refers to the same object; for example, swipeRefresh == refreshLayout and actionButton ==
    // fab.
    this.swipeRefresh = this.refreshLayout;
    this.contentView = this.recyclerView;
    this.emptyView = this.emptyGroup;
    this.actionButton = this.fab;
    ((ConstraintLayout)bindings[0]).setTag((Object)null);
    setRootTag(paramView);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Returns true from construction, because the constructor calls invalidateAll, until the
      // next executeBindings.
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
    // Always returns false, since the zero passed to ViewDataBinding registers no observable
    // fields.
    return false;
    
  }

  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 0L;
      return;
    }
  }
}
