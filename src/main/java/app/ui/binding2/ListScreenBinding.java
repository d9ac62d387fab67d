/*
 * Abstract data-binding holder for a list screen layout. A concrete subclass supplies the recycler
 * view, swipe-refresh container, tab layout, toolbar and empty-state text, and this class keeps
 * them as final public fields that callers reach directly. It declares no binding variables and no
 * setters.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;


public abstract class ListScreenBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final TextView emptyText;

    /**
     * The 0 given to ViewDataBinding is its local field count, so this binding registers no
     * LiveData or observable fields of its own.
     */
    public ListScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, TabLayout tabLayout, Toolbar toolbar, TextView emptyText) {
        // Unlike ActionsListBinding, this passes 0 to ViewDataBinding.
        super(bindingComponent, rootView, 0);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
    }
}
