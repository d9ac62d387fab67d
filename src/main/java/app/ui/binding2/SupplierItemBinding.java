/*
 * Declares the views of a supplier row, the variables its binding reads (supplier, currency code
 * and two flags), and the setters a subclass implements, plus a static inflate. Passing 0 to the
 * ViewDataBinding constructor means no observable fields are tracked.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dorsaren.makipos.data.model.Supplier;

public abstract class SupplierItemBinding extends ViewDataBinding {

    public static final int defaultIndex;

    public final ImageButton firstButton;

    public final ImageButton secondButton;

    public final ImageButton thirdButton;

    public final TextView amountView;

    public final TextView documentView;

    public final TextView nameView;

    public final TextView phoneView;

    /**
     * Read by the subclass's executeBindings, which gates supplier reads on dirty bit 2.
     */
    public Supplier supplier;

    public String currencyCode;

    public boolean flagOne;

    public boolean flagTwo;

    static {
        defaultIndex = 0;
    }

    public SupplierItemBinding(DataBindingComponent bindingcomponent, View view, ImageButton imagebutton, ImageButton imagebutton1, ImageButton imagebutton2, 
            TextView textview, TextView textview1, TextView textview2, TextView textview3) {
        super(bindingcomponent, view, 0);
        firstButton = imagebutton;
        secondButton = imagebutton1;
        thirdButton = imagebutton2;
        amountView = textview;
        documentView = textview1;
        nameView = textview2;
        phoneView = textview3;
    }

    public abstract void clearFields();

    public abstract void setPriority(boolean flag);

    public abstract void setDebit(boolean flag);

    /**
     * DataBindingUtil.inflate returns the binding generated for that layout id. The result type is
     * inferred from this method's return type.
     */
    public static SupplierItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558598, parent, attachToParent);
    }

}
