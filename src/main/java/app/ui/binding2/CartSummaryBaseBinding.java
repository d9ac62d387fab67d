/*
 * Declares the views and view model slot shared by a cart summary layout's bindings.
 * ProductCardBinding fills the final fields from its mapped views and implements setViewModel,
 * which stores into state. inflate goes through DataBindingUtil, so the layout's binding class is
 * created from the inflated view.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.attributes.StateViewModel;

public abstract class CartSummaryBaseBinding extends ViewDataBinding {
    public CartSummaryBaseBinding(DataBindingComponent bindingComponent,
        View root, Button actionButton, Guideline guideline,
        TextView nameView, TextView priceView,
        TextView descriptionView, RecyclerView itemsList) {
        // Two local fields may be observed: ProductCardBinding registers the product LiveData as 0
        // and the detail text as 1.
        super(bindingComponent, root, 2);
        this.actionButton = actionButton;
        this.guideline = guideline;
        this.nameView = nameView;
        this.priceView = priceView;
        this.descriptionView = descriptionView;
        this.itemsList = itemsList;
    }

    public final Button actionButton;

    public final Guideline guideline;

    public final TextView nameView;

    public final TextView priceView;

    public final TextView descriptionView;

    public final RecyclerView itemsList;

    /**
     * Holds the model that executeBindings reads its product and detail text from; it is null
     * until setViewModel runs.
     */
    public StateViewModel state;

    public static final int defaultTag = 0;

    /** The card layout at the sheet's top; ProductCardBinding sets it. Clickable while the sheet settles. */
    public View cartButton;

    public abstract void setViewModel(StateViewModel viewModel);

    /** The bound view model (setViewModel stores it in state); Kotlin reads and writes it as viewModel. */
    public StateViewModel getViewModel() {
        return state;
    }

    public static CartSummaryBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed on unchanged; with false, the returned binding's root is not
        // added to parent.
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558570, parent, attachToParent);
    }
}
