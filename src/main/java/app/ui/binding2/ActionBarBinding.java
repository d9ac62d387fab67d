package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import app.sales5.SeriesDocumentDialog;

/**
 * Base for a bar of three buttons and an icon button. isEnabled, isExpanded and isChecked are
 * plain fields with no setters; only actionModel has an abstract setter.
 */
public abstract class ActionBarBinding extends ViewDataBinding {

    public static final int noFlags = 0;
    public boolean isEnabled;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final Button tertiaryButton;
    public final ImageButton iconButton;
    public boolean isExpanded;
    public boolean isChecked;
    public SeriesDocumentDialog actionModel;

    public ActionBarBinding(DataBindingComponent component, View view, Button button, Button button2,
                            Button button3, ImageButton imageButton) {
        super(component, view, 0);
        this.primaryButton = button;
        this.secondaryButton = button2;
        this.tertiaryButton = button3;
        this.iconButton = imageButton;
    }

    public abstract void setActionModel(SeriesDocumentDialog actionModel);

    /**
     * Subclasses implement these two handlers. No tertiary or icon handler is declared.
     */
    public abstract void onPrimaryAction();

    public abstract void onSecondaryAction();
}
