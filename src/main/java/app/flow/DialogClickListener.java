/*
 * Handles a dialog button for one of two fragments, chosen by mode. Modes 0 and 1 set
 * selectedIndex on a RecountInventoryFragment to 1 or 2 and start its storage permission check for
 * the inventory. Any other mode sends the text of an EditText to the API as a requirement
 * observation. Every path dismisses the dialog.
 */
package app.flow;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.dorsaren.makipos.app.ui.fragment.RecountInventoryFragment;
import com.dorsaren.makipos.app.ui.fragment.RequirementFragment;
import com.dorsaren.makipos.data.entity.InventoryEntity;

import java.util.HashMap;

import app.api.ApiFactory;
import base.BaseFragment;
import app.binding.adapters.ResponseHandler;
import app.callback.RequirementCallback;

public final class DialogClickListener implements View.OnClickListener {
    public final int mode;
    public final BaseFragment target;
    public final Object data;
    public final Dialog dialog;

    /**
     * data must match the mode, as an InventoryEntity for modes 0 and 1 and an EditText otherwise,
     * and target must be the matching fragment type, or the casts in onClick throw
     * ClassCastException.
     */
    public DialogClickListener(BaseFragment target, Object data, Dialog dialog, int mode) {
        this.mode = mode;
        this.target = target;
        this.data = data;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                RecountInventoryFragment recountInventoryFragment2 = (RecountInventoryFragment) target;
                // selectedIndex is written before the permission check is called, so the check
                // already sees the new value.
                recountInventoryFragment2.selectedIndex = 1;
                recountInventoryFragment2.checkStoragePermission((InventoryEntity) data);
                dialog.dismiss();
                return;
            case 1:
                RecountInventoryFragment recountInventoryFragment = (RecountInventoryFragment) target;
                recountInventoryFragment.selectedIndex = 2;
                recountInventoryFragment.checkStoragePermission((InventoryEntity) data);
                dialog.dismiss();
                return;
            default:
                String observation = ((EditText) data).getText().toString();
                final RequirementFragment requirementFragment = (RequirementFragment) target;
                final ResponseHandler presenter = requirementFragment.presenter;
                // Without a presenter or a selected requirement nothing is sent, but the dialog
                // still closes.
                if (presenter == null || requirementFragment.requirementSelected == null) {
                    dialog.dismiss();
                    return;
                }

                final int id = requirementFragment.requirementSelected.getId();
                HashMap<String, String> fields = new HashMap<>();
                fields.put("observation", observation);
                // The request runs asynchronously, and the dialog closes right after enqueue
                // without waiting for a reply; the result goes to RequirementCallback with the
                // presenter and mode 1.
                ApiFactory.getService().updateRequirement(id, fields).enqueue(new RequirementCallback(presenter, 1));
                dialog.dismiss();
                return;
        }
    }
}
