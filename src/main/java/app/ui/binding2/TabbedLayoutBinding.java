/*
 * Declares a tabbed screen's views as thirteen public final fields set once in the constructor,
 * which HomeScreenBinding fills from its mapped slots. The two getters expose the search row's
 * icons under other names.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;


public abstract class TabbedLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout titleBar;

    public final TextView titleBarTextView;

    public final Button actionButton;

    public final EditText searchInput;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final ImageButton menuButton;

    public final TabLayout tabLayout;

    /**
     * A second TabLayout, filled from the constructor's tabLayout2 argument.
     */
    public final TabLayout stateTabs;

    public final LinearLayout contentLayout;

    public final RecyclerView listView;

    public final SwipeRefreshLayout refreshLayout;

    public final Toolbar toolbar;

    /**
     * Callers pass views by position, so the argument order here must match HomeScreenBinding's
     * slot list.
     */
    public TabbedLayoutBinding(DataBindingComponent bindingComponent, View root,
                               ConstraintLayout titleBar, TextView titleBarTextView,
                               Button actionButton, EditText searchInput,
                               ImageView leftIcon, ImageView rightIcon,
                               ImageButton menuButton, TabLayout tabLayout,
                               TabLayout tabLayout2,
                               LinearLayout contentLayout, RecyclerView listView,
                               SwipeRefreshLayout refresherLayout, Toolbar toolbar) {
        // No local fields are observed, so no LiveData can be registered on this binding.
        super(bindingComponent, root, 0);
        this.titleBar = titleBar;
        this.titleBarTextView = titleBarTextView;
        this.actionButton = actionButton;
        this.searchInput = searchInput;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.menuButton = menuButton;
        this.tabLayout = tabLayout;
        this.stateTabs = tabLayout2;
        this.contentLayout = contentLayout;
        this.listView = listView;
        // The refresherLayout parameter is stored as refreshLayout; callers pass it by position,
        // so the name does not affect them.
        this.refreshLayout = refresherLayout;
        this.toolbar = toolbar;
    }

    /** The search row's clear icon (the order list clears its search on leftIcon). */
    public ImageView getClearButton() {
        // Returns the same ImageView as leftIcon, so a click listener set through either name
        // replaces the other.
        return leftIcon;
    }

    /** The search row's magnifier, shown while the search is empty. */
    public ImageView getSearchIcon() {
        // Returns the same object as rightIcon.
        return rightIcon;
    }
}
