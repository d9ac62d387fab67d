/*
 * Holds the views of a form with two chips inside a LinearLayout, a text input, two text views, a
 * weight layout, three buttons and two RecyclerViews, along with two view-model variables. A
 * concrete subclass maps the inflated layout and passes those views to the constructor, which
 * stores each one in a final public field.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;

import app.cart.view.ProductSearchViewModel;
import app.sales5.CartViewModel;

public abstract class ChipFormBinding extends ViewDataBinding {

    public final Chip categoryChip;
    public final Chip warehouseChip;

    public final TextView weightText;
    public final TextView emptyText;

    public final Button zeroButton;
    public final ImageButton addButton;
    public final ImageButton removeButton;

    public final EditText scanFieldInput;
    public final LinearLayout cartOptionsDisplay;
    public final LinearLayout weightLayout;


    public final RecyclerView listView;
    public final RecyclerView suggestionList;

    /**
     * Neither variable is final and both start null, so bound code and callers must allow for a
     * binding pass that runs before either one is assigned.
     */
    public ProductSearchViewModel presenter;
    public CartViewModel viewModel;

    /**
     * Several arguments are stored under other names: suggestedList becomes suggestionList,
     * taxLayout becomes weightLayout, and addProductButton becomes zeroButton. Subclasses must
     * pass views in this parameter order, which differs from the field order.
     */
    public ChipFormBinding(DataBindingComponent component, View root, LinearLayout chipGroup, Chip chipOne, Chip chipTwo, ImageButton addButton,
                    TextView titleText, ImageButton removeButton, RecyclerView listView, RecyclerView suggestedList,
                    EditText inputField, TextView errorText, LinearLayout taxLayout,
                    Button addProductButton) {
        // The 9 is the local observable field count given to ViewDataBinding, so a subclass can
        // track observers under local ids 0 to 8.
        super(component, root, 9);

        this.cartOptionsDisplay = chipGroup;
        this.categoryChip = chipOne;
        this.warehouseChip = chipTwo;
        this.addButton = addButton;
        this.emptyText = titleText;
        this.removeButton = removeButton;
        this.listView = listView;
        this.suggestionList = suggestedList;
        this.scanFieldInput = inputField;
        this.weightText = errorText;
        this.weightLayout = taxLayout;
        this.zeroButton = addProductButton;
    }

    public static final int INITIAL_INDEX = 0;

    public abstract void setPresenter(ProductSearchViewModel viewModel);
}
