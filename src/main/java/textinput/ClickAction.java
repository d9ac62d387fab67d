package textinput;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.callback.OrderDetailsPresenter;
import app.flow.AppUtils;
import app.flow.ProgressCallback;
import app.flow.StatusResult;
import app.inventory.InventoryUploader;
import app.inventory2.InventoryManagerViewModel;
import app.inventory2.InventoryProduct;
import app.inventory2.ProductUpdateFunction;
import com.bumptech.glide.ComposeUtilsKt;
import com.dorsaren.makipos.app.ui.activity.OrderDetailsActivity;
import com.dorsaren.makipos.data.model.InventoryProcess;

import io.realm.Realm;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Shared by several screens; kind picks the role. Kinds 25 and 28 are presenters that hold their
 * screen for ApiResponseCallback (view/host, target/activity/context). Kind 26 is the reply to an
 * order state update of OrderDetailsPresenter: on success the follow-up runnable (the route check
 * of a delivered order) runs and the screen reloads the order; otherwise the screen says why.
 * Kind 15 is the quantity dialog of an inventory item opened on its cost: the confirmed value
 * becomes the item's cost price in the fragment's InventoryManagerViewModel. Kind 12 is the reply to
 * an inventory count sent by InventoryUploader: the local count is marked sent (or failed), which the
 * inventories list shows, and the upload state tells the process screen.
 */
public final class ClickAction implements Callback, ProgressCallback {
    public final int kind;
    public Object target;
    public Object arg;
    public Object activity;
    public Object context;
    public Object view;
    public Object host;

    public ClickAction(int kind, boolean unused) {
        this.kind = kind;
    }

    public ClickAction(int kind, Object target, Object arg, boolean unused) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    public ClickAction(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void onProgress(float progress, String message) {
        InventoryManagerViewModel viewModel = new ViewModelProvider((Fragment) target).get(InventoryManagerViewModel.class);
        viewModel.updateProduct((InventoryProduct) arg, new ProductUpdateFunction(1, progress));
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (kind == 12) {
            uploaded(response.isSuccessful(), response.isSuccessful() ? null : new HttpException(response));
            return;
        }
        OrderDetailsActivity screen = ((OrderDetailsPresenter) target).activity;
        if (screen == null) return;
        screen.setLoading(false);
        if (response.isSuccessful()) {
            if (arg != null) ((Runnable) arg).run();
            screen.onStatusUpdated();
        } else {
            screen.showMessage(AppUtils.errorMessage(new HttpException(response)));
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        if (kind == 12) {
            uploaded(false, t);
            return;
        }
        OrderDetailsActivity screen = ((OrderDetailsPresenter) target).activity;
        if (screen == null) return;
        screen.setLoading(false);
        screen.showConnectionError();
    }

    private void uploaded(boolean sent, Throwable error) {
        InventoryUploader uploader = (InventoryUploader) target;
        try (Realm realm = Realm.getInstance(ComposeUtilsKt.createRealmConfigForSession(uploader.session))) {
            InventoryProcess process = realm.where(InventoryProcess.class)
                    .equalTo("inventoryFatherId", uploader.inventoryId)
                    .equalTo("warehouseId", uploader.warehouseId)
                    .findFirst();
            if (process != null) {
                realm.beginTransaction();
                process.setState(sent ? InventoryProcess.InventoryState.SEND : InventoryProcess.InventoryState.FAILED);
                realm.commitTransaction();
            }
        }
        uploader.getUploadState().setValue(sent ? StatusResult.success("El inventario se envio exitosamente")
                : StatusResult.error(new Exception(AppUtils.errorMessage(error))));
    }
}
