package app.inventory.ui;

import android.content.Intent;
import android.view.View;

import app.storage.PrefsStore;

import com.dorsaren.makipos.app.ui.activity.DashboardActivity;
import com.dorsaren.makipos.app.ui.activity.InventoryFatherActivity;
import com.dorsaren.makipos.data.entity.CompanyEntity;

// Click handler of the inventory list fragment: kind 0 reloads, kind 1
// closes the drawer, any other kind starts a new inventory.
public final class InventoryOnClickListener implements View.OnClickListener {

    public final int kind;

    public final InventoryListFragment owner;

    public InventoryOnClickListener(InventoryListFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override public void onClick(View view) {
        switch (kind) {
            case 0: {
                owner.viewModel.reload();
                return;
            }
            case 1: {
                ((DashboardActivity) owner.getListener()).closeDrawer();
                return;
            }
            default: {
                // Fast mode shows the selector dialog, otherwise the
                // inventory activity is opened for a result.
                InventoryListFragment fragment = owner;
                CompanyEntity company = PrefsStore.getCompany();
                // A tap does nothing when there is no company or the company has no settings.
                if (company == null || company.getSettings() == null) return;
                if (company.getSettings().getFlagInventoryFast()) {
                    InventoryDialogFragment dialog = new InventoryDialogFragment();
                    dialog.show(fragment.getParentFragmentManager(), "INVENTORY_SELECTOR");
                } else {
                    Intent intent = new Intent(fragment.getContext(), InventoryFatherActivity.class);
                    fragment.getResultLauncher().launch(intent);
                }
                return;
            }
        }
    }
}
