/*
 * Abstract binding for a card item with a button, an icon and a label. Subclasses supply
 * setItemModel and the binding logic, and inflate builds a concrete instance from a layout
 * resource.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import com.dorsaren.makipos.data.entity.GroupEntity;

import app.core.MainViewModel;

public abstract class GroupItemBinding extends ViewDataBinding {

    public static final int noFlags = 0;

    public final MaterialButton actionButton;
    public final CardView cardView;
    public final ImageView iconView;
    public final TextView labelText;
    /**
     * item and itemModel are plain public fields that the subclass reads when it rebinds. Only
     * itemModel has an abstract setter, so assigning item directly schedules no rebind.
     */
    public GroupEntity.ItemEntity item;
    public MainViewModel itemModel;

    public GroupItemBinding(DataBindingComponent component, View view, MaterialButton materialButton,
                            CardView cardView, ImageView imageView, TextView textView) {
        super(component, view, 0);
        this.actionButton = materialButton;
        this.cardView = cardView;
        this.iconView = imageView;
        this.labelText = textView;
    }

    public abstract void setItemModel(MainViewModel itemModel);

    public static GroupItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout resource decides which binding DataBindingUtil returns. The assignment to
        // GroupItemBinding holds only if that binding is a subclass of this type.
        return DataBindingUtil.inflate(inflater, 2131558522, parent, attachToParent);
    }
}
