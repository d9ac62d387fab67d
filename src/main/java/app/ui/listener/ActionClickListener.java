/*
 * Routes clicks on the cash closing screen to one of four actions, chosen by the kind passed in:
 * pick an image source, go back, confirm a cash closing transfer through a dialog, or toggle the
 * detail section. Each view gets its own instance. The fragment's helper, view model and binding
 * must already exist when a click arrives.
 */
package app.ui.listener;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import app.flow.DismissClickListener;
import app.flow.DocumentClickListener;

import com.dorsaren.makipos.R;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick: 0, 1 and 2 have their own cases, and every other value toggles
     * the details.
     */
    public final int kind;
    public final CashClosingFragment fragment;

    public ActionClickListener(CashClosingFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                fragment.helper.showImageSourcePicker();
                return;
            case 1:
                // Leaves the closing screen by popping the parent manager's back stack.
                fragment.getParentFragmentManager().popBackStack();
                return;
            case 2:
                Context activity = fragment.getContext();
                // The transfer runs only from the dialog's confirm button; the cancel button gets
                // a separate DismissClickListener.
                Runnable listener = fragment::transferCashClosing;
                Dialog dialog = new Dialog(activity);
                // Requested before setContentView, which Android requires for window features.
                dialog.requestWindowFeature(1);
                View view2 = View.inflate(activity, 2131558599, null);
                TextView title = view2.findViewById(R.id.tvAlertTitle);
                TextView confirmButton = view2.findViewById(R.id.tvConfirmation);
                TextView cancelButton = view2.findViewById(R.id.tvCancellation);
                confirmButton.setOnClickListener(new DocumentClickListener(0, listener, dialog));
                cancelButton.setOnClickListener(new DismissClickListener(dialog, 6));
                title.setTextColor(Color.BLACK);
                title.setText("¿Desea realizar la transfencia del cierre de caja?");
                dialog.setContentView(view2);
                if (dialog.getWindow() != null) {
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    WindowManager.LayoutParams existingLayoutParams = dialog.getWindow().getAttributes();
                    // Set on the live attributes so that the copyFrom below carries the animation
                    // into the new parameters.
                    existingLayoutParams.windowAnimations = 2132017448;
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    // Full width (MATCH_PARENT) and content height (WRAP_CONTENT).
                    layoutParams.width = -1;
                    layoutParams.height = -2;
                    dialog.getWindow().setAttributes(layoutParams);
                }
                dialog.show();
                return;
            default:
                // A true flag hides both detail layouts and a false one shows them, and the flag
                // is then flipped, so after each click it is true exactly when the details are
                // visible.
                if (fragment.viewModel.isFirstLoad) {
                    fragment.binding.ivToggleDetail.setImageResource(2131230994);
                    fragment.binding.layoutDetail.setVisibility(View.GONE);
                    fragment.binding.layoutDetailExtra.setVisibility(View.GONE);
                } else {
                    fragment.binding.ivToggleDetail.setImageResource(2131230996);
                    fragment.binding.layoutDetail.setVisibility(View.VISIBLE);
                    fragment.binding.layoutDetailExtra.setVisibility(View.VISIBLE);
                }
                fragment.viewModel.isFirstLoad = !fragment.viewModel.isFirstLoad;
        }
    }
}
