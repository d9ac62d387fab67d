/*
 * Serves as both a two-way data-binding listener and a swipe-refresh listener. When a bound view
 * changes, the binding framework calls onChange, which casts binding to the class that kind
 * selects, reads the view's current value, finds that binding's view model and stores the value in
 * one of its LiveData fields. onRefresh only forwards to target.
 */
package app.sales5;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.address.AddressContract;
import app.address.AddressViewModel;
import app.courier.ui.CommerceViewModel;
import app.courier.ui.CourierRequestViewModel;
import app.loyalty.LoyaltyConfigViewModel;
import app.sales4.ViewModelRef;
import app.ui.binding2.FragmentHostBindingImpl;
import app.ui.binding2.DocumentBinding;
import app.ui.binding2.LoyaltyFormBinding;
import app.ui.binding2.OrderDetailBinding;
import app.cart.view.ProductSearchViewModel;
import app.ui.binding2.OrderCommentBinding;
import app.ui.binding2.AddressFormBinding;

/**
 * Writes one view of a binding back to its view model; kind picks the binding and the view: 1 the comment text, 3 the
 * courier notes, 4 the address search text, 5 the IGV switch, 6 the loyalty amount, 7 the product search text. Kind 2 is the swipe-to-refresh
 * listener of the courier request list: it refreshes target.
 */
public final class ClickCallback implements InverseBindingListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * kind is fixed at construction; any number outside the listed cases makes onChange return
     * without reading anything.
     */
    public final int kind;
    /**
     * binding must be the class that kind expects; a mismatch throws ClassCastException on the
     * first change.
     */
    public final Object binding;
    /**
     * target is public and assigned after construction; onRefresh is its only reader, so it has to
     * be set before the first refresh gesture.
     */
    public CourierRequestViewModel target;

    public ClickCallback(Object binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    /**
     * This constructor leaves binding null; onRefresh never reads binding, while every onChange
     * case casts and dereferences it.
     */
    public ClickCallback(int kind) {
        this(null, kind);
    }

    @Override
    public final void onRefresh() {
        this.target.refresh();
    }

    @Override
    public final void onChange() {
        // Each kind reads its view first; without a view model or field the value is dropped.
        MutableLiveData liveData = null;
        Object value;
        switch (this.kind) {
            case 1: {
                OrderCommentBinding b = (OrderCommentBinding) this.binding;
                value = b.inputField.getText().toString();
                ViewModelRef model = b.viewModel;
                if (model != null) liveData = model.getComment();
                break;
            }
            case 3: {
                FragmentHostBindingImpl b = (FragmentHostBindingImpl) this.binding;
                value = b.notesInput.getText().toString();
                CommerceViewModel model = b.controller;
                if (model != null) liveData = model.getRefreshTrigger();
                break;
            }
            case 4: {
                AddressFormBinding b = (AddressFormBinding) this.binding;
                value = b.inputField.getText().toString();
                AddressContract model = b.mViewModel;
                // The binding holds the view model as AddressContract; the cast to
                // AddressViewModel is needed to reach getAddressQuery.
                if (model != null) liveData = ((AddressViewModel) model).getAddressQuery();
                break;
            }
            case 5: {
                DocumentBinding b = (DocumentBinding) this.binding;
                // This case stores a boxed Boolean; every other case stores the view's text as a
                // String.
                value = b.enableSwitch.isChecked();
                CartViewModel model = b.adapter;
                if (model != null) liveData = model.getShowIgv();
                break;
            }
            case 6: {
                LoyaltyFormBinding b = (LoyaltyFormBinding) this.binding;
                value = b.inputField.getText().toString();
                LoyaltyConfigViewModel model = b.viewModel;
                if (model != null) liveData = model.amountInput;
                break;
            }
            case 7: {
                OrderDetailBinding b = (OrderDetailBinding) this.binding;
                value = b.scanFieldInput.getText().toString();
                ProductSearchViewModel model = b.presenter;
                if (model != null) liveData = model.getSearchText();
                break;
            }
            default:
                return;
        }
        if (liveData != null) {
            // The LiveData is raw-typed, so nothing checks at compile time that value matches its
            // element type; setValue also has to run on the main thread.
            liveData.setValue(value);
        }
    }
}
