package app.callback;

import com.dorsaren.makipos.app.ui.fragment.DashboardFragment;
import com.dorsaren.makipos.data.rest.entity.response.DashboardDetailResponse;
import com.dorsaren.makipos.data.rest.entity.response.DashboardResponse;
import com.dorsaren.makipos.data.rest.entity.response.ExpensesResponse;
import com.dorsaren.makipos.data.rest.entity.response.SummaryWarehouseResponse;

import od.O_2;
import od.c_2;
import od.f_2;

/**
 * Callback para respuestas de API del dashboard
 */
public final class DashboardCallback implements f_2 {
    /**
     * Selects which dashboard request this instance answers: 0, 1, 2, or any other value for
     * expenses.
     */
    public final int branch;
    public final ApiResponseCallback target;

    /**
     * The callback's owner must be a DashboardFragment, because every branch casts it.
     */
    public DashboardCallback(ApiResponseCallback callback, int branch) {
        this.branch = branch;
        this.target = callback;
    }

    @Override
    public final void e(c_2 call, O_2 response) {
        // Only branch 1 hides progress on a response; on failure every branch hides it. A null
        // body never replaces data already held.
        switch (branch) {
            case 0: {
                if (response.a.c()) {
                    ((DashboardFragment) target.owner).showDashboard((DashboardResponse) response.b);
                }
                break;
            }
            case 1: {
                boolean isSuccess = response.a.c();
                ApiResponseCallback callback = target;
                if (isSuccess) {
                    DashboardFragment fragment = (DashboardFragment) callback.owner;
                    DashboardDetailResponse body = (DashboardDetailResponse) response.b;
                    if (body != null) {
                        new DashboardDetailResponse();
                        fragment.dashboardDetail = body;
                    }
                }
                ((DashboardFragment) callback.owner).hideProgress();
                break;
            }
            case 2: {
                if (response.a.c()) {
                    DashboardFragment fragment = (DashboardFragment) target.owner;
                    SummaryWarehouseResponse body = (SummaryWarehouseResponse) response.b;
                    if (body != null) {
                        // clear() empties the previous summary object before the reference is
                        // swapped. Any other holder of that instance sees it empty.
                        fragment.warehouseSummary.clear();
                        fragment.warehouseSummary = body;
                        fragment.showWarehouseSummary();
                    }
                }
                break;
            }
            default: {
                if (response.a.c()) {
                    DashboardFragment fragment = (DashboardFragment) target.owner;
                    ExpensesResponse body = (ExpensesResponse) response.b;
                    if (body != null) {
                        new ExpensesResponse();
                        fragment.expenses = body;
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void r(c_2 call, Throwable error) {
        // Branches 0 and 1 share the same message. The default branch also prints the stack trace.
        switch (branch) {
            case 0:
                ((DashboardFragment) target.owner).hideProgress();
                ((DashboardFragment) target.owner).showMessage("Error al cargar datos");
                break;
            case 1:
                ((DashboardFragment) target.owner).hideProgress();
                ((DashboardFragment) target.owner).showMessage("Error al cargar datos");
                break;
            case 2:
                ((DashboardFragment) target.owner).hideProgress();
                ((DashboardFragment) target.owner).showMessage("ERROR SERVIDOR");
                break;
            default:
                error.printStackTrace();
                ((DashboardFragment) target.owner).hideProgress();
                ((DashboardFragment) target.owner).showMessage("Error al cargar gastos");
                break;
        }
    }
}
