/*
 * Abstract data-binding holder for eleven text views of one layout, supplied by the subclass and
 * fixed for the binding's life. Passing 0 to the super constructor declares no observable fields,
 * which matches TextGridBinding's onFieldChange always returning false.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;


public abstract class TextViewsBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final TextView nameView;
    public final TextView emailView;
    public final TextView phoneView;
    public final TextView addressView;
    public final TextView cityView;
    public final TextView provinceView;
    public final TextView districtView;
    public final TextView postalCodeView;
    public final TextView referenceView;
    public final TextView notesView;
    public final TextView statusView;

    /**
     * Stores each argument in the field of the same name without checking for null; the order of
     * arguments must match what the subclass passes.
     */
    public TextViewsBinding(DataBindingComponent component, View root, TextView nameView, TextView emailView, TextView phoneView, TextView addressView, TextView cityView, TextView provinceView, TextView districtView, TextView postalCodeView, TextView referenceView, TextView notesView, TextView statusView) {
        super(component, root, 0);
        this.nameView = nameView;
        this.emailView = emailView;
        this.phoneView = phoneView;
        this.addressView = addressView;
        this.cityView = cityView;
        this.provinceView = provinceView;
        this.districtView = districtView;
        this.postalCodeView = postalCodeView;
        this.referenceView = referenceView;
        this.notesView = notesView;
        this.statusView = statusView;
    }

}
