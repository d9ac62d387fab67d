package com.dorsaren.makipos.app.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentResultListener;

import com.dorsaren.makipos.app.ui.activity.CustomerActivity;

/**
 * Receives a code through the fragment result API and hands it to the
 * customer activity, or to the search field otherwise.
 */
public final class ScanResultListener implements FragmentResultListener
{
    public final CustomerFragment fragment;

    public ScanResultListener(CustomerFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle bundle)
    {
        CustomerFragment localThis = this.fragment;
        // The code is read under the "code" key, whatever the requestKey.
        String result = bundle.getString("code");

        // A bundle without a code is ignored.
        if (result != null)
        {
            FragmentActivity activity = localThis.getActivity();
            // Inside CustomerActivity the code selects a customer by document directly. In any
            // other host it becomes the search text.
            if (activity instanceof CustomerActivity) {
                ((CustomerActivity) activity).selectCustomerByDocument(result);
            } else {
                localThis.mEteSearch.setText(result);
            }
        }
    }
}
