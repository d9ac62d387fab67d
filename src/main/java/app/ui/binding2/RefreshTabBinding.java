/*
 * Declares the views of a refreshable, tabbed list screen: a toolbar, a tab layout, a
 * swipe-refresh container around a recycler view, and an empty-state label inside a coordinator
 * layout. It also holds the courier request view model whose live data drives them.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;

import app.courier.ui.CourierRequestViewModel;

public abstract class RefreshTabBinding extends ViewDataBinding {

    public final TextView emptyText;
    public final CoordinatorLayout coordinator;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;

    /**
     * Read by the implementation at bind time; its live data fields are the ones that get
     * observed.
     */
    public CourierRequestViewModel viewModel;

    public RefreshTabBinding(DataBindingComponent bindingComponent, View root, TextView emptyText, CoordinatorLayout coordinator, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, TabLayout tabLayout, Toolbar toolbar) {
        // Three observable fields, matching the live data the implementation registers under local
        // ids 0, 1 and 2.
        super(bindingComponent, root, 3);
        this.emptyText=emptyText;
        this.coordinator=coordinator;
        this.recyclerView=recyclerView;
        this.swipeRefresh=swipeRefresh;
        this.tabLayout=tabLayout;
        this.toolbar=toolbar;
    }
}
