/*
 * Hosts RegisterCustomerFragment for a customer fragment that expects a registration result.
 * launch packs the flow, customer id, route id and a false CREATED flag into the intent. It then
 * starts this activity with request code 312, which the caller's onActivityResult receives.
 * onCreate adds the fragment only when there is no saved state, because on recreation the fragment
 * manager restores the existing fragment and a second add would stack a duplicate.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import base.BaseActivity;
import com.dorsaren.makipos.R;
import com.dorsaren.makipos.app.customer.RegisterCustomerFragment;
import com.dorsaren.makipos.app.ui.fragment.CustomerFragment;

@SuppressLint("NonConstantResourceId")
public class RegisterCustomerActivity extends BaseActivity {

    public static void launch(CustomerFragment customerFragment, int flow, Long customerId, Integer routeId) {
        Intent intent = new Intent(customerFragment.getContext(), RegisterCustomerActivity.class);
        intent.putExtra("FLOW", flow);
        // customerId and routeId are boxed types, so a null id is stored as a null extra instead
        // of being unboxed.
        intent.putExtra("CUSTOMER_ID", customerId);
        intent.putExtra("ROUTE_ID", routeId);
        intent.putExtra("CREATED", false);
        customerFragment.startActivityForResult(intent, 312);
    }


    public static final int INITIAL_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558431);

        if (savedInstanceState == null) {
            FragmentManager mFragmentManager = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
            RegisterCustomerFragment registerCustomerFragment = new RegisterCustomerFragment();
            mFragmentTransaction.add(R.id.flayFragment, registerCustomerFragment, "fragment");
            mFragmentTransaction.commit();
        }
    }
}
