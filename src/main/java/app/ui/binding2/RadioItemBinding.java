/*
 * Abstract base that holds one radio button. inflate creates the concrete binding for the
 * item_address_selector layout.
 */
package app.ui.binding2;

import com.dorsaren.makipos.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RadioButton;


public abstract class RadioItemBinding extends ViewDataBinding {

    public static final int noFlags = 0;
    public final RadioButton radioButton;


    public RadioItemBinding(DataBindingComponent component, View view, RadioButton radioButton) {

        // No observable local fields are reserved, so nothing here registers for change callbacks.
        super(component, view, 0);
        this.radioButton = radioButton;
    }

    public static RadioItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result is assigned to RadioItemBinding, so the layout must yield a subclass
        // of it, or the caller gets a ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.item_address_selector, root, attachToRoot);
    }
}
