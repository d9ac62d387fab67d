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

/**
 * Base for a chip form. presenter and viewModel are plain fields, and only presenter has an
 * abstract setter here.
 */
public abstract class ChipFormBinding extends ViewDataBinding {

    public final Chip chipOne;
    public final Chip chipTwo;

    public final TextView errorText;
    public final TextView titleText;

    public final Button submitButton;
    public final ImageButton addButton;
    public final ImageButton removeButton;

    public final EditText inputField;
    public final LinearLayout chipGroup;
    public final LinearLayout footerLayout;


    public final RecyclerView listView;
    public final RecyclerView suggestionList;

    public ProductSearchViewModel presenter;
    public CartViewModel viewModel;

    /**
     * Several arguments are stored under other names: suggestedList becomes suggestionList,
     * taxLayout becomes footerLayout, and addProductButton becomes submitButton. Subclasses must
     * pass views in this parameter order, which differs from the field order.
     */
    public ChipFormBinding(DataBindingComponent component, View root, LinearLayout chipGroup, Chip chipOne, Chip chipTwo, ImageButton addButton,
                    TextView titleText, ImageButton removeButton, RecyclerView listView, RecyclerView suggestedList,
                    EditText inputField, TextView errorText, LinearLayout taxLayout,
                    Button addProductButton) {
        super(component, root, 9);

        this.chipGroup = chipGroup;
        this.chipOne = chipOne;
        this.chipTwo = chipTwo;
        this.addButton = addButton;
        this.titleText = titleText;
        this.removeButton = removeButton;
        this.listView = listView;
        this.suggestionList = suggestedList;
        this.inputField = inputField;
        this.errorText = errorText;
        this.footerLayout = taxLayout;
        this.submitButton = addProductButton;
    }

    public static final int INITIAL_INDEX = 0;

    public abstract void setPresenter(ProductSearchViewModel viewModel);
}
