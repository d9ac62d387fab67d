/*
 * Sends clicks from CreateInventoryActivity to one of four actions, chosen by the type code given
 * at construction: 0 runs the camera handler, 1 adds a product, 2 moves to the next step and any
 * other value goes back.
 */
package app.listeners;

import android.view.View;

import com.dorsaren.makipos.app.ui.activity.CreateInventoryActivity;

import click.ClickListenerBase;

/**
 * Despacha los clics de CreateInventoryActivity según el tipo.
 */
public final class CreateInventoryClickListener2 extends ClickListenerBase {
    public final int type;
    public final CreateInventoryActivity activity;

    public CreateInventoryClickListener2(CreateInventoryActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
    @Override
    public final void onViewClicked(View view) {
        CreateInventoryActivity activity = this.activity;
        switch (this.type) {
            case 0:
                activity.handleCamera();
                break;

            case 1:
                activity.addProduct();
                break;

            case 2:
                activity.next();
                break;

            // Every value outside 0 to 2 lands here, so an unknown code behaves as back.
            default:
                activity.back();
                break;
        }
    }
}
