package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract views of the price input sheet (layout_edit_price_product; ProductPriceDialogFragment):
 * a title, the minimum and maximum price notes, the price field in its layout with a message
 * below it, two check boxes (the second asks to update the product's price) and the confirm and
 * cancel buttons. The constructor takes them in the order the binder mapper passes them.
 */
public abstract class InputFormBinding extends ViewDataBinding {
    public final Button primaryButton;
    public final Button secondaryButton;
    public final TextInputEditText inputField;
    public final TextView hintView;
    public final TextInputLayout inputLayout;
    public final TextView labelView;
    public final TextView helperView;
    public final TextView statusView;
    public final CheckBox firstCheckBox;
    public final CheckBox secondCheckBox;

    protected InputFormBinding(DataBindingComponent component, View root, Button primaryButton, Button secondaryButton,
            TextInputEditText inputField, TextView hintView, TextInputLayout inputLayout, TextView labelView,
            TextView helperView, TextView statusView, CheckBox firstCheckBox, CheckBox secondCheckBox) {
        super(component, root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.inputField = inputField;
        this.hintView = hintView;
        this.inputLayout = inputLayout;
        this.labelView = labelView;
        this.helperView = helperView;
        this.statusView = statusView;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
    }

    public static InputFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InputFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, 2131558611, parent, attachToParent);
    }
}
