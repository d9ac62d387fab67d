/*
 * Starts one of two screens from the inventory-creation activity, chosen by kind. Kind 0 opens
 * CreateProductActivity with a "create_product" extra of 12 and request code 12. Any other kind
 * opens InventoryFatherActivity with request code 856. Both screens are started with
 * startActivityForResult, so their results return to CreateInventoryActivity under those request
 * codes.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorsaren.makipos.app.ui.activity.CreateInventoryActivity;
import com.dorsaren.makipos.app.ui.activity.CreateProductActivity;
import com.dorsaren.makipos.app.ui.activity.InventoryFatherActivity;

public final class CreateInventoryClickListener implements View.OnClickListener {
    public final int kind;
    public final CreateInventoryActivity activity;

    public CreateInventoryClickListener(CreateInventoryActivity createInventoryActivity, int i) {
        this.kind = i;
        this.activity = createInventoryActivity;
    }

    @Override
    public final void onClick(View v) {
        CreateInventoryActivity createInventoryActivity = this.activity;
        switch (this.kind) {
            case 0:
                createInventoryActivity.getClass();
                // The intent is built with the application context, but it is started from the
                // activity, so the result is delivered back to the activity.
                Intent intent = new Intent(createInventoryActivity.getApplicationContext(), CreateProductActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("create_product", 12);
                intent.putExtras(bundle);
                createInventoryActivity.startActivityForResult(intent, 12);
                return;
            default:
                createInventoryActivity.getClass();
                // Any kind other than 0 takes this branch.
                createInventoryActivity.startActivityForResult(new Intent(createInventoryActivity, InventoryFatherActivity.class), 856);
                return;
        }
    }
}
