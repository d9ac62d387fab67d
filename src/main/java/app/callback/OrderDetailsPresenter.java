/*
 * Presenter for the order details screen: it opens the edit screen for an existing or duplicated
 * order, fetches an order and sends address updates, all through the sales API it gets at
 * construction. Responses come back through OrderDetailsCallback or DispatchHolder, which read the
 * final activity field. The editor location client is not set here, but LocationUpdateCallback
 * reads it to stop updates.
 */
package app.callback;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.api.ApiFactory;
import app.api.RemoteApi;
import app.binding.adapters.DispatchHolder;
import app.callbacks3.CartManager;
import app.core.AppContext;
import com.google.android.gms.location.FusedLocationProviderClient;
import editorder.EditOrderParams;
import app.repository.ApiClientHolder;
import app.repository.CartType;
import app.repository.RouteZoneCache;
import app.sales4.OrderCartMapper;
import app.storage.PrefsStore;

import com.dorsaren.makipos.app.sales.order.edit.EditOrderActivity;
import com.dorsaren.makipos.app.ui.activity.OrderDetailsActivity;
import com.dorsaren.makipos.data.entity.OrderEntity;
import com.dorsaren.makipos.data.rest.entity.raw.AdditionalInfo;
import com.dorsaren.makipos.data.rest.entity.raw.CustomerBillRaw;
import com.dorsaren.makipos.data.rest.entity.raw.OrderUpdateRequest;
import com.dorsaren.makipos.data.rest.entity.raw.ResponsiblePickUpRaw;

import retrofit2.Call;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class OrderDetailsPresenter {
	public final OrderDetailsActivity activity;
	public final int mode;
	public final RemoteApi apiService;
	public FusedLocationProviderClient editor;

	public final OrderCartMapper orderSync = new OrderCartMapper(CartManager.INSTANCE, new ApiClientHolder());

	public final RouteZoneCache config = AppContext.getRouteZoneCache();
	public final Handler mainHandler = new Handler(Looper.getMainLooper());

	public ExecutorService executor;

	public OrderDetailsPresenter(OrderDetailsActivity view, int mode) {
		this.activity = view;
		this.mode = mode;
		this.apiService = ApiFactory.getSalesDateApi();
	}

	/**
	 * Builds the cart from the order with the current session and company before it gathers the
	 * params. With duplicate set, guide data, payment and survey are dropped and every other field
	 * is kept, including the order id.
	 */
	public void openEditOrder(OrderEntity order, boolean duplicate) {
		if (this.activity == null) {
			return;
		}

		if (order == null) {
			return;
		}

		try {
			orderSync.buildCart(
					order,
					PrefsStore.getUserSession(),
					PrefsStore.getCompany(),
					CartType.ORDER
			);

			int orderId = order.getId();
			int flagPickUp = order.getFlagPickUp();
			int customerId = order.getCustomerId();
			// A null address id is passed on as -1.
			int customerAddressId = order.getCustomerAddressId() != null
					? order.getCustomerAddressId()
					: -1;
			String comments = order.getComments();
			float shippingCost = order.getCostShipping();
			int stateId = order.getOrderStateId();
			// A null additional info throws here, and the exception reaches the catch below just
			// like a cart failure.
			String table = order.getAdditionalInfo().getTable();
			Map guideData = duplicate
					? null
					: order.getAdditionalInfo().getGuideData();
			Map payment = duplicate
					? null
					: order.getAdditionalInfo().getPayment();
			Map survey = duplicate
					? null
					: order.getAdditionalInfo().getSurvey();
			AdditionalInfo.PaymentType additionalInfoPaymentType = order
					.getAdditionalInfo()
					.getPaymentType();
			List<AdditionalInfo.Promotion> promotions = order
					.getAdditionalInfo()
					.getPromotions();

			EditOrderParams params = new EditOrderParams(
					orderId,
					flagPickUp,
					customerId,
					customerAddressId,
					comments,
					shippingCost,
					stateId,
					table,
					duplicate,
					guideData,
					payment,
					survey,
					additionalInfoPaymentType,
					promotions
			);

			Intent i = new Intent(activity, EditOrderActivity.class);
			i.putExtra("CART_TYPE", CartType.ORDER);
			i.putExtra("PARAMS", params);
			// The intent goes through surveyLauncher, so its result returns to that launcher's
			// callback in the activity.
			activity.surveyLauncher.launch(i);
		} catch (Exception e) {
			// Any exception from buildCart or from reading the order is logged at info level and
			// shown as a products-not-found message.
			Log.i("flujo promo",e.toString());
			activity.showMessage("No se han podido encontrar los productos en el sistema");
		}
	}



    /**
     * Turns the loading state on and then fetches the order for s; OrderDetailsCallback kind 0
     * turns loading off again and either binds the order or reports the error.
     */
    public void cancelOrder(String s) {
		if(this.activity != null){
			this.activity.setLoading(true);
		}
		final Call call = apiService.fetchOrder(s);
		call.enqueue(new OrderDetailsCallback(this,0));
    }

    public void updateOrder(String orderId, long addressId,CustomerBillRaw customerBillRaw, ResponsiblePickUpRaw responsiblePickUpRaw,Integer zoneId) {
        // The request's first argument is left null and addressId is boxed, while a null zoneId is
        // passed through unchanged.
        OrderUpdateRequest orderUpdate = new OrderUpdateRequest(null,Long.valueOf(addressId),zoneId,customerBillRaw,responsiblePickUpRaw);
        // DispatchHolder receives the order id together with this presenter.
        apiService.updateOrderAddressById(orderId,orderUpdate).enqueue((retrofit2.Callback) new DispatchHolder(26, this, orderId));
    }
}
