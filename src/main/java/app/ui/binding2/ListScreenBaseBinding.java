/*
 * Declares a list screen's toolbar, list and swipe-refresh views, plus a DealViewModel slot for
 * the subclass that binds them.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.deals.DealViewModel;

public abstract class ListScreenBaseBinding extends ViewDataBinding {
    public ListScreenBaseBinding(DataBindingComponent bindingComponent,
        View root, Toolbar toolbar, RecyclerView recyclerView,
        SwipeRefreshLayout refreshLayout) {
        // Reserves three local field slots for LiveData or observable registrations.
        super(bindingComponent, root, 3);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public final Toolbar toolbar;

    public DealViewModel listModel;

    public static final int defaultTag = 0;
}
