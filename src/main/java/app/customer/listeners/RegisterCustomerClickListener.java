/*
 * Handles clicks on the register-customer screen by kind. Kind 0 looks up the customer. Kind 1
 * shows a dialog saying the document number could not be validated but the customer can still be
 * created. Kind 2 opens the customer's address list, and any other kind goes back through the
 * activity.
 */
package app.customer.listeners;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.address2.AddressListFragment;

import com.dorsaren.makipos.app.customer.RegisterCustomerFragment;

import androidx.core.os.BundleKt;

import java.util.Objects;

import kotlin.Pair;

public final class RegisterCustomerClickListener implements View.OnClickListener {
    public final int kind;
    public final RegisterCustomerFragment fragment;

    public RegisterCustomerClickListener(RegisterCustomerFragment registerCustomerFragment, int n) {
        this.kind = n;
        this.fragment = registerCustomerFragment;
    }

    @Override
    public final void onClick(View view) {
        RegisterCustomerFragment registerCustomerFragment = this.fragment;
        switch (this.kind) {
            default: {
                registerCustomerFragment.requireActivity().onBackPressed();
                return;
            }
            case 2: {
                FragmentManager fragmentManager = registerCustomerFragment.getParentFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Custom animations apply only to operations added after this call, so it must
                // come before replace.
                transaction.setCustomAnimations(com.dorsaren.makipos.R.anim.enter_from_right, com.dorsaren.makipos.R.anim.exit_to_left, com.dorsaren.makipos.R.anim.pop_enter_from_left, com.dorsaren.makipos.R.anim.pop_exit_to_right);
                Long customerId = registerCustomerFragment.customerId;
                // customerId must be set before this click. A null value throws
                // NullPointerException here, before any fragment or bundle is created.
                Objects.requireNonNull(customerId);
                Pair[] pairArray = new Pair[]{new Pair<String, Long>("CUSTOMER_ID", customerId)};
                Bundle bundle = BundleKt.bundleOf(pairArray);
                Fragment addressFragment = new AddressListFragment();
                addressFragment.setArguments(bundle);
                // replace swaps the current fragment in the container for the address list, tagged
                // CustomerAddress. Adding the transaction to the back stack lets the back button
                // return to this screen.
                transaction.replace(2131362176, addressFragment, "CustomerAddress");
                transaction.addToBackStack("");
                transaction.commit();
                return;
            }
            case 1: {
                new AlertDialog.Builder(registerCustomerFragment.requireContext()).setTitle(2131951685).setMessage("Este n\u00famero de documento no ha podido ser validado, el sistema permite crear el cliente de todas maneras si es que esta seguro de que el documento es correcto.").setPositiveButton("Ok", null).show();
                return;
            }
            case 0: 
        }
        // Kind 0 leaves the switch and reaches this lookup.
        registerCustomerFragment.lookupCustomer();
    }
}
