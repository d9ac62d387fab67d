/*
 * Holds a search toolbar layout's views (submit button, root layout, two image buttons, search
 * input, toolbar) and three variables: a map view model, the form fragment and a second map view
 * model. The constructor tells ViewDataBinding to track 9 observable fields. Getters expose some
 * views under the courier form's names, and the fragment is reached through getMViewModel and
 * setMViewModel.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.courier.ui.CourierFormFragment;
import app.courier.ui.CourierMapViewModel;

public abstract class SearchToolbarBinding extends ViewDataBinding {

    public static final int defaultIndex;
    public final Button submitButton;

    public final ConstraintLayout rootLayout;

    public final ImageButton backButton;

    public final EditText searchInput;

    public final ImageButton clearButton;

    public final Toolbar toolbar;

    public CourierMapViewModel viewModel;

    /** The form fragment (the click handlers' owner); set through setFragment / setMViewModel. */
    public CourierFormFragment fragment;
    /**
     * TextSyncListener case 0 writes the search input's text into this model's zonesLiveData;
     * while this is null, the text is dropped.
     */
    public CourierMapViewModel supplierViewModel;

    static {
        defaultIndex = 0;
    }

    public SearchToolbarBinding(DataBindingComponent bindingcomponent, View view, Button button, ConstraintLayout constraintlayout, ImageButton imagebutton, 
            EditText edittext, ImageButton imagebutton1, Toolbar toolbar1) {
        super(bindingcomponent, view, 9);
        submitButton = button;
        rootLayout = constraintlayout;
        backButton = imagebutton;
        searchInput = edittext;
        clearButton = imagebutton1;
        toolbar = toolbar1;
    }

    public abstract void setViewModel( CourierMapViewModel courierformfragment);

    // The courier form's names for these views (CourierFormBinding clears their tags in this
    // constructor's parameter order: customer button, address input, search button).
    public ImageButton getCustomerButton() {
        return backButton;
    }

    public EditText getAddressInput() {
        return searchInput;
    }

    public ImageButton getSearchButton() {
        return clearButton;
    }

    /** The form fragment, as CourierFormBinding's executeBindings reads it. */
    public CourierFormFragment getMViewModel() {
        return fragment;
    }

    /**
     * Only stores the reference; no dirty bit is set and no rebind is requested.
     */
    public void setMViewModel(CourierFormFragment fragment) {
        this.fragment = fragment;
    }


}
