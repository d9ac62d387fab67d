package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the app-bar activity layout: a button and the list under the app bar.
 */
public abstract class BottomSheetPromoBinding extends ViewDataBinding {
    public final Button actionButton;
    public final RecyclerView itemList;

    public BottomSheetPromoBinding(DataBindingComponent bindingComponent, View root, Button actionButton, RecyclerView itemList) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.itemList = itemList;
    }

    // The deals sheet (bottom_sheet_promo, DealsDialogFragment) names the button accept and the list deals.
    public Button getAccept() {
        return actionButton;
    }

    public RecyclerView getDeals() {
        return itemList;
    }

    public static BottomSheetPromoBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558504, null, false);
    }
}
