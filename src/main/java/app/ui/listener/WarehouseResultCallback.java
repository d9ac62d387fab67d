/*
 * Receives the two activity results of WarehouseTransferFragment: action 0 follows the transfer
 * detail screen and action 1 follows the warehouse picker. Both act only on RESULT_OK, and both
 * finish by reloading the fragment's transfers.
 */
package app.ui.listener;

import android.app.Activity;
import java.util.List;

import app.core.MainViewModel;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResult;
import app.onboarding2.OnBoardingListItem;

public final class WarehouseResultCallback implements ActivityResultCallback {
    public final int action;
    public final WarehouseTransferFragment fragment;

    public WarehouseResultCallback(WarehouseTransferFragment warehouseTransferFragment, int i) {
        this.action = i;
        this.fragment = warehouseTransferFragment;
    }

    @Override
    public final void onActivityResult(final Object o) {
        switch (this.action) {
            case 0:
                final WarehouseTransferFragment fragment = this.fragment;
                // Any other result reloads nothing.
                if (((ActivityResult)o).getResultCode() == Activity.RESULT_OK) {
                    ((MainViewModel)fragment.viewModel.getValue()).loadData();
                    // The shared MainViewModel data is reloaded before the transfer list.
                    fragment.reloadTransfers();
                    break;
                }
                break;
            default:
                final Object value = o;
                final WarehouseTransferFragment fragment2 = this.fragment;
                final ActivityResult activityResultData = (ActivityResult)value;
                if (activityResultData.getResultCode() == Activity.RESULT_OK) {
                    // The picked items come back as a Serializable list under the key items;
                    // getData is read without a check, so an OK result must carry an intent.
                    final List list = (List)activityResultData.getData().getSerializableExtra("items");
                    // Exactly one item is accepted; a null, empty or multi-item result leaves the
                    // filter unchanged and nothing reloads.
                    if (list != null && list.size() == 1) {
                        fragment2.setSelectedItem((OnBoardingListItem)list.get(0));
                        // setSelectedItem has already made this clear-filter item visible for a
                        // non-null item.
                        fragment2.binding.toolbar.getMenu().findItem(2131364201).setVisible(true);
                        fragment2.reloadTransfers();
                        return;
                    }
                    return;
                }
                break;
        }
    }
}
