/*
 * Serves a WarehouseTransferFragment as its pull-to-refresh handler and its toolbar menu handler.
 * Refresh reloads transfers, one menu item opens a single-choice warehouse picker, and the other
 * clears the chosen warehouse and reloads.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import app.onboarding2.ContentState;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsaren.makipos.app.onboarding.list.OnBoardingCategoryActivity;

public final class WarehouseMenuListener implements SwipeRefreshLayout.OnRefreshListener, Toolbar.OnMenuItemClickListener {
    public final WarehouseTransferFragment fragment;

    public WarehouseMenuListener(WarehouseTransferFragment warehouseTransferFragment) {
        this.fragment = warehouseTransferFragment;
    }

    @Override
    public void onRefresh() {
        this.fragment.reloadTransfers();
    }

    @Override
    public boolean onMenuItemClick(final MenuItem menuItem) {
        WarehouseTransferFragment fragment = this.fragment;
        if (menuItem.getItemId() == 2131364200) {
            // The picker is launched through pickLauncher, whose WarehouseResultCallback applies
            // the chosen item; the extras ask for warehouse content with single selection forced.
            final Intent intent = new Intent(fragment.requireContext(), OnBoardingCategoryActivity.class);
            intent.putExtra("type", ContentState.WAREHOUSE);
            intent.putExtra("forceSingleSelection", true);
            fragment.pickLauncher.launch(intent);
        }
        else if (menuItem.getItemId() == 2131364201) {
            // The item is cleared before reloading so that reloadTransfers sends 0 instead of a
            // warehouse id; setSelectedItem also hides this menu item.
            fragment.setSelectedItem(null);
            fragment.reloadTransfers();
            fragment.binding.toolbar.getMenu().findItem(2131364201).setVisible(false);
        }
        // False is returned for every item, so the toolbar reports the click as not consumed.
        return false;
    }
}
