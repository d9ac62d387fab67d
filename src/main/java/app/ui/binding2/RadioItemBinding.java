package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RadioButton;


/**
 * Base holding one RadioButton, which RadioFrameBinding supplies from slot 1.
 */
public abstract class RadioItemBinding extends ViewDataBinding {

    public static final int noFlags = 0;
    public final RadioButton radioButton;


    public RadioItemBinding(DataBindingComponent component, View view, RadioButton radioButton) {

        super(component, view, 0);
        this.radioButton = radioButton;
    }

}
