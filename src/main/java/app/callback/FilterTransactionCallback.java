/*
 * Passes Retrofit results to a FilterTransactionActivity. kind 0 handles a ModuleResponse, while
 * kind 1 and every other value handle a PaymentResponse with identical code. Each path hides
 * loading first, then shows the body on success or an error text loaded by string resource id.
 * target.target is cast and used with no null check, so it must still hold the activity when a
 * callback runs, or a NullPointerException is thrown.
 */
package app.callback;

import com.dorsaren.makipos.app.ui.activity.FilterTransactionActivity;
import com.dorsaren.makipos.data.rest.entity.response.ModuleResponse;
import com.dorsaren.makipos.data.rest.entity.response.PaymentResponse;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public final class FilterTransactionCallback implements Callback {
    /**
     * Holder whose target field is cast to FilterTransactionActivity on every use.
     */
    public final ApiResponseCallback target;
    /**
     * 0 selects module handling; 1 and every other value share the payment-type handling.
     */
    public final int kind;

    public FilterTransactionCallback(ApiResponseCallback filterTransactionActivity, int kind) {
        this.kind = kind;
        target = filterTransactionActivity;
    }

    /**
     * Each kind shows the same error string resource as its failure branch in e(). A thrown call
     * and a response where response.isSuccessful() is false therefore look the same to the user.
     */
    @Override
    public final void onFailure(Call call, Throwable th) {
        // Kind 1 and the default run the same steps and use the same second error resource; only
        // kind 0 uses the first.
        switch (kind) {
            case 0:
                ((FilterTransactionActivity) target.target).hideLoading();
                ((FilterTransactionActivity) target.target).showError(
                        ((FilterTransactionActivity) target.target).getString(2131951989));
                return;
            case 1:
                ((FilterTransactionActivity) target.target).hideLoading();
                ((FilterTransactionActivity) target.target).showError(
                        ((FilterTransactionActivity) target.target).getString(2131951997));
                return;
            default:
                ((FilterTransactionActivity) target.target).hideLoading();
                ((FilterTransactionActivity) target.target).showError(
                        ((FilterTransactionActivity) target.target).getString(2131951997));
                return;
        }
    }

    /**
     * In every kind, the loading view is hidden before response.isSuccessful() is checked.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        switch (kind) {
            case 0:
                ((FilterTransactionActivity) target.target).hideLoading();
                // The body goes to showModules as is, so a successful response with a null body
                // passes null through.
                if (response.isSuccessful()) {
                    ((FilterTransactionActivity) target.target).showModules((ModuleResponse) response.body());
                    return;
                }
                ((FilterTransactionActivity) target.target).showError(
                        ((FilterTransactionActivity) target.target).getString(2131951989));
                return;
            case 1:
                ((FilterTransactionActivity) target.target).hideLoading();
                if (response.isSuccessful()) {
                    ((FilterTransactionActivity) target.target).showPaymentTypes((PaymentResponse) response.body());
                    return;
                }
                ((FilterTransactionActivity) target.target).showError(
                        ((FilterTransactionActivity) target.target).getString(2131951997));
                return;
            default:
                ((FilterTransactionActivity) target.target).hideLoading();
                // Duplicates case 1 exactly, so an unknown kind behaves as a payment-type request.
                if (response.isSuccessful()) {
                    ((FilterTransactionActivity) target.target).showPaymentTypes((PaymentResponse) response.body());
                    return;
                }
                ((FilterTransactionActivity) target.target).showError(
                        ((FilterTransactionActivity) target.target).getString(2131951997));
                return;
        }
    }
}
