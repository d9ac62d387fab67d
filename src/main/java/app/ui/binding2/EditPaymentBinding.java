/*
 * Abstract base that receives nineteen views of a form layout by position and stores each one in a
 * field. It then stores fourteen of them again under a second set of names. Each second name is a
 * plain alias: both fields of a pair hold the same object, assigned once in the constructor, so
 * either name reaches the same view.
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
import android.widget.Spinner;
import android.widget.TextView;


public abstract class EditPaymentBinding extends ViewDataBinding {

    public static final int noFlags = 0;
    public final ImageButton backButton;
    public final ImageButton menuButton;
    public final EditText searchField;
    public final LinearLayout filterRow;
    public final Button actionButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView countText;
    public final ImageView iconView;
    public final LinearLayout headerRow;
    public final TextView labelText;
    public final TextView valueText;
    public final LinearLayout footerRow;
    public final TextView totalText;
    public final ImageView chevronIcon;
    public final TextView statusText;
    public final LinearLayout controlRow;
    public final Spinner categorySpinner;
    public final TextView hintText;

    /** The same views under the layout names TreasuryObserver, ActionClickListener and SpinnerItemSelectedListener use. */
    public final Button confirmButton;
    public final Spinner spinnerCash;
    public final ImageView ivToggleDetail;
    public final LinearLayout layoutOtherEmployees;
    public final LinearLayout layoutDetail;
    public final LinearLayout layoutDetailExtra;
    public final TextView tvLastBalance;
    public final TextView tvCashAmount;
    public final TextView tvCheckAmount;
    public final TextView tvOtherEmployeesBalance;
    public final TextView tvOtherAmount;
    public final TextView tvCashBalance;
    public final TextView tvTotalAmount;
    public final TextView tvTotal;

    /**
     * Argument order matters. EditPaymentBindingImpl passes views by position, and swapping two views
     * of the same type still compiles but binds the wrong view.
     */
    public EditPaymentBinding(DataBindingComponent component, View view, ImageButton backButton, ImageButton menuButton,
                              EditText searchField, LinearLayout filterRow, Button actionButton,
                              TextView titleText, TextView subtitleText, TextView countText, ImageView iconView, LinearLayout headerRow, TextView labelText, TextView valueText, LinearLayout footerRow, TextView totalText, ImageView chevronIcon, TextView statusText, LinearLayout controlRow, Spinner categorySpinner, TextView hintText) {

        // No observable local fields are reserved, so nothing is registered for change callbacks.
        super(component, view, 0);
        // backButton, menuButton and searchField get no alias. Every other view stored below is
        // assigned again to one of the second names.
        this.backButton = backButton;
        this.menuButton = menuButton;
        this.searchField = searchField;
        this.filterRow = filterRow;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.iconView = iconView;
        this.headerRow = headerRow;
        this.labelText = labelText;
        this.valueText = valueText;
        this.footerRow = footerRow;
        this.totalText = totalText;
        this.chevronIcon = chevronIcon;
        this.statusText = statusText;
        this.controlRow = controlRow;
        this.categorySpinner = categorySpinner;
        this.hintText = hintText;
        // The aliases start here. Each one takes an object already stored above, so a view reached
        // by both names is a single view, not a copy.
        this.confirmButton = actionButton;
        this.spinnerCash = categorySpinner;
        // ivToggleDetail is the same ImageView as iconView, not chevronIcon. The layout aliases
        // take controlRow, footerRow and filterRow, which leaves headerRow without an alias.
        this.ivToggleDetail = iconView;
        this.layoutOtherEmployees = controlRow;
        this.layoutDetail = footerRow;
        this.layoutDetailExtra = filterRow;
        // All eight TextViews are aliased, in an order unlike their declaration order, so check
        // the right-hand side before renaming either name.
        this.tvLastBalance = hintText;
        this.tvCashAmount = statusText;
        this.tvCheckAmount = totalText;
        this.tvOtherEmployeesBalance = labelText;
        this.tvOtherAmount = countText;
        this.tvCashBalance = valueText;
        this.tvTotalAmount = subtitleText;
        this.tvTotal = titleText;
    }


}
