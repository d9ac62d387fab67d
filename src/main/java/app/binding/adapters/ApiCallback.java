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
    /**
     * Kind 6 is a section's layout builder (the sectioned lists' SectionParameters, see DispatchHolder(ApiCallback)): the
     * item and header layout ids, under the names each section sets them by.
     */
    public Integer itemLayout;
    public Integer headerLayout;
    public Integer layoutRes;
    public Integer headerLayoutRes;
    public Integer itemLayoutId;
    public Integer headerLayoutId;

    /** The item layout of a section builder, whichever name set it; null when none did. */
    public Integer itemResourceId() {
        return itemLayout != null ? itemLayout : layoutRes != null ? layoutRes : itemLayoutId;
    }

    /** The header layout of a section builder, whichever name set it; null when none did. */
    public Integer headerResourceId() {
        return headerLayout != null ? headerLayout : headerLayoutRes != null ? headerLayoutRes : headerLayoutId;
    }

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
