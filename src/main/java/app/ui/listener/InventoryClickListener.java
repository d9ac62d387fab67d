/*
 * Handles three clicks on the inventory screen by kind: 0 closes the hosting activity's drawer, 1
 * starts saving, and any other kind shows a message dialog built around an InventoryCallback,
 * whose onItemChosen clears the inventory. For inventory type 2 the save click first offers a
 * small dialog with save and transfer buttons. Each button is wired to an
 * InventoryOptionClickListener that also holds the dialog.
 */
package app.ui.listener;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;

import app.flow.DialogFactory;
import app.flow.InventoryOptionClickListener;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.app.ui.activity.DashboardActivity;
import com.dorsaren.makipos.app.ui.fragment.InventoryFragment;

public final class InventoryClickListener implements View.OnClickListener {

    public final int kind;
    public final InventoryFragment fragment;

    public InventoryClickListener(InventoryFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((DashboardActivity) fragment.listener).closeDrawer();
                return;
            case 1:
                InventoryFragment inventoryFragment = fragment;
                // Only type 2 gets the save or transfer choice; every other type goes straight to
                // the fragment's confirmation dialog.
                if (inventoryFragment.inventoryType == 2) {
                    Activity activity = inventoryFragment.getActivity();
                    Dialog dialog = new Dialog(activity);
                    // Must precede setContentView.
                    dialog.requestWindowFeature(1);
                    View view2 = View.inflate(activity, 2131558520, null);
                    View btnSave = view2.findViewById(R.id.btn_save);
                    View btnTransfer = view2.findViewById(R.id.btn_transfer);
                    btnSave.setOnClickListener(new InventoryOptionClickListener(inventoryFragment, dialog, 0));
                    btnTransfer.setOnClickListener(new InventoryOptionClickListener(inventoryFragment, dialog, 1));
                    dialog.setContentView(view2);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    params.copyFrom(dialog.getWindow().getAttributes());
                    // Both dimensions wrap their content, so the dialog is only as large as its
                    // layout.
                    params.width = -2;
                    params.height = -2;
                    dialog.getWindow().setAttributes(params);
                    dialog.show();
                    return;
                }
                inventoryFragment.showConfirmationDialog();
                return;
            default:
                InventoryFragment inventoryFragment2 = fragment;
                inventoryFragment2.getClass();
                app.ui.listener.InventoryCallback selectionCallback = new app.ui.listener.InventoryCallback();
                // The callback needs the fragment before the dialog can trigger it.
                selectionCallback.fragment = inventoryFragment2;
                DialogFactory dialogFactory = new DialogFactory(selectionCallback);
                // The dialog title depends on the inventory type, and type 2 gets its own string.
                String title = inventoryFragment2.inventoryType == 2
                        ? inventoryFragment2.getString(2131952406)
                        : inventoryFragment2.getString(2131952405);
                inventoryFragment2.getString(2131952121);
                // showMessageDialog returns the dialog, which is shown right away.
                dialogFactory.showMessageDialog(title, inventoryFragment2.getContext(), 0, true).show();
        }
    }
}
