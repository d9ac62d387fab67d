package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of a unit row with edit and delete buttons (layout 2131558791, bound by
 * ItemActionBinding). Views are passed in the order of their ids, as generated bindings take them.
 */
public abstract class BindingItemBinding extends ViewDataBinding {

    public static final int INIT_FLAG = 0;

    public final ImageButton deleteButton;
    public final View divider;
    public final ImageButton editButton;
    public final TextView nameText;
    public final TextView quantityText;

    public BindingItemBinding(DataBindingComponent bindingComponent, View root, ImageButton deleteButton, View divider,
            ImageButton editButton, TextView nameText, TextView quantityText) {
        super(bindingComponent, root, 0);
        this.deleteButton = deleteButton;
        this.divider = divider;
        this.editButton = editButton;
        this.nameText = nameText;
        this.quantityText = quantityText;
    }

    public static BindingItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, 2131558791, parent, attachToParent);
    }

    // The read-only conversion list (app.adapter.ConversionAdapter) shows the same row with both buttons hidden:
    // its badges are the two buttons and its code text the unit name.
    public ImageButton getBadgeOne() {
        return editButton;
    }

    public ImageButton getBadgeTwo() {
        return deleteButton;
    }

    public TextView getCodeText() {
        return nameText;
    }
}
