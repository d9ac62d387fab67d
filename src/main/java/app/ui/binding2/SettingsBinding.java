package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import app.sales5.CartViewModel;

/**
 * Base holding seventeen views of a settings-style screen plus two variables; subclasses decide
 * what setDisplayMode does.
 */
public abstract class SettingsBinding extends ViewDataBinding {
    /**
     * A compile-time constant, so its 0 is copied into any code that reads it.
     */
    public static final int defaultMode = 0;

    public final Button cancelButton;

    public final MaterialButton saveButton;

    public final LinearLayout contentLayout;

    public final ConstraintLayout rootLayout;

    public final MaterialButton retryButton;

    public final Button skipButton;

    public final TextView statusText;

    public final ImageButton closeButton;

    public final RecyclerView itemList;

    public final SwipeRefreshLayout refreshLayout;

    public final SwitchCompat enableSwitch;

    public final MaterialToolbar toolbar;

    public final Button confirmButton;

    public final LinearLayout emptyLayout;

    public final TextView emptyText;

    public final LinearLayout footerLayout;

    public final Button footerButton;
    /**
     * Default to 0 and null; this constructor sets neither.
     */
    public int selectedPosition;
    public CartViewModel adapter;

    /**
     * Arguments are assigned by position; swapping two of the same type (the Buttons,
     * MaterialButtons or LinearLayouts) compiles but stores the wrong views.
     */
    public SettingsBinding(DataBindingComponent bindingComponent, View root, Button cancelButton,
                           MaterialButton saveButton, LinearLayout contentLayout,
                           ConstraintLayout rootLayout, MaterialButton retryButton,
                           Button skipButton, TextView statusText, ImageButton closeButton,
                           RecyclerView itemList, SwipeRefreshLayout refreshLayout,
                           SwitchCompat enableSwitch, MaterialToolbar toolbar,
                           Button confirmButton, LinearLayout emptyLayout,
                           TextView emptyText, LinearLayout footerLayout, Button footerButton) {
        super(bindingComponent, root, 13);
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.retryButton = retryButton;
        this.skipButton = skipButton;
        this.statusText = statusText;
        this.closeButton = closeButton;
        this.itemList = itemList;
        this.refreshLayout = refreshLayout;
        this.enableSwitch = enableSwitch;
        this.toolbar = toolbar;
        this.confirmButton = confirmButton;
        this.emptyLayout = emptyLayout;
        this.emptyText = emptyText;
        this.footerLayout = footerLayout;
        this.footerButton = footerButton;
    }

    /**
     * Left to subclasses, including what the int means.
     */
    public abstract void setDisplayMode(int value);

    // Names the point-of-sale screen (PointSaleFragment and its observers) reads: the toolbar colour variable
    // (stored in selectedPosition, see DocumentBinding.setDisplayMode), the layout that receives one button per
    // document series, the cart list and its refresh layout.
    public int getDisplayMode() {
        return selectedPosition;
    }

    public LinearLayout getButtonsContainer() {
        return contentLayout;
    }

    public RecyclerView getCartList() {
        return itemList;
    }

    public RecyclerView getProductGrid() {
        return itemList;
    }

    public SwipeRefreshLayout getSwipeRefresh() {
        return refreshLayout;
    }

    // PointSaleFragment wires three views the binding leaves without listeners: the warehouse button (retryButton, whose
    // text DocumentBinding sets to the warehouse label; the fragment's ClickHandler 2 changes the warehouse), the camera
    // scan button (the one ImageButton, closeButton) and the underlined customer link (cancelButton): closeButton and
    // cancelButton are the two base views DocumentBinding neither binds nor wires, told apart by their types.
    public MaterialButton getSearchButton() {
        return retryButton;
    }

    public ImageButton getScanButton() {
        return closeButton;
    }

    public Button getLinkText() {
        return cancelButton;
    }

    /** The cart view model (the adapter variable) under the name PointSaleFragment sets it by. */
    public CartViewModel getViewModel() {
        return adapter;
    }

    public void setViewModel(CartViewModel viewModel) {
        adapter = viewModel;
    }
}
