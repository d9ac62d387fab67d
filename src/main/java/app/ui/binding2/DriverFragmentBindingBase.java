/*
 * Holds the toolbar, list and swipe-refresh views of the drivers list and inflates that layout
 * through DataBindingUtil. The superclass gets a field count of 0, so nothing is observed.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


public abstract class DriverFragmentBindingBase extends ViewDataBinding {

    public final static int BINDING_INDEX = 0;

    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    public DriverFragmentBindingBase(final DataBindingComponent bindingComponent, final View root,
            final Toolbar toolbar, final RecyclerView recyclerView, final SwipeRefreshLayout swipeRefreshLayout) {

        super(bindingComponent, root, 0);

        swipeRefresh = swipeRefreshLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }


    /** Inflates fragment_driver (the drivers list: DriverListFragment). */
    public static DriverFragmentBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil returns the binding the layout maps to, cast to this type. With
        // attachToParent false the view is not added to parent, which then only supplies layout
        // parameters.
        return DataBindingUtil.inflate(inflater, 2131558559, parent, attachToParent);
    }
}
