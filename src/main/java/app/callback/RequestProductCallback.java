/*
 * Reports the outcome of product request calls to a RequestProductActivity stored as the target of
 * an ApiResponseCallback. Kind 0 handles the warehouse request and hands its
 * ProductRequestResponse to requestProduct. Any other kind handles the add request and passes the
 * body to responseRequestProduct. Every branch calls showLoading first, and errors show a string
 * resource that depends on the kind. The target is cast without a null check, so it must be set
 * when the callback runs.
 */
package app.callback;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.app.ui.activity.RequestProductActivity;
import com.dorsaren.makipos.data.rest.entity.response.ProductRequestResponse;

public final class RequestProductCallback implements retrofit2.Callback {
    public final ApiResponseCallback holder;
    // 0: warehouse request, otherwise: add request
    public final int kind;

    public RequestProductCallback(ApiResponseCallback apiResponseCallback, int i) {
        this.kind = i;
        this.holder = apiResponseCallback;
    }

    @Override
    public final void onResponse(retrofit2.Call call, retrofit2.Response response) {
        switch (kind) {
            case 0:
                ApiResponseCallback apiResponseCallback = this.holder;
                RequestProductActivity requestProductActivity = (RequestProductActivity) apiResponseCallback.target;
                requestProductActivity.showLoading();
                // Any 2xx status counts as success, and other statuses show the warehouse error
                // text.
                if (response.isSuccessful()) {
                    ((RequestProductActivity) apiResponseCallback.target).requestProduct((ProductRequestResponse) response.body());
                    return;
                } else {
                    ((RequestProductActivity) apiResponseCallback.target).showError(((RequestProductActivity) apiResponseCallback.target).getString(R.string.error_get_warehouses));
                    return;
                }
            default:
                ApiResponseCallback apiResponseCallback2 = this.holder;
                RequestProductActivity requestProductActivity2 = (RequestProductActivity) apiResponseCallback2.target;
                requestProductActivity2.showLoading();
                if (response.isSuccessful()) {
                    ((RequestProductActivity) apiResponseCallback2.target).responseRequestProduct(response.body());
                    return;
                }
                ((RequestProductActivity) apiResponseCallback2.target).selectedIndex = -1;
                ((RequestProductActivity) apiResponseCallback2.target).showError(((RequestProductActivity) apiResponseCallback2.target).getString(R.string.error_request_add));
                return;
        }
    }

    @Override
    public final void onFailure(retrofit2.Call call, Throwable th) {
        // Thrown failures get the same message as a non-2xx response of the same kind, with no
        // split between network and other errors.
        switch (kind) {
            case 0:
                ApiResponseCallback apiResponseCallback = this.holder;
                RequestProductActivity requestProductActivity = (RequestProductActivity) apiResponseCallback.target;
                requestProductActivity.showLoading();
                ((RequestProductActivity) apiResponseCallback.target).showError(((RequestProductActivity) apiResponseCallback.target).getString(R.string.error_get_warehouses));
                return;
            default:
                ApiResponseCallback apiResponseCallback2 = this.holder;
                RequestProductActivity requestProductActivity2 = (RequestProductActivity) apiResponseCallback2.target;
                requestProductActivity2.showLoading();
                ((RequestProductActivity) apiResponseCallback2.target).selectedIndex = -1;
                ((RequestProductActivity) apiResponseCallback2.target).showError(((RequestProductActivity) apiResponseCallback2.target).getString(R.string.error_request_add));
                return;
        }
    }
}
