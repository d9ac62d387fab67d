/*
 * Abstract base for a row with an image button and a title. inflate builds a concrete binding from
 * a layout resource, and subclasses such as CardRowBinding supply the binding logic.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;


public abstract class IconRowBinding extends ViewDataBinding {

    public static final int noFlags = 0;
    public final ImageButton iconButton;
    public final TextView titleText;

    public IconRowBinding(DataBindingComponent component, View view, ImageButton imageButton, TextView textView) {
        // No observable local fields are reserved.
        super(component, view, 0);
        this.iconButton = imageButton;
        this.titleText = textView;
    }

    /** The row itself (the layout's root ConstraintLayout), whose background marks the selection. */
    public View getRowBackground() {
        return getRoot();
    }

    public static IconRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Returns whatever binding DataBindingUtil creates for that layout. The assignment to
        // IconRowBinding fails at run time if that binding is of another type.
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558590, parent, attachToParent);
    }

}
