/*
 * Abstract base binding that holds the toolbar, swipe-refresh layout, RecyclerView and message
 * TextView of a layout with a toolbar over a list. Subclasses pass their mapped views to the
 * constructor. inflate builds the binding from one fixed layout resource through DataBindingUtil.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;


public abstract class ToolbarListBinding extends ViewDataBinding {

    public static final int INITIAL_INDEX = 0;
    public final TextView titleView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final MaterialToolbar toolbar;

    public ToolbarListBinding(DataBindingComponent bindingComponent, View view, TextView titleView,
                              SwipeRefreshLayout refreshLayout, RecyclerView recyclerView,
                              MaterialToolbar toolbar) {
        // A local field count of zero means this binding tracks no observable fields, so
        // subclasses have no registration slots.
        super(bindingComponent, view, 0);
        this.titleView = titleView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public static ToolbarListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil picks the generated binding class for the layout. The generic return is
        // cast to ToolbarListBinding without a check, so that class must extend this one.
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558580, parent, attachToParent);
    }

    /** The list's message line (empty list or load error), the screen's one TextView besides the toolbar. */
    public TextView getErrorMessage() {
        return titleView;
    }
}
