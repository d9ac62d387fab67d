/*
 * Maps a click on an order row to one holder action, chosen by the type set at construction. The
 * types are: 0 map, 1 products, 2 document conversion, 3 status change confirmation, 4 deposit, 5
 * order edit and 6 call. Any other value opens comment editing.
 */
package app.adapter;

import android.view.View;

import click.ClickListenerBase;

import com.dorsaren.makipos.app.ui.adapter.OrdersAdapter$ViewHolder;

public final class OrderClickListener extends ClickListenerBase {

    public final int type;

    public final OrdersAdapter$ViewHolder holder;

    public OrderClickListener(OrdersAdapter$ViewHolder viewHolder, int i2) {
        super();

        this.type = i2;
        this.holder = viewHolder;
    }

    @Override
    public final void handleClick(View view) {
        // Values below 0 or above 6 all reach comment editing through the default branch.
        switch (this.type) {
            case 0:
                holder.handlerSeeMap();
                return;
            case 1:
                holder.handleSeeProducts();
                return;
            case 2:
                holder.handleConversionDocument();
                return;
            case 3:
                holder.handlerConfirmChangeStatus();
                return;
            case 4:
                holder.handlerDeposit();
                return;
            case 5:
                holder.handleEditOrder();
                return;
            case 6:
                holder.onCallButton();
                return;
            default:
                holder.onEditComment();
                return;
        }
    }
}
