/*
 * Binding base for a searchable list screen. The constructor stores the action button, list, back
 * button, empty-state group, title, search view, tabs and refresh layout. A second set of public
 * fields (progressView, swipeRefresh, contentView, emptyView, actionButton) stays null until the
 * subclass constructor fills it. Those fields give other screens their own names for the same
 * views.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;


public abstract class AbstractSearchScreenBinding extends ViewDataBinding
{

  public final ExtendedFloatingActionButton fab;
  public final RecyclerView recyclerView;
  public final ImageButton backButton;
  public final Group emptyGroup;
  public final TextView titleView;
  public final SearchView searchView;
  public final TabLayout tabLayout;
  public final SwipeRefreshLayout refreshLayout;

  public AbstractSearchScreenBinding(DataBindingComponent component, View view, ExtendedFloatingActionButton fab, RecyclerView recyclerView, ImageButton backButton, Group emptyGroup, TextView titleView, SearchView searchView, TabLayout tabLayout, SwipeRefreshLayout refreshLayout)
  {
    // Zero observable-field slots, because this layout binds no variables.
    super(component, view, 0);
    this.fab = fab;
    this.recyclerView = recyclerView;
    this.backButton = backButton;
    this.emptyGroup = emptyGroup;
    this.titleView = titleView;
    this.searchView = searchView;
    this.tabLayout = tabLayout;
    this.refreshLayout = refreshLayout;
  }

  public static final int DEFAULT_INDEX;

  static {
        DEFAULT_INDEX = 0;

    };

  /** The progress view; SearchScreenBindingImpl fills it from its slot 5. */
  public View progressView;

  /** The same views under the names InventoryObserver uses. */
  public SwipeRefreshLayout swipeRefresh;
  /**
   * contentView is typed as a plain View, so callers holding it get only View methods, even though
   * the subclass stores the RecyclerView here.
   */
  public View contentView;
  public Group emptyView;
  public ExtendedFloatingActionButton actionButton;

  /** The add button (fab), as InventoryListFragment names it. */
  public ExtendedFloatingActionButton getExtendedFab() {
    // Returns the same object that the fab field holds.
    return fab;
  }
}
