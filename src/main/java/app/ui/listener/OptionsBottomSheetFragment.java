/*
 * Shows a bottom sheet with close, confirm and cancel buttons and reports confirm or cancel to the
 * callback field as option 0 or 1 through DialogOptionClickListener.
 */
package app.ui.listener;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.binding.BindingInflater;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.ui.binding2.ButtonBarBinding;

public class OptionsBottomSheetFragment extends BottomSheetDialogFragment {

    public ButtonBarBinding binding;
    // Referencia al listener
    public OptionSelectionCallback callback = null;

    @Override
    public final void setupDialog(final Dialog dialog, final int n) {
        // The binding is inflated with no parent and stored in the field, because the next lines
        // reach the sheet container through the root's parent, which only exists after
        // setContentView.
        dialog.setContentView((this.binding = (ButtonBarBinding) BindingInflater.inflate(LayoutInflater.from(this.getContext()), 2131558816, null, false)).root);
        ((View) this.binding.root.getParent()).setBackgroundColor(this.getResources().getColor(android.R.color.transparent));
        // The peek height is 500 dp turned into pixels; at a density of 2.0 that is 1000 px.
        BottomSheetBehavior.from((View) this.binding.root.getParent()).setPeekHeight((int)(500.0f * this.getResources().getDisplayMetrics().density));
        this.binding.closeButton.setOnClickListener(new DialogOptionClickListener(this, 0));
        this.binding.confirmButton.setOnClickListener(new DialogOptionClickListener(this, 1));
        // Each button gets its own listener, and the code tells DialogOptionClickListener which
        // case to run.
        this.binding.cancelButton.setOnClickListener(new DialogOptionClickListener(this, 2));
    }
}
