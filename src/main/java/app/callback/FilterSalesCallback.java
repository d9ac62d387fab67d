/*
 * Passes the result of a Retrofit call to a FilterSalesActivity, read from target.target each time
 * a callback runs. kind is fixed at construction: 0 handles the StateSalesResponse call, and any
 * other value handles the PaymentStateResponse call. Every path hides the loading view and then
 * shows either the body or an empty state, and does nothing when the activity reference is null. A
 * thrown call and an unsuccessful response end in the same empty state for each kind.
 */
package app.callback;

import com.dorsaren.makipos.app.ui.activity.FilterSalesActivity;
import com.dorsaren.makipos.data.rest.entity.response.PaymentStateResponse;
import com.dorsaren.makipos.data.rest.entity.response.StateSalesResponse;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public final class FilterSalesCallback implements Callback {

    /**
     * Holder whose target field is read when the callback runs, not at construction, so a
     * reference cleared in the meantime is seen and skipped.
     */
    public final ApiResponseCallback target;
    /**
     * 0 selects the state-sales handling; every other value, not only 1, takes the payment-state
     * branch.
     */
    public final int kind;

    public FilterSalesCallback(ApiResponseCallback apiResponseCallback, int kind) {
        this.kind = kind;
        this.target = apiResponseCallback;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        // A thrown call hides loading and shows the same empty state that an unsuccessful response
        // shows for that kind.
        switch (this.kind) {
            case 0:
                FilterSalesActivity activity = (FilterSalesActivity) target.target;
                if (activity != null) {
                    activity.hideLoading();
                    ((FilterSalesActivity) this.target.target).showEmptyStates();
                    return;
                }
                return;
            default:
                FilterSalesActivity activity2 = (FilterSalesActivity) this.target.target;
                if (activity2 != null) {
                    activity2.hideLoading();
                    ((FilterSalesActivity) this.target.target).showEmptyPaymentState();
                    return;
                }
                return;
        }
    }

    /**
     * hideLoading runs before the branch on response.isSuccessful(), so it runs on either outcome as long
     * as the activity is non-null.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        switch (this.kind) {
            case 0: {
                FilterSalesActivity activity = (FilterSalesActivity) target.target;
                if (activity != null) {
                    activity.hideLoading();
                }
                // A successful response passes its body straight to renderStates, so a null body
                // is handed on unchanged.
                if (response.isSuccessful()) {
                    FilterSalesActivity activity2 = (FilterSalesActivity) target.target;
                    if (activity2 != null) {
                        activity2.renderStates((StateSalesResponse) response.body());
                        return;
                    }
                    return;
                }
                FilterSalesActivity activity3 = (FilterSalesActivity) target.target;
                if (activity3 != null) {
                    activity3.showEmptyStates();
                    return;
                }
                return;
            }
            default: {
                FilterSalesActivity filterSalesActivity = (FilterSalesActivity) target.target;
                if (filterSalesActivity != null) {
                    filterSalesActivity.hideLoading();
                }
                // Same pattern as kind 0, with the body cast to PaymentStateResponse; a body of
                // another type throws ClassCastException here.
                if (response.isSuccessful()) {
                    FilterSalesActivity activity2 = (FilterSalesActivity) target.target;
                    if (activity2 != null) {
                        activity2.renderPaymentStates((PaymentStateResponse) response.body());
                        return;
                    }
                    return;
                }
                FilterSalesActivity activity3 = (FilterSalesActivity) target.target;
                if (activity3 != null) {
                    activity3.showEmptyPaymentState();
                    return;
                }
                return;
            }
        }
    }
}
