package products;

import app.callback.ProductController;
import app.callbacks3.ErrorHandler;

import com.dorsaren.makipos.app.ui.fragment.ProductFragment;

/**
 * The end of a product price update started from the product list (ProductPriceCallback, kind 26):
 * the loading state set before the request ends, and a failure is shown. Nothing happens once the
 * controller has no product screen.
 */
public final class ProductCallback implements ErrorHandler {
    public final ProductController controller;
    public final int kind;

    public ProductCallback(ProductController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onError(Throwable error) {
        ProductFragment fragment = controller.fragment;
        if (fragment == null) return;
        fragment.stopRefreshing();
        // A null error is the success path.
        if (error != null) {
            fragment.showPriceUpdateError();
        }
    }
}
