/*
 * Abstract data-binding holder for a screen built from lists, groups, spinners, radio and check
 * controls, buttons, a toolbar and a Compose host, together with the CheckoutViewModel bound to
 * it. The subclass passes every view to the constructor, and the references stay fixed for the
 * binding's life. The accessors and the static inflate give callers stable names for the Compose
 * host, the view model and one button. The super call declares 14 observable fields for the base
 * class to track.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.checkbox.MaterialCheckBox;

import app.currency.CheckoutViewModel;

public abstract class ScreenContentBinding extends ViewDataBinding {
    public final MaterialCheckBox agreeCheckBox;
    public final Button applyButton;
    public final Button cancelButton;
    public final ComposeView composeHost;
    public final LinearLayout contentLayout;
    public final Group contentGroup;
    public final AppCompatSpinner districtSpinner;
    public final Button extraButton;
    public final Button firstButton;
    public final LinearLayout footerLayout;
    public final TextView errorView;
    public final Group emptyGroup;
    public final TextView hintView;
    public final Group errorGroup;
    public final RecyclerView itemList;
    public final Group loadingGroup;
    public final CheckBox optInCheckBox;
    public final LinearLayout optionsLayout;
    public final RadioButton noRadio;
    public final ProgressBar progressBar;
    public final RadioGroup choiceGroup;
    public final ImageButton closeButton;
    public final AppCompatEditText searchInput;
    public final Button secondButton;
    public final AppCompatSpinner regionSpinner;
    public final Button retryButton;
    public final Button submitButton;
    public final CheckBox termsCheckBox;
    public final Button thirdButton;
    public final MaterialToolbar toolbar;
    public final TextView titleView;
    public final RadioButton yesRadio;
    public CheckoutViewModel presenter;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Stores each view in the field of the same name. The argument order must match the order the
     * subclass passes them in, because many arguments share a type and a swapped pair would still
     * compile. Nothing here is checked for null.
     */
    public ScreenContentBinding(DataBindingComponent component, View root, LinearLayout contentLayout, RecyclerView itemList, Group loadingGroup, Button retryButton, Group emptyGroup, MaterialCheckBox agreeCheckBox, LinearLayout optionsLayout, ComposeView composeHost, Button submitButton, AppCompatEditText searchInput, TextView hintView, LinearLayout footerLayout, Button cancelButton, TextView errorView, Group errorGroup, ImageButton closeButton, Group contentGroup, Button firstButton, Button secondButton, Button thirdButton, CheckBox termsCheckBox, Button extraButton, ProgressBar progressBar, RadioButton yesRadio, RadioButton noRadio, RadioGroup choiceGroup, AppCompatSpinner regionSpinner, AppCompatSpinner districtSpinner, Button applyButton, TextView titleView, CheckBox optInCheckBox, MaterialToolbar toolbar) {
        super(component, root, 14);
        this.contentLayout = contentLayout;
        this.itemList = itemList;
        this.loadingGroup = loadingGroup;
        this.retryButton = retryButton;
        this.emptyGroup = emptyGroup;
        this.agreeCheckBox = agreeCheckBox;
        this.optionsLayout = optionsLayout;
        this.composeHost = composeHost;
        this.submitButton = submitButton;
        this.searchInput = searchInput;
        this.hintView = hintView;
        this.footerLayout = footerLayout;
        this.cancelButton = cancelButton;
        this.errorView = errorView;
        this.errorGroup = errorGroup;
        this.closeButton = closeButton;
        this.contentGroup = contentGroup;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.termsCheckBox = termsCheckBox;
        this.extraButton = extraButton;
        this.progressBar = progressBar;
        this.yesRadio = yesRadio;
        this.noRadio = noRadio;
        this.choiceGroup = choiceGroup;
        this.regionSpinner = regionSpinner;
        this.districtSpinner = districtSpinner;
        this.applyButton = applyButton;
        this.titleView = titleView;
        this.optInCheckBox = optInCheckBox;
        this.toolbar = toolbar;

    }

    // Names OrderCreateFragment uses: the Compose host of the payment section and the screen's view model (presenter).
    public ComposeView getComposeView() {
        return composeHost;
    }

    /**
     * Returns null until setViewModel has been called; the field is public, so it can also be
     * written directly.
     */
    public CheckoutViewModel getViewModel() {
        return presenter;
    }

    /**
     * Only assigns the field; it does not call requestRebind or any notify method, so no binding
     * pass is scheduled by this call.
     */
    public void setViewModel(CheckoutViewModel viewModel) {
        presenter = viewModel;
    }

    /** The warehouse picker button: of the eight buttons OrderCreateFragment wires, the one not named otherwise. */
    public Button getWarehouseButton() {
        return extraButton;
    }

    /** The generated inflate of fragment_order_create (2131558568), as OrderCreateFragment inflates it. */
    public static ScreenContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558568, parent, attachToParent);
    }
}
