/*
 * Routes a click on a courier order row to the holder it was built with. Type 0 starts the deposit
 * handler. Every other type asks to confirm a status change.
 */
package app.adapter;

import android.view.View;

import click.ClickListenerBase;

import com.dorsaren.makipos.app.ui.adapter.OrdersAdapter$CourierHolder;

public final class CourierHolderClickListener extends ClickListenerBase {

    public final int type;
    public final OrdersAdapter$CourierHolder holder;

    public CourierHolderClickListener(OrdersAdapter$CourierHolder holder, int i2) {
        super();
        this.type = i2;
        this.holder = holder;
    }

    @Override
    public final void handleClick(View view) {
        switch (this.type) {
            case 0:
                this.holder.handlerDeposit();
                return;
            default:
                this.holder.handlerConfirmChangeStatus();
                return;
        }
    }
}
