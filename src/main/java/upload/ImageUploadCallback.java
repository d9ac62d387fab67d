package upload;

import app.callback.ProductDetailHolder;
import com.dorsaren.makipos.app.ui.activity.DetailProductActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reply to a product's image update (ApiResponseCallback type 7 chains it after the upload):
 * on success the product takes the uploaded file's location and the screen shows it again,
 * otherwise the screen reports the failed upload.
 */
public final class ImageUploadCallback implements Callback {
    public final ProductDetailHolder presenter;
    public final int productId;
    public final String location;

    public ImageUploadCallback(ProductDetailHolder presenter, int productId, String location) {
        this.presenter = presenter;
        this.productId = productId;
        this.location = location;
    }

    @Override
    public void onResponse(Call call, Response response) {
        DetailProductActivity activity = presenter.activity;
        if (activity == null) return;
        activity.hideDialogLoading();
        if (response.isSuccessful()) {
            if (activity.product != null && activity.product.getId() == productId) {
                activity.product.setUrlImage(location);
            }
            activity.showUploadSuccess();
        } else {
            activity.onUploadFailed();
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        DetailProductActivity activity = presenter.activity;
        if (activity == null) return;
        activity.hideDialogLoading();
        activity.onUploadFailed();
    }
}
