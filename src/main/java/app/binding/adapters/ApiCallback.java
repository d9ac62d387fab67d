package app.binding.adapters;

import app.callback.OrderDetailsPresenter;
import app.flow.AppUtils;
import com.dorsaren.makipos.app.ui.activity.OrderDetailsActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Shared by several screens; kind picks the role. Kinds 24 and 27 are the presenters of the cash
 * box list and of the quotations (ProformaFragment): they only hold their screen (view, host or
 * activity/context, the quotations' realm) for the callbacks that ApiResponseCallback and the
 * screens run. Kind 26 is the reply to a delivery assignment of OrderDetailsPresenter (payload:
 * the order id): on success the screen reloads the order, otherwise it says why.
 */
public final class ApiCallback implements Callback {
    public final int kind;
    public Object target;
    public Object payload;
    public Object view;
    public Object host;
    public Object activity;
    public Object context;
    public Object realm;

    public ApiCallback(int kind, boolean unused) {
        this.kind = kind;
    }

    public ApiCallback(int kind, Object target, Object payload, boolean unused) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (kind != 26) return;
        OrderDetailsActivity screen = ((OrderDetailsPresenter) target).activity;
        if (screen == null) return;
        screen.setLoading(false);
        if (response.isSuccessful()) {
            screen.onStatusUpdated();
        } else {
            screen.showMessage(AppUtils.errorMessage(new HttpException(response)));
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        if (kind != 26) return;
        OrderDetailsActivity screen = ((OrderDetailsPresenter) target).activity;
        if (screen == null) return;
        screen.setLoading(false);
        screen.showConnectionError();
    }
}
