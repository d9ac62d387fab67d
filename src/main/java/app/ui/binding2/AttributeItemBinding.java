/*
 * Holds the views of one attribute row (a title, a check box and a nested list) and the attribute
 * entity they show. Subclasses fill those views in from the entity, and inflate builds the binding
 * from the row layout.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsaren.makipos.data.entity.CommerceAttributeEntity;

public abstract class AttributeItemBinding extends ViewDataBinding {

    /**
     * Zero observable fields, so the base class registers no field-change listeners for this row.
     */
    public static final int BINDING_COUNT=0;
    public final TextView titleText;
    public final CheckBox checkBox;
    public final RecyclerView list;

    /**
     * Public and without a setter here; the implementation reads it directly each time bindings
     * execute.
     */
    public CommerceAttributeEntity entity;

    public AttributeItemBinding(DataBindingComponent bindingComponent, View root, TextView titleText, CheckBox checkBox, RecyclerView list) {
        super(bindingComponent, root, BINDING_COUNT);
        this.titleText=titleText;
        this.checkBox=checkBox;
        this.list=list;
    }

    /**
     * DataBindingUtil inflates the layout and returns the binding instance for it, typed as this
     * class.
     */
    public static AttributeItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.dorsaren.makipos.R.layout.item_commerce_attribute, root, attachToRoot);
    }
}
