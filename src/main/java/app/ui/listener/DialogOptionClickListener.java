/*
 * Handles the three buttons of OptionsBottomSheetFragment. Action 0 only dismisses, action 1
 * reports option index 0 to the sheet's callback and dismisses, and any other action reports index
 * 1 and dismisses.
 */
package app.ui.listener;

import android.view.View;

public final class DialogOptionClickListener implements View.OnClickListener {
    public final int action;
    public final OptionsBottomSheetFragment dialog;

    public DialogOptionClickListener(OptionsBottomSheetFragment optionsBottomSheetFragment, int i) {
        this.action = i;
        this.dialog = optionsBottomSheetFragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                // The callback runs before dismiss; the sheet's callback starts as null, so it
                // must be set before a confirm or cancel click.
                final OptionsBottomSheetFragment dialog = this.dialog;
                dialog.callback.onOptionSelected(0);
                dialog.dismiss();
                return;
            default:
                final OptionsBottomSheetFragment dialog2 = this.dialog;
                dialog2.callback.onOptionSelected(1);
                dialog2.dismiss();
        }
    }
}
