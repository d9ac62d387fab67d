package callback;

import android.content.Context;

import app.callback.CustomerRegistrationCallback;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.data.rest.entity.raw.CustomerRaw;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import view.BaseView;
import view.CustomerView;

/**
 * Answer to a customer update. Like the save answer (CustomerResponseCallback variant 0), loading
 * is hidden on every outcome and nothing is shown once the view is gone; on success the view gets
 * back the data it sent, since the server answers with no customer.
 */
public final class CustomerUpdateCallback implements Callback {
    public final CustomerRegistrationCallback registration;
    public final long id;
    public final CustomerRaw customerRaw;

    public CustomerUpdateCallback(CustomerRegistrationCallback registration, long id, CustomerRaw customerRaw) {
        this.registration = registration;
        this.id = id;
        this.customerRaw = customerRaw;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Object view = registration.view;
        if (view == null) {
            return;
        }
        ((BaseView) view).hideLoading();
        if (response.isSuccessful()) {
            ((CustomerView) view).showCustomerRaw(customerRaw);
        } else {
            ((BaseView) view).showError(((Context) registration.owner).getString(R.string.error_saving_customer));
        }
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        Object view = registration.view;
        if (view != null) {
            ((BaseView) view).hideLoading();
            ((BaseView) view).showError(((Context) registration.owner).getString(R.string.error_saving_customer));
        }
    }
}
