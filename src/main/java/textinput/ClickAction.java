package textinput;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.callback.OrderDetailsPresenter;
import app.flow.AppUtils;
import app.flow.ProgressCallback;
import app.inventory2.InventoryManagerViewModel;
import app.inventory2.InventoryProduct;
import app.inventory2.ProductUpdateFunction;
import com.dorsaren.makipos.app.ui.activity.OrderDetailsActivity;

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
 * becomes the item's cost price in the fragment's InventoryManagerViewModel.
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
        OrderDetailsActivity screen = ((OrderDetailsPresenter) target).activity;
        if (screen == null) return;
        screen.setLoading(false);
        screen.showConnectionError();
    }
}
