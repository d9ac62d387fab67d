package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import app.sales5.SeriesDocumentDialog;

/**
 * Base for a bar of three buttons and an icon button. isEnabled, isExpanded and isChecked are
 * plain fields; onPressed and onSecondaryAction raise the first two, onPrimaryAction sets actionModel.
 */
public abstract class TypeDocumentSheetBinding extends ViewDataBinding {

    public static final int noFlags = 0;
    public boolean isEnabled;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final Button tertiaryButton;
    public final ImageButton iconButton;
    public boolean isExpanded;
    public boolean isChecked;
    public SeriesDocumentDialog actionModel;

    public TypeDocumentSheetBinding(DataBindingComponent component, View view, Button button, Button button2,
                            Button button3, ImageButton imageButton) {
        super(component, view, 0);
        this.primaryButton = button;
        this.secondaryButton = button2;
        this.tertiaryButton = button3;
        this.iconButton = imageButton;
    }

    public abstract void onPrimaryAction(SeriesDocumentDialog actionModel);

    /**
     * Subclasses implement these two handlers. No tertiary or icon handler is declared.
     */
    public abstract void onPressed();

    public abstract void onSecondaryAction();

    // The three document-type buttons of type_document_sheet (TypeDocumentSheetBindingImpl): SeriesDocumentDialog shows
    // the first for series code FAC (accept), the second for BOL (cancel) and the third for NTV (undoEnabled).
    public void accept() {
        onPressed();
    }

    public void cancel() {
        onSecondaryAction();
    }

    public boolean getShowPrimary() {
        return isEnabled;
    }

    public void setShowPrimary(boolean show) {
        isEnabled = show;
    }

    public boolean getShowSecondary() {
        return isExpanded;
    }

    public void setShowSecondary(boolean show) {
        isExpanded = show;
    }

    public boolean getShowTertiary() {
        return isChecked;
    }

    public void setShowTertiary(boolean show) {
        isChecked = show;
    }

    public boolean getUndoEnabled() {
        return isChecked;
    }

    public void setUndoEnabled(boolean enabled) {
        isChecked = enabled;
    }

    public static TypeDocumentSheetBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558828, null, false);
    }
}
