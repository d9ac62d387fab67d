/*
 * Abstract data-binding holder with final references to a label, an action button and an input
 * field, plus a public, settable view model; the super call tells ViewDataBinding to track two
 * observable fields.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.sales4.ViewModelRef;

public abstract class ButtonFieldBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final Button actionButton;
    public final EditText inputField;
    public final TextView label;
    public ViewModelRef viewModel;

    public ButtonFieldBinding(DataBindingComponent component, View root, TextView label, Button actionButton, EditText inputField) {
        super(component, root, 2);
        this.label = label;
        this.actionButton = actionButton;
        this.inputField = inputField;
    }
}
