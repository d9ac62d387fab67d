package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.courier.ui.MapFragment;

/**
 * Base of the map screen's buttons: the cancel button and the floating location button. viewModel is
 * the map fragment and stays null until assigned.
 */
public abstract class FabFormBinding extends ViewDataBinding {
    public final Button cancelButton;
    public final FloatingActionButton floatingButton;
    public MapFragment viewModel;

    public FabFormBinding(DataBindingComponent bindingComponent, View root, Button cancelButton, FloatingActionButton floatingButton) {
        super(bindingComponent, root, 0);
        this.cancelButton = cancelButton;
        this.floatingButton = floatingButton;
    }

    /** The map fragment under the name MapFragment sets it by. */
    public MapFragment getFragment() {
        return viewModel;
    }

    public void setFragment(MapFragment fragment) {
        viewModel = fragment;
    }
}
