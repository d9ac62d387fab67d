/*
 * Declares the views of one attribute option (a check box, a name label and a radio button), plus
 * the option details and the owning attribute they are drawn from. inflate builds the binding from
 * a layout resource.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dorsaren.makipos.data.entity.CommerceAttributeEntity;

public abstract class AttributeOptionBinding extends ViewDataBinding {

    public static final int BINDING_COUNT=0;
    public final CheckBox checkBox;
    public final TextView nameText;
    public final RadioButton radioButton;

    /**
     * Read at bind time for the option's name and checked state; it is assigned directly, as no
     * setter is declared for it.
     */
    public CommerceAttributeEntity.Details details;
    public CommerceAttributeEntity entity;

    public AttributeOptionBinding(DataBindingComponent bindingComponent, View root, CheckBox checkBox, TextView nameText, RadioButton radioButton) {
        super(bindingComponent, root, BINDING_COUNT);
        this.checkBox=checkBox;
        this.nameText=nameText;
        this.radioButton=radioButton;
    }

    /**
     * Implementations store the entity and schedule a rebind, since its type decides which of the
     * two buttons is visible.
     */
    public abstract void setEntity(CommerceAttributeEntity object);

    public static AttributeOptionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558595, parent, attachToParent);
    }
}
