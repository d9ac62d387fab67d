package callback;

import app.callback.ProductController;

import com.dorsaren.makipos.app.ui.fragment.ProductFragment;
import com.dorsaren.makipos.data.model.Product;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The answer to a product's public-flag switch (ProductActiveSwitchListener). The row already shows
 * the new state; when the server refuses it or cannot be reached, the product screen says so.
 */
public final class ProductActiveCallback implements Callback<Object> {
    public final ProductController controller;
    public final Product product;
    public final boolean active;

    public ProductActiveCallback(ProductController controller, Product product, boolean active) {
        this.controller = controller;
        this.product = product;
        this.active = active;
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        if (!response.isSuccessful()) {
            showFailure();
        }
    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        showFailure();
    }

    private void showFailure() {
        ProductFragment view = controller.getView();
        if (view != null) {
            view.showMessage("No se pudo cambiar el estado del producto " + product.getName(), true);
        }
    }
}
