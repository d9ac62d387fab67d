/*
 * Holds the cash-closing screen's views, two included child bindings (a PieChartBinding dashboard
 * and an ActionsListBinding filter) and a CashClosingViewModel slot. Every view field is final and
 * set once by the constructor, and the two getters expose existing objects under other names.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.mellevik.CashClosingViewModel;

public abstract class MainScreenBaseBinding extends ViewDataBinding {
    public MainScreenBaseBinding(DataBindingComponent bindingComponent,
        View root, PieChartBinding dashboardBinding,
        ActionsListBinding filterBinding, Button addButton,
        ImageButton backButton, ImageButton searchButton,
        Spinner periodSpinner, SwipeRefreshLayout refreshLayout,
        FrameLayout contentFrame, Button saveButton, Toolbar toolbar,
        LinearLayout footer) {
        // Reserves seven local field slots for observed values.
        super(bindingComponent, root, 7);
        // Child bindings are kept whole, so their views are reached through them, for example
        // dashboardBinding.chart.
        this.dashboardBinding = dashboardBinding;
        this.filterBinding = filterBinding;
        this.addButton = addButton;
        this.backButton = backButton;
        this.searchButton = searchButton;
        this.periodSpinner = periodSpinner;
        this.refreshLayout = refreshLayout;
        this.contentFrame = contentFrame;
        this.saveButton = saveButton;
        this.toolbar = toolbar;
        this.footer = footer;
    }

    public final PieChartBinding dashboardBinding;

    public final ActionsListBinding filterBinding;

    public final Button addButton;

    public final ImageButton backButton;

    public final ImageButton searchButton;

    public final Spinner periodSpinner;

    public final SwipeRefreshLayout refreshLayout;

    public final FrameLayout contentFrame;

    public final Button saveButton;

    public final Toolbar toolbar;

    public final LinearLayout footer;

    /**
     * Public and not assigned in this class, so it stays null until a caller sets it.
     */
    public CashClosingViewModel viewModel;

    public static final int defaultTag = 0;

    /** The view the screen's snackbars are shown from (MelleVikFragment's closing messages): the layout's root. */
    public View getContainer() {
        return getRoot();
    }

    /** The live screen's history button (MelleVikFragment shows it only while no closing id is set). */
    public ImageButton getMBtnHistory() {
        // Returns the same object as backButton, so hiding one hides the other.
        return backButton;
    }
}
