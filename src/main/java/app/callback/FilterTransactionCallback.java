package app.callback;

import com.dorsaren.makipos.app.ui.activity.FilterTransactionActivity;
import com.dorsaren.makipos.data.rest.entity.response.ModuleResponse;
import com.dorsaren.makipos.data.rest.entity.response.PaymentResponse;

import od.O_2;
import od.c_2;
import od.f_2;

/**
 * Kind 0 loads modules, while kind 1 and any other kind load payment types, so a new kind falls
 * into the payment path. target.target is dereferenced with no null check, so it must hold a
 * FilterTransactionActivity whenever a result arrives.
 */
public final class FilterTransactionCallback implements f_2 {
    public final ApiResponseCallback target;
    public final int kind;

    public FilterTransactionCallback(ApiResponseCallback filterTransactionActivity, int kind) {
        this.kind = kind;
        target = filterTransactionActivity;
    }

    /**
     * Each kind shows the same error string resource as its failure branch in e(). A thrown call
     * and a response where response.a.c() is false therefore look the same to the user.
     */
    @Override
    public final void r(c_2 call, Throwable th) {
        switch (kind) {
            case 0:
                ((FilterTransactionActivity) target.target).showLoading();
                ((FilterTransactionActivity) target.target).showError(
                        ((FilterTransactionActivity) target.target).getString(2131951989));
                return;
            case 1:
                ((FilterTransactionActivity) target.target).showLoading();
                ((FilterTransactionActivity) target.target).showError(
                        ((FilterTransactionActivity) target.target).getString(2131951997));
                return;
            default:
                ((FilterTransactionActivity) target.target).showLoading();
                ((FilterTransactionActivity) target.target).showError(
                        ((FilterTransactionActivity) target.target).getString(2131951997));
                return;
        }
    }

    /**
     * In every kind, showLoading is called before response.a.c() is checked.
     */
    @Override
    public final void e(c_2 call, O_2 response) {
        switch (kind) {
            case 0:
                ((FilterTransactionActivity) target.target).showLoading();
                if (response.a.c()) {
                    ((FilterTransactionActivity) target.target).loadModules((ModuleResponse) response.b);
                    return;
                }
                ((FilterTransactionActivity) target.target).showError(
                        ((FilterTransactionActivity) target.target).getString(2131951989));
                return;
            case 1:
                ((FilterTransactionActivity) target.target).showLoading();
                if (response.a.c()) {
                    ((FilterTransactionActivity) target.target).loadPaymentTypes((PaymentResponse) response.b);
                    return;
                }
                ((FilterTransactionActivity) target.target).showError(
                        ((FilterTransactionActivity) target.target).getString(2131951997));
                return;
            default:
                ((FilterTransactionActivity) target.target).showLoading();
                if (response.a.c()) {
                    ((FilterTransactionActivity) target.target).loadPaymentTypes((PaymentResponse) response.b);
                    return;
                }
                ((FilterTransactionActivity) target.target).showError(
                        ((FilterTransactionActivity) target.target).getString(2131951997));
                return;
        }
    }
}
