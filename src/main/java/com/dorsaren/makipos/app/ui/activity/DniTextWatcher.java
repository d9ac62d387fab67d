/*
 * Watches the DNI field. When the field holds exactly 8 characters and the network is up, it shows
 * progress and asks the customer API for that DNI in the session's country. The answer goes to the
 * presenter through a CustomerResponseCallback tagged 1.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

import app.api.ApiFactory;
import app.callback.CustomerRegistrationCallback;
import app.callback.CustomerResponseCallback;
import app.flow.AppUtils;
import view.BaseView;

public class DniTextWatcher implements TextWatcher {


    public final UpdateCustomerActivity activity;

    public DniTextWatcher(UpdateCustomerActivity activity) {
        this.activity = activity;
    }

    // Looks up the customer once a complete DNI has been typed and the network is available
    @Override
    public void onTextChanged(CharSequence charSequence, int n2, int n3, int n4) {
        // The check is exactly 8, not at least 8: typing a 9th character sends no new lookup, but
        // deleting back to 8 sends one again. The field's own text is read, not the charSequence
        // argument.
        if (activity.eteDNI.getText().length() == 8 && AppUtils.isNetworkAvailable(activity)) {
            final String countryCode = activity.userSession.getCountry().getCountryCode();
            // With no country code, nothing is sent and no progress is shown.
            if (countryCode != null) {
                final CustomerRegistrationCallback presenter = activity.presenter;
                final String string = activity.eteDNI.getText().toString();
                final Object view = presenter.view;
                if (view != null) {
                    ((BaseView) view).showProgress();
                }
                ApiFactory.getCustomerApi().getClientDni(string, countryCode).enqueue(new CustomerResponseCallback(presenter, 1));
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
