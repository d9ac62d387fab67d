package cam16;

import app.api.ApiFactory;
import app.flow.AppUtils;
import app.inventory.ui.InventoryViewModel;
import fontscale.FontScaleInterpolator;
import retrofit2.Response;

/**
 * Inventory work queued by id on the inventory list's executor. Kind 3 (InventoryConfirmListener's
 * "¿Desea eliminar este inventario?") deletes the father inventory on the server, drops its local
 * process and reloads the list; a failure goes to saveError, as createFastInventory reports.
 */
public final class IdRunnable implements Runnable {

    public final int id;
    public final int kind;
    public final Object owner;

    public IdRunnable(int id, int kind, Object owner) {
        this.id = id;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        InventoryViewModel viewModel = (InventoryViewModel) owner;
        viewModel.savingState.postValue(Boolean.TRUE);
        try {
            Response response = ApiFactory.getRangeApi().deleteInventoryFather(id).execute();
            if (!response.isSuccessful()) {
                throw new retrofit2.HttpException(response);
            }
            FontScaleInterpolator.clear(id);
            viewModel.loadInventories();
        } catch (Exception exception) {
            viewModel.saveError.postValue(AppUtils.errorMessage(exception));
        } finally {
            viewModel.savingState.postValue(Boolean.FALSE);
        }
    }
}
