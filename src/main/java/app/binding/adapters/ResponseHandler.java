package app.binding.adapters;

import java.util.HashMap;

import app.api.ApiFactory;
import app.callback.OrderListLoader;
import app.callback.RequirementCallback;
import app.callback.SalesDocumentPresenter;
import app.flow.AppUtils;
import app.flow.ProgressCallback;
import app.ui.listener.OrderListFragment;
import com.dorsaren.makipos.app.ui.activity.CreateInventoryActivity$CreateInventoryAdapterRealm$ViewHolder;
import com.dorsaren.makipos.app.ui.activity.CreateInventoryActivity;
import com.dorsaren.makipos.app.ui.activity.CreateNewCustomerActivity;
import com.dorsaren.makipos.app.ui.fragment.RequirementFragment;
import com.dorsaren.makipos.data.entity.SalesDocumentEntity;
import com.dorsaren.makipos.data.model.ProdInvRealm;
import com.dorsaren.makipos.data.rest.entity.raw.SalesDocumentRaw;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Shared by several screens; kind picks the role. Kind 27 is the presenter of RequirementFragment:
 * it holds the screen (context, fragment) and loads the requirements of a status filter, whose
 * reply RequirementCallback shows. Kind 26 is the reply to an order state update from the order
 * list (OrderListLoader): on success the follow-up runnable (the location step) runs and the list
 * reloads; otherwise the list says why. Kind 24 is the reply to a sales document that
 * SalesDocumentPresenter created: the screen opens its success screen with that document. Kind 12
 * is the quantity dialog of an inventory row (ItemLongClickListener): the confirmed quantity and
 * location are stored in the row's ProdInvRealm.
 */
public final class ResponseHandler implements Callback, ProgressCallback {
    public final int kind;
    public Object target;
    public Object payload;
    public Object context;
    public Object fragment;

    public ResponseHandler(int kind, boolean unused) {
        this.kind = kind;
    }

    public ResponseHandler(int kind, Object target, Object payload, boolean unused) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /** Kind 27: a new status filter (index in FilterLabels.statusFilters) reloads the list. */
    public void setFilter(int filter) {
        loadRequirements(filter);
    }

    /** Kind 27: filter 0 ("Todos") asks for every requirement, any other filter for that status. */
    public void loadRequirements(int filter) {
        RequirementFragment view = (RequirementFragment) fragment;
        if (view == null) return;
        view.showRefreshing();
        HashMap<String, String> params = new HashMap<>();
        if (filter > 0) params.put("status", String.valueOf(filter));
        ApiFactory.getGeneralApi().getRequirements(params).enqueue(new RequirementCallback(this, 0));
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (kind == 24) {
            CreateNewCustomerActivity screen = ((SalesDocumentPresenter) target).activity;
            if (screen == null) return;
            screen.hideLoading();
            if (response.isSuccessful()) {
                SalesDocumentEntity created = (SalesDocumentEntity) response.body();
                screen.openSuccessScreen((SalesDocumentRaw) payload, created != null ? created.getId() : 0);
            } else {
                screen.showError(AppUtils.errorMessage(new HttpException(response)));
            }
            return;
        }
        OrderListFragment view = ((OrderListLoader) target).view;
        if (view == null) return;
        view.setLoading(false);
        if (response.isSuccessful()) {
            if (payload != null) ((Runnable) payload).run();
            view.loadOrders(true);
        } else {
            view.showMessage(AppUtils.errorMessage(new HttpException(response)));
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        if (kind == 24) {
            CreateNewCustomerActivity screen = ((SalesDocumentPresenter) target).activity;
            if (screen == null) return;
            screen.hideLoading();
            screen.showError(AppUtils.errorMessage(t));
            return;
        }
        OrderListFragment view = ((OrderListLoader) target).view;
        if (view == null) return;
        view.setLoading(false);
        view.showMessage(AppUtils.errorMessage(t));
    }

    /** Kind 12: the row's quantity and location as the dialog confirmed them. */
    @Override
    public void onProgress(float quantity, String location) {
        CreateInventoryActivity$CreateInventoryAdapterRealm$ViewHolder row = (CreateInventoryActivity$CreateInventoryAdapterRealm$ViewHolder) target;
        ProdInvRealm item = (ProdInvRealm) payload;
        ((CreateInventoryActivity) row.adapter.activity).realm.executeTransaction(realm -> {
            item.setQuantity(quantity);
            item.setLocation(location);
        });
    }

    @Override
    public void onCancel() {
    }
}
