/*
 * Handles three buttons on the order details screen, chosen by kind. Kind 0 closes the screen.
 * Kind 1 asks to return or cancel the order, depending on what the order allows. Any other kind
 * passes the current orderId to orderLoader.cancelOrder.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import app.payment2.DialogDismissListener;

import com.dorsaren.makipos.app.ui.activity.OrderDetailsActivity;

public final class OrderDetailsClickListener implements View.OnClickListener {
    public final int kind;
    public final OrderDetailsActivity activity;

    public OrderDetailsClickListener(OrderDetailsActivity orderDetailsActivity, int i) {
        this.kind = i;
        this.activity = orderDetailsActivity;
    }

    @Override
    public final void onClick(View v) {
        OrderDetailsActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                int defaultValue = OrderDetailsActivity.DEFAULT_VALUE;
                activity.finish();
                return;
            case 1:
                // Returning is checked first. Cancelling is offered only when returning is not
                // allowed, and if neither is allowed the click does nothing. Confirming the return
                // dialog runs OrderStateDialogListener with kind 3, while dismissing it uses
                // DialogDismissListener with kind 7.
                if (activity.canReturnProducts()) {
                    new AlertDialog.Builder(activity).setTitle("Devolver pedido").setMessage("¿Está seguro de devolver el pedido #" + activity.order.getNumber() + " ?").setNegativeButton("Cancelar", new DialogDismissListener(7)).setPositiveButton("Aceptar", new OrderStateDialogListener(activity, 3)).show();
                    return;
                } else {
                    if (activity.canDeleteOrder()) {
                        activity.showCancelDialog();
                        return;
                    }
                    return;
                }
            default:
                // Any kind other than 0 or 1 reaches this branch.
                activity.orderLoader.cancelOrder(activity.orderId);
                return;
        }
    }
}
