/*
 * Finishes a product-detail request. If the activity is still attached, it hides progress and then
 * shows either the mapped error message or the sale price captured at construction.
 */
package app.callback;

import app.callbacks3.ErrorHandler;
import app.flow.AppUtils;
import com.dorsaren.makipos.app.ui.activity.DetailProductActivity;

/**
 * Handler del resultado: muestra el error o el precio
 */
public final class ProductDetailErrorCallback implements ErrorHandler {
    public final ProductDetailHolder holder;
    public final float salePrice;

    public ProductDetailErrorCallback(ProductDetailHolder holder, float salePrice) {
        this.holder = holder;
        this.salePrice = salePrice;
    }

    @Override
    public final void onError(Throwable error) {
        DetailProductActivity activity = holder.activity;
        // A null activity in the shared holder means nothing is updated, not even progress.
        if (activity == null) return;

        activity.hideProgress();

        if (error != null) {
            // Mostrar mensaje de error
            String errorMessage = AppUtils.errorMessage(error);
            holder.activity.showMessage(errorMessage);
        } else {
            // Mostrar precio
            holder.activity.showPrice(salePrice);
        }
    }
}
