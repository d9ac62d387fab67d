/*
 * Handles the Retrofit replies for the order details screen and chooses its behaviour by kind: 0
 * for loading an order, and 1 or any other value for a cancellation, each with different failure
 * text. Every branch does nothing when the presenter has no activity, and in kind 0 that also
 * leaves the loading indicator on. Success is judged by the raw HTTP status, not by the body.
 */
package app.callback;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import app.flow.AppUtils;
import app.listeners.OrderStateDialogListener;

import com.dorsaren.makipos.app.ui.activity.OrderDetailsActivity;
import com.dorsaren.makipos.data.entity.OrderEntity;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public final class OrderDetailsCallback implements Callback {

	public final OrderDetailsPresenter owner;

	public final int kind;

	public OrderDetailsCallback(OrderDetailsPresenter owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public void onResponse(Call call, Response response) {
		switch (kind){
			case 0: {
				OrderDetailsPresenter this$0 = owner;
				OrderDetailsActivity activity = this$0.activity;
				if (activity != null) {
					activity.setLoading(false);
					// A successful status with a null body falls through to the error path, where
					// a null errorBody leads to the connection error.
					if (response.raw().isSuccessful() && response.body() != null) {
						OrderEntity order = (OrderEntity) response.body();
						this$0.activity.bindOrder(order);
					} else {
						// try-with-resources closes the error body; reading it can throw an
						// IOException, and the catch turns that into the connection error.
						try (ResponseBody responseBodyError = response.errorBody()) {
							if (responseBodyError != null && responseBodyError.string().contains("ORDER_NOT_FOUND")) {

								OrderDetailsActivity act = this$0.activity;
								// Back and outside taps cannot dismiss the dialog, so the user
								// leaves it through the Entendido button and its
								// OrderStateDialogListener.
								new AlertDialog.Builder(act)
										.setMessage("La orden que esta buscando es invalida")
										.setTitle("Advertencia")
										.setCancelable(false)
										.setPositiveButton("Entendido", new OrderStateDialogListener(act,1))
										.show();

							} else {
								this$0.activity.showConnectionError();
							}

						} catch (Exception e) {
							e.printStackTrace();
							this$0.activity.showConnectionError();
						}
					}
				}
				break;
			}
			case 1:{
				OrderDetailsPresenter this$0 = owner;
				if (this$0.activity != null) {
					if (response.raw().isSuccessful()) {
						this$0.activity.showMessage("Pedido cancelado");
						Intent returnIntent = new Intent();
						// Reports RESULT_OK with an empty intent to the screen that started this
						// one, then closes this screen.
						this$0.activity.setResult(Activity.RESULT_OK, returnIntent);
						this$0.activity.finish();
					} else {
						this$0.activity.showMessage("No fue posible cancelar el pedido");
					}
					this$0.activity.getClass();
				}
				break;
			}
			default: {
				OrderDetailsPresenter this$0 = owner;
				if (this$0.activity != null) {
					if (response.raw().isSuccessful()) {
						this$0.activity.showMessage("Pedido cancelado");
						Intent returnIntent = new Intent();
						this$0.activity.setResult(Activity.RESULT_OK, returnIntent);
						this$0.activity.finish();
					} else {
						// Wrapping the non-2xx response in an HttpException lets the same
						// AppUtils.errorMessage that handles network failures build the text.
						HttpException error = new HttpException(response);
						this$0.activity.showMessage(AppUtils.errorMessage(error));

					}
					this$0.activity.getClass();
				}
				break;
			}
		}



	}

	@Override
	public void onFailure(Call call, Throwable t) {
		// Failures follow the response kinds: kind 0 clears loading and shows the connection
		// error, kind 1 shows fixed text, and other kinds show text derived from the throwable.
		switch (kind){
			case 0: {
				OrderDetailsPresenter this$0 = owner;
				OrderDetailsActivity activity = this$0.activity;
				if (activity != null) {
					activity.setLoading(false);
					this$0.activity.showConnectionError();
				}
				break;
			}
			case 1:{
				OrderDetailsPresenter this$0 = owner;
				if (this$0.activity != null) {
					this$0.activity.showMessage("No fue posible cancelar el pedido");
					this$0.activity.getClass();
				}
				break;
			}
			default: {
				OrderDetailsPresenter this$0 = owner;
				if (this$0.activity != null) {
					this$0.activity.showMessage(AppUtils.errorMessage(t));
					this$0.activity.getClass();
				}
				break;
			}
		}

	}
}
