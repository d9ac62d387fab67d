/*
 * Receives the outcome of both sale-sync paths in SaleSyncManager. Retrofit calls onResponse or
 * onFailure for the bulk patch, and syncDocuments calls onSyncError for its failures, including a
 * missing session. onSyncError hides the progress indicator whenever the activity is attached.
 * onResponse and onFailure hide it and show a toast only when the activity is attached. In
 * onSyncError, a null or unrecognised message is reported to Crashlytics instead of being shown.
 */
package app.callback;

import retrofit2.Call;

import android.widget.Toast;

import com.dorsaren.makipos.app.ui.activity.SaleManagerActivity;

public final class SyncCallback implements retrofit2.Callback {
    public final SaleSyncManager manager;

    public SyncCallback(SaleSyncManager saleSyncManager) {
        this.manager = saleSyncManager;
    }

    public void onSyncError(Exception exception) {
        SaleSyncManager saleSyncManager = this.manager;
        SaleManagerActivity saleManagerActivity = saleSyncManager.activity;
        if (saleManagerActivity != null) {
            saleManagerActivity.showProgress(false);
        }
        String message = exception.getMessage();
        // A null message or an unknown code goes to Crashlytics and is not shown to the user.
        if (message == null) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(exception);
            return;
        }
        switch (message) {
            // Message codes are matched exactly, so a code in a different letter case goes to the
            // default branch.
            case "RESTART_ERROR_NO_PROCESS":
                Toast.makeText(saleSyncManager.parentActivity, "No hay documentos pendiente", Toast.LENGTH_SHORT).show();
                break;
            case "NO_USER_SESSION": {
                SaleManagerActivity activity = saleSyncManager.activity;
                if (activity != null) {
                    Toast.makeText(activity, "Sesión de usuario no encontrado", Toast.LENGTH_LONG).show();
                }
                break;
            }
            case "WORK_IN_PROGRESS": {
                SaleManagerActivity activity = saleSyncManager.activity;
                if (activity != null) {
                    Toast.makeText(activity, "Existe un proceso en curse espera a que termine", Toast.LENGTH_LONG).show();
                }
                break;
            }
            default:
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(exception);
                break;
        }
    }

    @Override
    public void onResponse(Call call, retrofit2.Response response) {
        SaleSyncManager saleSyncManager = this.manager;
        // With no activity attached, nothing is shown, even for a successful reply.
        if (saleSyncManager.activity != null) {
            String str = "Ocurrio un error intente nuevamente";
            // The toast text depends on response.isSuccessful(). Both outcomes hide progress.
            if (response.isSuccessful()) {
                str = "Documentos enviados a soporte";
            }
            Toast.makeText(saleSyncManager.parentActivity, str, Toast.LENGTH_SHORT).show();
            saleSyncManager.activity.showProgress(false);
        }
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        // The stack trace is printed even when no activity is attached. Only the toast and the
        // progress update depend on the activity.
        th.printStackTrace();
        SaleSyncManager saleSyncManager = this.manager;
        if (saleSyncManager.activity != null) {
            Toast.makeText(saleSyncManager.parentActivity, "Ocurrio un error intente nuevamente", Toast.LENGTH_SHORT).show();
            saleSyncManager.activity.showProgress(false);
        }
    }
}
