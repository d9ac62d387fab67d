package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the app-bar activity layout: a button and the list under the app bar.
 */
public abstract class BindingActivityBinding extends ViewDataBinding {
    public final Button actionButton;
    public final RecyclerView itemList;

    public BindingActivityBinding(DataBindingComponent bindingComponent, View root, Button actionButton, RecyclerView itemList) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.itemList = itemList;
    }
}
