package handlers;

import com.dorsaren.makipos.app.ui.fragment.RegisterProductFragment;

import app.callback.ProductStockRepository;
import app.flow.AppUtils;

/**
 * Posted to the main thread when a background request fails. kind 9 (ProductImageUploadTask):
 * the product registration screen of the ProductStockRepository stops loading and shows the
 * error as a toast; nothing happens once the screen is gone.
 */
public final class ErrorTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Throwable error;

    public ErrorTask(int kind, Object owner, Throwable error) {
        this.kind = kind;
        this.owner = owner;
        this.error = error;
    }

    @Override
    public final void run() {
        ProductStockRepository repository = (ProductStockRepository) this.owner;
        RegisterProductFragment fragment = repository.fragment;
        if (fragment != null) {
            fragment.hideLoading();
            fragment.showToast(AppUtils.errorMessage(error));
        }
    }
}
