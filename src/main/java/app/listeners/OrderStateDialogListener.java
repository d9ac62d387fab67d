/*
 * Handles the confirming button of dialogs on the order details screen, chosen by kind. Kind 0
 * works out the order's next state from its current code and pick-up flag, then sends it. When the
 * presenter's mode is positive and the order is IN_ROAD, one location fix is requested first. Kind
 * 1 closes the screen, kind 2 cancels the order, and any other kind returns it through the courier
 * service. Replies go to ClickAction or OrderDetailsCallback, which receive the presenter.
 */
package app.listeners;

import android.content.DialogInterface;
import android.os.Looper;
import android.os.WorkSource;

import app.callback.LocationUpdateCallback;
import app.callback.OrderDetailsCallback;
import app.callback.OrderDetailsPresenter;

import com.google.android.gms.location.LocationRequest;
import com.dorsaren.makipos.app.ui.activity.OrderDetailsActivity;
import com.dorsaren.makipos.data.entity.OrderEntity;
import com.dorsaren.makipos.data.rest.entity.raw.OrderStateUpdateRaw;

import textinput.ClickAction;

public final class OrderStateDialogListener implements DialogInterface.OnClickListener {
    // 0: next order state, 1: close, 2: cancel order, otherwise return order
    public final int kind;
    public final OrderDetailsActivity activity;

    public OrderStateDialogListener(OrderDetailsActivity orderDetailsActivity, int i) {
        this.kind = i;
        this.activity = orderDetailsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        OrderDetailsActivity orderDetailsActivity = this.activity;
        switch (this.kind) {
            case 0:
                OrderDetailsPresenter orderDetailsPresenter = orderDetailsActivity.orderLoader;
                OrderEntity orderEntity = orderDetailsActivity.order;
                String code = orderEntity.getOrderState().getCode();
                int flagPickUp = orderDetailsActivity.order.getFlagPickUp();
                orderDetailsPresenter.getClass();
                OrderStateUpdateRaw orderStateUpdateRaw = new OrderStateUpdateRaw();
                // Pick-up flag 2 follows a chain without a travel step: REQUESTED to CONFIRMED,
                // CONFIRMED to READY_TO_DELIVER, and READY_TO_DELIVER to GIVEN.
                if (flagPickUp == 2) {
                    code.getClass();
                    // 65535 matches no case, so a code that is not listed leaves the update's
                    // state code unset, and that empty update is still sent.
                    char c = 65535;
                    switch (code) {
                        case "REQUESTED":
                            c = 0;
                            break;
                        case "READY_TO_DELIVER":
                            c = 1;
                            break;
                        case "CONFIRMED":
                            c = 2;
                            break;
                    }
                    switch (c) {
                        case 0:
                            orderStateUpdateRaw.setOrderStateCode("CONFIRMED");
                            break;
                        case 1:
                            orderStateUpdateRaw.setOrderStateCode("GIVEN");
                            break;
                        case 2:
                            orderStateUpdateRaw.setOrderStateCode("READY_TO_DELIVER");
                            break;
                    }
                } else {
                    // Any other pick-up flag adds a travel step: REQUESTED to CONFIRMED, CONFIRMED
                    // to READY_TO_DELIVER, READY_TO_DELIVER or ASSIGNED to IN_ROAD, and IN_ROAD to
                    // GIVEN.
                    code.getClass();
                    char c2 = 65535;
                    switch (code) {
                        case "IN_ROAD":
                            c2 = 0;
                            break;
                        case "REQUESTED":
                            c2 = 1;
                            break;
                        case "READY_TO_DELIVER":
                            c2 = 2;
                            break;
                        case "ASSIGNED":
                            c2 = 3;
                            break;
                        case "CONFIRMED":
                            c2 = 4;
                            break;
                    }
                    switch (c2) {
                        case 0:
                            orderStateUpdateRaw.setOrderStateCode("GIVEN");
                            break;
                        case 1:
                            orderStateUpdateRaw.setOrderStateCode("CONFIRMED");
                            break;
                        case 2:
                        case 3:
                            orderStateUpdateRaw.setOrderStateCode("IN_ROAD");
                            break;
                        case 4:
                            orderStateUpdateRaw.setOrderStateCode("READY_TO_DELIVER");
                            break;
                    }
                }
                // When mode is 0 or below, or the current state is anything but IN_ROAD, the
                // update is sent at once. For example, an IN_ROAD order with mode 1 instead waits
                // for a location request, whose callback receives the order and the prepared
                // update.
                if (orderDetailsPresenter.mode <= 0 || !orderEntity.getOrderState().getCode().equals("IN_ROAD")) {
                    orderDetailsPresenter.apiService.updateOrderState(orderEntity.getId(), orderStateUpdateRaw).enqueue(new ClickAction(26, orderDetailsPresenter, null, false));
                    return;
                }
                // Asks for a single update, waits for an accurate fix, and uses a 10000 ms
                // interval.
                LocationRequest request = new LocationRequest.Builder(100, 10000L).setMaxUpdates(1)
                        .setWaitForAccurateLocation(true).build();
                LocationUpdateCallback locationUpdateCallback = new LocationUpdateCallback(orderDetailsPresenter, orderEntity, orderStateUpdateRaw, 0);
                // The location client is created on first use and kept on the presenter. It is
                // created only when the presenter still has its activity.
                if (orderDetailsPresenter.editor == null) {
                    OrderDetailsActivity orderDetailsActivity3 = orderDetailsPresenter.activity;
                    if (orderDetailsActivity3 != null) {
                        orderDetailsPresenter.editor = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(orderDetailsActivity3);
                    }
                }
                // Location results are delivered on the main thread's looper.
                orderDetailsPresenter.editor.requestLocationUpdates(request, locationUpdateCallback, Looper.getMainLooper());
                return;
            case 1:
                int i2 = OrderDetailsActivity.DEFAULT_VALUE;
                orderDetailsActivity.finish();
                return;
            case 2:
                int id = orderDetailsActivity.order.getId();
                OrderDetailsPresenter orderDetailsPresenter2 = orderDetailsActivity.orderLoader;
                OrderDetailsActivity orderDetailsActivity4 = orderDetailsPresenter2.activity;
                // OrderDetailsCallback kind 1 handles the cancel reply, while the return path
                // below uses kind 2.
                orderDetailsPresenter2.apiService.cancelOrder(id).enqueue(new OrderDetailsCallback(orderDetailsPresenter2, 1));
                return;
            default:
                OrderDetailsPresenter orderDetailsPresenter3 = orderDetailsActivity.orderLoader;
                int id2 = orderDetailsActivity.order.getId();
                OrderDetailsActivity orderDetailsActivity5 = orderDetailsPresenter3.activity;
                // The return goes through the courier service instead of the presenter's
                // apiService.
                app.courier.CourierRepository.INSTANCE.getService().returnOrder(id2).enqueue(new OrderDetailsCallback(orderDetailsPresenter3, 2));
                return;
        }
    }
}
