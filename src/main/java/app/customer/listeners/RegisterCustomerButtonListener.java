/*
 * Routes a click on the register-customer screen by kind. Kind 0 calls handleRegister and every
 * other kind calls cleanDocumentNumber, both on the fragment given at construction.
 */
package app.customer.listeners;

import android.view.View;

import click.ClickListenerBase;

import com.dorsaren.makipos.app.customer.RegisterCustomerFragment;

public final class RegisterCustomerButtonListener extends ClickListenerBase {
    public final int kind;
    public final RegisterCustomerFragment fragment;

    public RegisterCustomerButtonListener(RegisterCustomerFragment registerCustomerFragment, int n) {
        this.kind = n;
        this.fragment = registerCustomerFragment;
    }

    @Override
    public final void onViewClick(View view) {
        RegisterCustomerFragment registerCustomerFragment = this.fragment;
        int n = this.kind;
        switch (n) {
            default: {
                registerCustomerFragment.cleanDocumentNumber();
                return;
            }
            case 0: 
        }
        // Kind 0 leaves the switch and reaches this call.
        registerCustomerFragment.handleRegister();
    }
}
