/*
 * Sends an order state update once a location fix arrives, then unregisters itself from the
 * location client. The owner type depends on kind: 0 means an OrderDetailsPresenter whose
 * apiService and editor client are used, and any other value means an OrderListLoader that uses a
 * fresh sales API and its locationClient. In both paths the location result goes only into the
 * TaskRunnable handed to the response handler, and the request body is the stateUpdate captured at
 * construction.
 */
package app.callback;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.dorsaren.makipos.data.entity.OrderEntity;
import com.dorsaren.makipos.data.rest.entity.raw.OrderStateUpdateRaw;

import app.binding.adapters.ResponseHandler;
import app.popup.TaskRunnable;
import app.api.ApiFactory;
import retrofit2.Call;
import textinput.ClickAction;

public final class LocationUpdateCallback extends LocationCallback {

	public final OrderEntity order;

	public final Object owner;

	public final OrderStateUpdateRaw stateUpdate;
	public final int kind;

	public LocationUpdateCallback(Object owner, OrderEntity order, OrderStateUpdateRaw stateUpdate,int kind) {
		this.kind = kind;
		this.owner = owner;
		this.order = order;
		this.stateUpdate = stateUpdate;
	}

	@Override
	public void onLocationResult(LocationResult locationResult) {
		// An owner that does not match the kind fails with a ClassCastException at the cast.
		switch (kind){
			case 0:{
				TaskRunnable callback = new TaskRunnable(this,locationResult,this.order,15);
				OrderStateUpdateRaw stateUpdate = this.stateUpdate;
				OrderDetailsPresenter this$0 = (OrderDetailsPresenter) this.owner;

				Call call = this$0.apiService.updateOrderState(this.order.getId(), stateUpdate);
				call.enqueue(new ClickAction(26,this$0,callback,false));
				this$0.editor.removeLocationUpdates(this);

				break;
			}
			default:{
				TaskRunnable callback = new TaskRunnable(this,locationResult,this.order,17);
				OrderStateUpdateRaw stateUpdate = this.stateUpdate;
				OrderListLoader this$0 = (OrderListLoader) this.owner;


				Call call = ApiFactory.getSalesDateApi().updateOrderState(this.order.getId(), stateUpdate);
				call.enqueue(new ResponseHandler(26,this$0,callback,false));
				this$0.locationClient.removeLocationUpdates(this);
			}
		}

	}
}
