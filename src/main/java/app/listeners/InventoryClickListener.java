/*
 * Handles buttons on the inventory screen. Mode 0 goes back, and modes 1 and 2 open the activity's
 * date picker with that same number. Any other mode shows a full-width modal that lists
 * activity.inventorList through InventoryEmployeeAdapter. In that modal, the done button dismisses
 * through DismissClickListener kind 8. The cancel button gets DocumentClickListener kind 12
 * together with the adapter and the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.app.ui.activity.InventoryEmployeeAdapter;
import com.dorsaren.makipos.app.ui.activity.InventoryFatherActivity;

import app.flow.DismissClickListener;
import app.flow.DocumentClickListener;

public final class InventoryClickListener implements View.OnClickListener {
    public final int mode;
    public final InventoryFatherActivity activity;

    public InventoryClickListener(InventoryFatherActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        InventoryFatherActivity activity = this.activity;

        switch (mode) {
            case 0:
                int i = activity.DEFAULT_INT;
                activity.onBackPressed();
                break;

            case 1:
                int i2 = activity.DEFAULT_INT;
                // The number passed picks which date the picker edits, and it matches the mode, so
                // 1 and 2 stay paired with their buttons.
                activity.showDatePicker(1);
                break;

            case 2:
                int i3 = activity.DEFAULT_INT;
                activity.showDatePicker(2);
                break;

            default:
                int i4 = activity.DEFAULT_INT;
                activity.getClass();
                Dialog dialog = new Dialog(activity);
                // The window feature is requested before setContentView, as Android requires.
                dialog.requestWindowFeature(1);
                View modalList = View.inflate(activity, R.layout.dialog_listado_inventarios, null);
                View btn_filter_inventarios_done = modalList.findViewById(R.id.btn_filter_inventarios_done);
                RecyclerView rv_filter_inventarios_list = (RecyclerView) modalList.findViewById(R.id.rv_filter_inventarios_list);
                View btn_filter_inventarios_cancel = modalList.findViewById(R.id.btn_filter_inventarios_cancel);
                // The adapter receives the activity's own list object. No copy is made here.
                InventoryEmployeeAdapter adapter = new InventoryEmployeeAdapter(activity, activity.inventorList);
                rv_filter_inventarios_list.setAdapter(adapter);
                btn_filter_inventarios_done.setOnClickListener(new DismissClickListener(dialog, 8));
                btn_filter_inventarios_cancel.setOnClickListener(new DocumentClickListener(12, adapter, dialog));
                dialog.setContentView(modalList);
                Window window = dialog.getWindow();
                // The transparent background and the custom animation are set only when the dialog
                // has a window.
                if (window != null) {
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    dialog.getWindow().getAttributes().windowAnimations = R.style.customDialogAnimation;
                }

                WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
                wmlp.copyFrom(dialog.getWindow().getAttributes());
                // -1 is MATCH_PARENT, so the modal spans the screen width while its height wraps
                // the list.
                wmlp.width = -1;
                wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialog.getWindow().setAttributes(wmlp);
                dialog.show();
                break;
        }
    }
}
