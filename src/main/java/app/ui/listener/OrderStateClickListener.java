/*
 * Reacts to a dialog button for one order, in one of two modes fixed at construction. Mode 0 saves
 * the order through a coroutine launched in the sales view model's scope. Any other mode works out
 * the order's next state, turns on the list's refresh indicator and sends the state update to the
 * API. Before sending, it asks for a single location fix when the presenter tracks location and
 * the order is in road. The presenter shared here holds the view, the tracking setting and a
 * location client that is created on first use.
 */
package app.ui.listener;

import android.content.DialogInterface;
import android.os.Looper;
import android.os.WorkSource;

import androidx.lifecycle.ViewModelKt;

import app.api.ApiFactory;
import androidx.fragment.app.Fragment;
import com.google.android.gms.location.LocationRequest;
import com.dorsaren.makipos.data.entity.OrderEntity;
import com.dorsaren.makipos.data.rest.entity.raw.OrderStateUpdateRaw;
import coroutines.CoroutineLauncher;
import app.binding.adapters.ResponseHandler;
import com.google.android.gms.location.LocationServices;
import app.callback.LocationUpdateCallback;
import app.callback.OrderListLoader;
import app.sales4.SalesViewModel;
import app.sales4.SaveOrderCoroutine;

public final class OrderStateClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final OrderListFragment owner;
    public final OrderEntity order;

    public OrderStateClickListener(OrderListFragment owner, OrderEntity order, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.order = order;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (mode) {
            case 0:
                SalesViewModel viewModel = owner.getViewModel();

                // The coroutine is tied to the view model's scope, so it is cancelled when that
                // view model is cleared rather than when the dialog closes.
                CoroutineLauncher.launch(
                        ViewModelKt.getViewModelScope(viewModel),
                        null,
                        null,
                        new SaveOrderCoroutine(viewModel, order).asBlock(),
                        3
                );
                break;
            default:
                OrderListLoader presenter = owner.presenter;
                int flagPickUp = order.getFlagPickUp();
                OrderStateUpdateRaw raw = new OrderStateUpdateRaw();
                // Siguiente estado del pedido según flagPickUp
                if (flagPickUp == 2) {
                    switch (order.getOrderState().getCode()) {
                        case "REQUESTED":
                            raw.setOrderStateCode("CONFIRMED");
                            break;
                        case "READY_TO_DELIVER":
                            raw.setOrderStateCode("GIVEN");
                            break;
                        case "CONFIRMED":
                            raw.setOrderStateCode("READY_TO_DELIVER");
                            break;
                        default:
                            break;
                    }
                } else {
                    // Other orders go through the road: READY_TO_DELIVER or ASSIGNED become
                    // IN_ROAD, and IN_ROAD becomes GIVEN. A state not listed in either switch
                    // leaves raw with no state code set.
                    switch (order.getOrderState().getCode()) {
                        case "IN_ROAD":
                            raw.setOrderStateCode("GIVEN");
                            break;
                        case "REQUESTED":
                            raw.setOrderStateCode("CONFIRMED");
                            break;
                        case "READY_TO_DELIVER":
                        case "ASSIGNED":
                            raw.setOrderStateCode("IN_ROAD");
                            break;
                        case "CONFIRMED":
                            raw.setOrderStateCode("READY_TO_DELIVER");
                            break;
                        default:
                            break;
                    }
                }
                OrderListFragment orderView = presenter.view;
                // The view may be detached, so the refresh indicator is turned on only when one is
                // attached.
                if (orderView != null) {
                    orderView.setRefreshing(true);
                }
                // This tests the current state, not the new one, so location is requested only on
                // the IN_ROAD to GIVEN step. For example, an ASSIGNED order goes straight to the
                // API even with tracking on.
                if (presenter.locationTracking > 0 && order.getOrderState().getCode().equals("IN_ROAD")) {
                    // Solicita la ubicación antes de enviar el cambio de estado
                    // High accuracy (100), every 10 s, a single update, waiting for an accurate fix.
                    LocationRequest request = new LocationRequest.Builder(100, 10000L).setMinUpdateIntervalMillis(10000L)
                            .setMaxUpdateDelayMillis(10000L).setMaxUpdates(1).setWaitForAccurateLocation(true)
                            .setMaxUpdateAgeMillis(10000L).build();
                    // The prepared raw update goes to the callback instead of being sent here.
                    LocationUpdateCallback callback = new LocationUpdateCallback(presenter, order, raw, 1);
                    // The fused location client is created once and cached on the presenter. It
                    // needs the view's context, so it stays null while no view is attached.
                    if (presenter.locationClient == null) {
                        Fragment baseView = presenter.view;
                        if (baseView != null) {
                            presenter.locationClient = LocationServices.getFusedLocationProviderClient(baseView.getContext());
                        }
                    }
                    // Location callbacks are delivered on the main thread. Without a client the
                    // update is sent directly.
                    if (presenter.locationClient != null) {
                        presenter.locationClient.requestLocationUpdates(request, callback, Looper.getMainLooper());
                    } else {
                        ApiFactory.getService().updateOrderState(order.getId(), raw)
                                .enqueue(new ResponseHandler(26, presenter, null, false));
                    }
                } else {
                    ApiFactory.getService().updateOrderState(order.getId(), raw)
                            .enqueue(new ResponseHandler(26, presenter, null, false));
                }
                break;
        }
    }
}
