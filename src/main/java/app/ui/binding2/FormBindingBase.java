/*
 * Holds a button, three text views and a text input of a form, plus a LoyaltyConfigViewModel slot,
 * and exposes the same views again through getters with screen-specific names. The superclass gets
 * 2 as the observed field count. The view fields are final, so they are set once in the
 * constructor and never change.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import app.loyalty.LoyaltyConfigViewModel;

public abstract class FormBindingBase extends ViewDataBinding {

    public final static int BINDING_INDEX = 0;
    public final Button button;
    public final TextView labelView;
    public final TextInputEditText inputField;
    public final TextView hintView;
    public final TextView errorView;
    public LoyaltyConfigViewModel viewModel;

    public FormBindingBase(final DataBindingComponent bindingComponent, final View root, final Button button,
            final TextView textView, final TextInputEditText textInputEditText, final TextView textView2,
            final TextView textView3) {
        super(bindingComponent, root, 2);
        this.button = button;
        this.labelView = textView;
        this.inputField = textInputEditText;
        this.hintView = textView2;
        this.errorView = textView3;
    }

    // The same views under the names the loyalty form (LoyaltyFormBinding, LoyaltyRedeemFragment) uses; the
    // subclass clears their tags in this parameter order.
    public Button getSaveButton() {
        return button;
    }

    /**
     * Returns the same object as getSaveButton, so a click listener set through one name replaces
     * the one set through the other.
     */
    public Button getButtonRedeem() {
        return button;
    }

    public TextView getPointsText() {
        return labelView;
    }

    public TextInputEditText getAmountInput() {
        return inputField;
    }

    public TextInputEditText getFieldValue() {
        return inputField;
    }

    public TextView getTotalPointsText() {
        return hintView;
    }

    /**
     * Returns the view stored as errorView, which is the fifth constructor view, not labelView.
     */
    public TextView getTitleText() {
        return errorView;
    }
}
