/*
 * Handles the two buttons of CreateNewCustomerActivity: type 0 goes back through onBackPressed,
 * and any other type opens CustomerActivity to pick an existing customer.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorsaren.makipos.app.ui.activity.CreateNewCustomerActivity;
import com.dorsaren.makipos.app.ui.activity.CustomerActivity;

/**
 * Despacha los clics de CreateNewCustomerActivity: volver o elegir un cliente.
 */
public final class CreateCustomerClickListener implements View.OnClickListener {
    public final int type;
    public final CreateNewCustomerActivity activity;

    public CreateCustomerClickListener(CreateNewCustomerActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        CreateNewCustomerActivity createNewCustomerActivity = this.activity;
        switch (i) {
            case 0:
                createNewCustomerActivity.onBackPressed();
                return;
            default:
                // Has no effect except to throw NullPointerException when activity is null.
                createNewCustomerActivity.getClass();
                // The pick comes back to this activity's onActivityResult tagged with request code
                // 312, so reading the chosen customer depends on matching 312 there.
                createNewCustomerActivity.startActivityForResult(new Intent(createNewCustomerActivity.getApplicationContext(), CustomerActivity.class), 312);
                return;
        }
    }
}
