package com.dorsaren.makipos.app.ui.activity;

import app.callback.CartSession;

import com.dorsaren.makipos.data.entity.CustomerEntity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The answer to the requirement customer's document lookup (QuotationCartActivity, kind 27): the
 * customer found becomes the quotation's customer. The loading overlay ends either way; a failed
 * lookup leaves the customer as it was and says so.
 */
public final class QuotationCustomerCallback implements Callback<CustomerEntity> {
    public final int kind;
    public final CartSession presenter;
    public final String number;

    public QuotationCustomerCallback(int kind, CartSession presenter, String number) {
        this.kind = kind;
        this.presenter = presenter;
        this.number = number;
    }

    @Override
    public void onResponse(Call<CustomerEntity> call, Response<CustomerEntity> response) {
        QuotationCartActivity activity = presenter.activity;
        if (activity == null) return;
        activity.hideLoading();
        if (response.isSuccessful() && response.body() != null) {
            activity.customer = response.body();
        } else {
            activity.showError("No se encontro el cliente con documento " + number);
        }
    }

    @Override
    public void onFailure(Call<CustomerEntity> call, Throwable t) {
        QuotationCartActivity activity = presenter.activity;
        if (activity == null) return;
        activity.hideLoading();
        activity.showError(app.flow.AppUtils.errorMessage(t));
    }
}
