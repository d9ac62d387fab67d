/*
 * Holds a layout's input field and two buttons for data binding; the constructor takes the buttons
 * before the field and tells ViewDataBinding there are no observable fields.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public abstract class ButtonsBinding extends ViewDataBinding {

    public final EditText inputField;

    public final Button firstButton;

    public final Button secondButton;

    public ButtonsBinding(DataBindingComponent bindingcomponent, View view, Button button, Button button1, EditText edittext) {
        super(bindingcomponent, view, 0);
        inputField = edittext;
        firstButton = button;
        secondButton = button1;
    }

}
