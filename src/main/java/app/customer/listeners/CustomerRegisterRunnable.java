/*
 * Runs one of two deferred actions on a register-customer fragment. Kind 0 uses an AlertDialog to
 * ask whether to add a location to the customer, and any other kind calls lookupCustomer.
 */
package app.customer.listeners;

import android.app.AlertDialog;

import androidx.fragment.app.Fragment;

import app.flow.DialogActionListener;

import com.dorsaren.makipos.app.customer.RegisterCustomerFragment;

public final class CustomerRegisterRunnable implements Runnable {
    public final int kind;
    public final RegisterCustomerFragment fragment;

    public CustomerRegisterRunnable(RegisterCustomerFragment registerCustomerFragment, int n) {
        this.kind = n;
        this.fragment = registerCustomerFragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                this.fragment.lookupCustomer();
                return;
            }
            case 0: {
                Fragment fragment = this.fragment;
                // requireContext throws if the fragment is no longer attached when the runnable
                // runs. The "No" button has no listener, so it only closes the dialog.
                new AlertDialog.Builder(fragment.requireContext()).setMessage("\u00bfDesea agregar una ubicacion al cliente?").setNegativeButton("No", null).setPositiveButton("Si", new DialogActionListener(fragment, 21)).show();
                return;
            }
        }
    }
}
