package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/**
 * Base of the one-field dialog layout: an approve button, a cancel button and the quantity input.
 */
public abstract class SingleInputBinding extends ViewDataBinding {
    public final Button positiveButton;
    public final Button negativeButton;
    public final EditText quantityInput;

    public SingleInputBinding(DataBindingComponent bindingComponent, View root, Button positiveButton, Button negativeButton, EditText quantityInput) {
        super(bindingComponent, root, 0);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.quantityInput = quantityInput;
    }
}
