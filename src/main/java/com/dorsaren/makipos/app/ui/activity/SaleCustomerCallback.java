package com.dorsaren.makipos.app.ui.activity;

import app.callback.SalesDocumentPresenter;
import app.flow.AppUtils;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.data.entity.CustomerEntity;
import com.dorsaren.makipos.data.rest.entity.raw.CustomerRaw;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The answer to saving the sale's customer before the sale itself (DispatchingClickListener, kind
 * 24). The create answers with the new customer; the update answers without one, so the contact
 * details sent are put on the customer the screen holds. Either way the sale is then saved for that
 * customer. A refusal or a failure gives the form back and shows why. Nothing happens once the
 * presenter has no screen.
 */
public final class SaleCustomerCallback implements Callback {
    public final int kind;
    public final SalesDocumentPresenter presenter;
    public final CustomerRaw customerRaw;

    public SaleCustomerCallback(int kind, SalesDocumentPresenter presenter, CustomerRaw customerRaw) {
        this.kind = kind;
        this.presenter = presenter;
        this.customerRaw = customerRaw;
    }

    @Override
    public void onResponse(Call call, Response response) {
        CreateNewCustomerActivity activity = presenter.activity;
        if (activity == null) return;
        activity.hideProgress();
        if (!response.isSuccessful()) {
            activity.setFieldsEnabled(true);
            activity.showError(activity.getString(R.string.error_saving_customer));
            return;
        }
        CustomerEntity customer;
        if (response.body() instanceof CustomerEntity) {
            customer = (CustomerEntity) response.body();
        } else {
            customer = activity.customer;
            if (customer != null) {
                customer.setAddress(customerRaw.getAddress());
                customer.setEmail(customerRaw.getEmail());
                customer.setPhone(customerRaw.getPhone());
            }
        }
        presenter.saveSalesDocument(customer, activity.seriesDocument, activity.expirationDate, activity.commentary);
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        CreateNewCustomerActivity activity = presenter.activity;
        if (activity == null) return;
        activity.hideProgress();
        activity.setFieldsEnabled(true);
        activity.showError(AppUtils.errorMessage(t));
    }
}
