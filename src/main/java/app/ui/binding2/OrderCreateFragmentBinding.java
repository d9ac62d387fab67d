/*
 * Setters and LiveData changes OR bits into a mask under the binding's lock and request a rebind;
 * executeBindings copies and clears that mask, then updates only the views tied to the bits that
 * were set. A new view model sets bit 8, which registers the three LiveData values and installs
 * the write-back listeners. Later bits 1, 2 and 4 come from those registrations through
 * onFieldChange.
 */
package app.ui.binding2;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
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

/**
 * Binding of fragment_order_create as the binder mapper builds it. OrderCreateFragment wires the
 * buttons and observes the rest of the view model itself; the binding ties the delivery choice to it:
 * the delivery check box (agreeCheckBox) both ways with isDelivery, the customer's addresses (itemList)
 * and the new-address button (firstButton) shown for a delivery, and its shipping: the check box that
 * charges it (termsCheckBox, isAmountEnabled) and its amount (searchInput, amountReceived), both ways.
 * dirtyFlags bits: 1 isDelivery, 2 isAmountEnabled, 4 amountReceived, 8 the view model. Each view
 * carries the tag binding_N of its slot, 1 to 32 in the base constructor's parameter order.
 */
public final class OrderCreateFragmentBinding extends ScreenContentBinding {
    public long dirtyFlags;
    /**
     * Kept so the watcher for the previous view model can be removed before a new one is added;
     * otherwise both would write into their models.
     */
    private android.text.TextWatcher amountWatcher;

    public OrderCreateFragmentBinding(View root) {
        // 33 slots: 0 is the root, 1 to 32 the tagged views.
        this(root, ViewDataBinding.mapBindings(root, 33, null, null));
    }

    private OrderCreateFragmentBinding(View root, Object[] bindings) {
        super(null, root, (LinearLayout) bindings[1], (RecyclerView) bindings[2], (Group) bindings[3],
                (Button) bindings[4], (Group) bindings[5], (MaterialCheckBox) bindings[6],
                (LinearLayout) bindings[7], (ComposeView) bindings[8], (Button) bindings[9],
                (AppCompatEditText) bindings[10], (TextView) bindings[11], (LinearLayout) bindings[12],
                (Button) bindings[13], (TextView) bindings[14], (Group) bindings[15],
                (ImageButton) bindings[16], (Group) bindings[17], (Button) bindings[18], (Button) bindings[19],
                (Button) bindings[20], (CheckBox) bindings[21], (Button) bindings[22],
                (ProgressBar) bindings[23], (RadioButton) bindings[24], (RadioButton) bindings[25],
                (RadioGroup) bindings[26], (AppCompatSpinner) bindings[27], (AppCompatSpinner) bindings[28],
                (Button) bindings[29], (TextView) bindings[30], (CheckBox) bindings[31],
                (MaterialToolbar) bindings[32]);
        // Every bit is set until invalidateAll replaces the value with 15 a few lines below.
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(app.currency.CheckoutViewModel viewModel) {
        super.setViewModel(viewModel);
        synchronized (this) {
            dirtyFlags |= 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 15 is bits 1, 2, 4 and 8 together, so the next pass runs every block, including the
            // one that registers LiveData.
            dirtyFlags = 15;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Ids 0 to 2 are the registrations made in executeBindings and map to bits 1, 2 and 4. For
        // example, amountReceived (id 2) gives 1 << 2 = 4. fieldId is not checked.
        if (localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        app.currency.CheckoutViewModel viewModel = presenter;
        // The flags are already cleared, so a pass without a view model is dropped, and its bits
        // are not restored.
        if (viewModel == null) {
            return;
        }
        // Registering under ids 0 to 2 is what routes later LiveData changes back through
        // onFieldChange.
        if ((flags & 8) != 0) {
            updateLiveDataRegistration(0, viewModel.isDelivery());
            updateLiveDataRegistration(1, viewModel.isAmountEnabled());
            updateLiveDataRegistration(2, viewModel.getAmountReceived());
            CompoundButtonBindingAdapter.setListeners(agreeCheckBox, null, () -> viewModel.isDelivery().setValue(agreeCheckBox.isChecked()));
            CompoundButtonBindingAdapter.setListeners(termsCheckBox, null, () -> viewModel.isAmountEnabled().setValue(termsCheckBox.isChecked()));
            searchInput.removeTextChangedListener(amountWatcher);
            amountWatcher = new android.text.TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence text, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(android.text.Editable text) {
                    // Text set by the binding itself fires this watcher; the equality test stops
                    // it from writing the same value back.
                    if (!text.toString().equals(viewModel.getAmountReceived().getValue())) {
                        viewModel.getAmountReceived().setValue(text.toString());
                    }
                }
            };
            searchInput.addTextChangedListener(amountWatcher);
        }
        // safeUnbox turns a null value into false, so an unset isDelivery hides the four delivery
        // views.
        boolean delivery = ViewDataBinding.safeUnbox(viewModel.isDelivery().getValue());
        boolean charged = ViewDataBinding.safeUnbox(viewModel.isAmountEnabled().getValue());
        // Mask 9 is the isDelivery bit or the view-model bit.
        if ((flags & 9) != 0) {
            CompoundButtonBindingAdapter.setChecked(agreeCheckBox, delivery);
            // GONE, unlike INVISIBLE, also gives up the views' space in the layout.
            int shown = delivery ? View.VISIBLE : View.GONE;
            itemList.setVisibility(shown);
            firstButton.setVisibility(shown);
            termsCheckBox.setVisibility(shown);
            searchInput.setVisibility(shown);
        }
        if ((flags & 10) != 0) {
            CompoundButtonBindingAdapter.setChecked(termsCheckBox, charged);
            // The amount can be edited only while the shipping charge is checked.
            searchInput.setEnabled(charged);
        }
        String amount = viewModel.getAmountReceived().getValue();
        // Mask 12 is amountReceived or the view model. A null amount leaves the field as it is,
        // and equal text is not set again, which keeps the watcher from looping.
        if ((flags & 12) != 0 && amount != null && !amount.equals(String.valueOf(searchInput.getText()))) {
            searchInput.setText(amount);
        }
    }
}
