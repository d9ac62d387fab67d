/*
 * Routes Retrofit results for four dashboard requests to a DashboardFragment, with the handler
 * picked by the branch number fixed at construction. The fragment comes from the target field of
 * the ApiResponseCallback passed in, and every branch casts it to DashboardFragment, so that
 * object must hold one. A successful body is either shown at once or stored in a fragment field.
 * Each failure hides progress and then shows a message chosen by branch.
 */
package app.callback;

import com.dorsaren.makipos.app.ui.fragment.DashboardFragment;
import com.dorsaren.makipos.data.rest.entity.response.DashboardDetailResponse;
import com.dorsaren.makipos.data.rest.entity.response.DashboardResponse;
import com.dorsaren.makipos.data.rest.entity.response.ExpensesResponse;
import com.dorsaren.makipos.data.rest.entity.response.SummaryWarehouseResponse;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Callback para respuestas de API del dashboard
 */
public final class DashboardCallback implements Callback {
    /**
     * Selects the handler in both callbacks: 0 shows the dashboard, 1 stores the detail, 2
     * replaces the warehouse summary, and any other value stores expenses.
     */
    public final int branch;
    public final ApiResponseCallback target;

    public DashboardCallback(ApiResponseCallback callback, int branch) {
        this.branch = branch;
        this.target = callback;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (branch) {
            case 0: {
                // A successful body is handed to showDashboard even when null, and an error status
                // produces no message.
                if (response.isSuccessful()) {
                    ((DashboardFragment) target.target).showDashboard((DashboardResponse) response.body());
                }
                break;
            }
            case 1: {
                // Progress is hidden whatever the status. The detail field keeps its old value
                // when the body is null or the status is an error.
                boolean isSuccess = response.isSuccessful();
                ApiResponseCallback callback = target;
                if (isSuccess) {
                    DashboardFragment fragment = (DashboardFragment) callback.target;
                    DashboardDetailResponse body = (DashboardDetailResponse) response.body();
                    if (body != null) {
                        new DashboardDetailResponse();
                        fragment.detailResponse = body;
                    }
                }
                ((DashboardFragment) callback.target).hideProgress();
                break;
            }
            case 2: {
                if (response.isSuccessful()) {
                    DashboardFragment fragment = (DashboardFragment) target.target;
                    SummaryWarehouseResponse body = (SummaryWarehouseResponse) response.body();
                    if (body != null) {
                        // The old summary object is emptied before the field is replaced, so any
                        // other reference to it now sees an empty summary.
                        fragment.warehouseSummary.clear();
                        fragment.warehouseSummary = body;
                        fragment.showWarehouseSummary();
                    }
                }
                break;
            }
            default: {
                // Expenses are stored without redrawing anything. A null body or an error status
                // leaves the previous expensesResponse in place.
                if (response.isSuccessful()) {
                    DashboardFragment fragment = (DashboardFragment) target.target;
                    ExpensesResponse body = (ExpensesResponse) response.body();
                    if (body != null) {
                        new ExpensesResponse();
                        fragment.expensesResponse = body;
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void onFailure(Call call, Throwable error) {
        // Every failure hides progress before the message. Only the expenses branch also prints
        // the stack trace.
        switch (branch) {
            case 0:
                ((DashboardFragment) target.target).hideProgress();
                ((DashboardFragment) target.target).showMessage("Error al cargar datos");
                break;
            case 1:
                ((DashboardFragment) target.target).hideProgress();
                ((DashboardFragment) target.target).showMessage("Error al cargar datos");
                break;
            case 2:
                ((DashboardFragment) target.target).hideProgress();
                ((DashboardFragment) target.target).showMessage("ERROR SERVIDOR");
                break;
            default:
                error.printStackTrace();
                ((DashboardFragment) target.target).hideProgress();
                ((DashboardFragment) target.target).showMessage("Error al cargar gastos");
                break;
        }
    }
}
