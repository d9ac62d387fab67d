/*
 * Abstract base that holds the three views of a button bar, passed in by position from subclasses
 * such as ActionButtonsBinding.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.material.button.MaterialButton;


public abstract class ButtonBarBinding extends ViewDataBinding {

    public static final int noFlags = 0;

    public final ImageButton closeButton;
    public final MaterialButton confirmButton;
    public final MaterialButton cancelButton;

    public ButtonBarBinding(DataBindingComponent component, View view, ImageButton imageButton,
                            MaterialButton materialButton, MaterialButton materialButton2) {

        // The 0 reserves no observable local fields, so this binding registers no change
        // observers.
        super(component, view, 0);
        this.closeButton = imageButton;
        this.confirmButton = materialButton;
        this.cancelButton = materialButton2;
    }

}
