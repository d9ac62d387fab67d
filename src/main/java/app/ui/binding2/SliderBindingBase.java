/*
 * Holds the button, text field and Slider of a slider layout for subclasses, with 0 local fields
 * so nothing is observed. getEditText2 hands out that same EditText object, typed as a TextView.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.material.slider.Slider;

public abstract class SliderBindingBase extends ViewDataBinding
{
    public final Button button;
    public final EditText editText;
    public final Slider slider;
    
    public SliderBindingBase(final DataBindingComponent bindingComponent, final View view, final Button button, final EditText editText, final Slider slider) {
        super(bindingComponent, view, 0);
        this.button = button;
        this.editText = editText;
        this.slider = slider;
    }

    /** The quantity input, as the sales dialogs name it (they set its text from a String). */
    public android.widget.TextView getEditText2() {
        return editText;
    }
}
