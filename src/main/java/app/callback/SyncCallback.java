package app.callback;

import com.dorsaren.makipos.app.ui.activity.SaleManagerActivity;

/**
 * Reports sync and upload outcomes to the user. Progress is switched off on every path that has an
 * activity.
 */
public final class SyncCallback implements od.f_2 {
    public final SaleSyncManager manager;

    public SyncCallback(SaleSyncManager saleSyncManager) {
        this.manager = saleSyncManager;
    }

    /**
     * Progress is cleared before anything else, so no error path leaves the spinner running.
     */
    public void onSyncError(Exception exception) {
        SaleSyncManager saleSyncManager = this.manager;
        SaleManagerActivity saleManagerActivity = saleSyncManager.activity;
        if (saleManagerActivity != null) {
            saleManagerActivity.showProgress(false);
        }
        String message = exception.getMessage();
        // A null message or an unknown code goes to u6.b_2 and is not shown to the user.
        if (message == null) {
            u6.b_2.a().b(exception);
            return;
        }
        switch (message) {
            case "RESTART_ERROR_NO_PROCESS":
                com.bumptech.glide.c_2.q(0, saleSyncManager.parentActivity, "No hay documentos pendiente").show();
                break;
            case "NO_USER_SESSION": {
                SaleManagerActivity activity = saleSyncManager.activity;
                activity.getClass();
                com.bumptech.glide.c_2.q(1, activity, "Sesión de usuario no encontrado").show();
                break;
            }
            case "WORK_IN_PROGRESS": {
                SaleManagerActivity activity = saleSyncManager.activity;
                activity.getClass();
                com.bumptech.glide.c_2.q(1, activity, "Existe un proceso en curse espera a que termine").show();
                break;
            }
            default:
                u6.b_2.a().b(exception);
                break;
        }
    }

    @Override
    public void e(od.c_2 call, od.O_2 response) {
        SaleSyncManager saleSyncManager = this.manager;
        if (saleSyncManager.activity != null) {
            String str = "Ocurrio un error intente nuevamente";
            // The toast text depends on response.a.c(). Both outcomes hide progress.
            if (response.a.c()) {
                str = "Documentos enviados a soporte";
            }
            com.bumptech.glide.c_2.q(0, saleSyncManager.parentActivity, str).show();
            saleSyncManager.activity.showProgress(false);
        }
    }

    @Override
    public void r(od.c_2 call, Throwable th) {
        th.printStackTrace();
        SaleSyncManager saleSyncManager = this.manager;
        if (saleSyncManager.activity != null) {
            com.bumptech.glide.c_2.q(0, saleSyncManager.parentActivity, "Ocurrio un error intente nuevamente").show();
            saleSyncManager.activity.showProgress(false);
        }
    }
}
