/*
 * Watches the RUC field. When the field holds exactly 11 characters and the network is up, it
 * shows progress and asks the customer API for that RUC in the session's country. The answer
 * reaches the presenter through a CustomerResponseCallback tagged 2.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

import app.api.ApiFactory;
import app.callback.CustomerRegistrationCallback;
import app.callback.CustomerResponseCallback;
import app.flow.AppUtils;
import view.BaseView;

public class RucTextWatcher implements TextWatcher {


    public final UpdateCustomerActivity activity;

    public RucTextWatcher(UpdateCustomerActivity activity) {
        this.activity = activity;
    }

    // Looks up the company once a complete RUC has been typed and the network is available
    @Override
    public void onTextChanged(CharSequence charSequence, int n2, int n3, int n4) {
        // The check is exactly 11: a 12th character sends nothing, and clearFields leaves length
        // 0, so switching person type sends no request either.
        if (activity.eteRUC.getText().length() == 11 && AppUtils.isNetworkAvailable(activity)) {
            final String countryCode = activity.userSession.getCountry().getCountryCode();
            // With no country code, neither progress nor a request happens.
            if (countryCode != null) {
                final CustomerRegistrationCallback presenter = activity.presenter;
                final String string = activity.eteRUC.getText().toString();
                final Object view = presenter.view;
                if (view != null) {
                    ((BaseView) view).showProgress();
                }
                ApiFactory.getCustomerApi().getClientRuc(string, countryCode).enqueue(new CustomerResponseCallback(presenter, 2));
            }
        }
    }

    @Override
    public void afterTextChanged(final Editable editable) {
    }

    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int n2, final int n3, final int n4) {
    }
}
