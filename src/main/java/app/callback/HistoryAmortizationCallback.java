/*
 * Handles two Retrofit calls for a HistoryAmortizationActivity held in target.target. Kind 0 hides
 * loading and either shows the returned list or an error text loaded by resource id. Any other
 * kind dismisses the activity's progressDialog and then reports the send outcome through showError
 * with one of two fixed texts. The activity is used without a null check, so it must be set when a
 * callback runs.
 */
package app.callback;

import android.app.ProgressDialog;

import com.dorsaren.makipos.app.ui.activity.HistoryAmortizationActivity;

import java.util.List;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public final class HistoryAmortizationCallback implements Callback {

    /**
     * Holder whose target field is read and cast to HistoryAmortizationActivity on every use.
     */
    public final ApiResponseCallback target;
    /**
     * 0 selects the list call; every other value selects the send-result handling.
     */
    public final int kind;

    public HistoryAmortizationCallback(ApiResponseCallback historyAmortizationActivity, int kind) {
        this.kind = kind;
        this.target = historyAmortizationActivity;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        switch (this.kind) {
            case 0:
                ((HistoryAmortizationActivity) this.target.target).hideLoading();
                ((HistoryAmortizationActivity) this.target.target).showError(((HistoryAmortizationActivity) this.target.target).getString(2131951987));
                return;
            default:
                HistoryAmortizationActivity historyAmortizationActivity = (HistoryAmortizationActivity) this.target.target;
                // The dialog is created only when absent, so dismiss always has an object to act
                // on; a dialog created here was never shown and stays stored on the activity for
                // later use.
                if (historyAmortizationActivity.progressDialog == null) {
                    ProgressDialog progressDialog = new ProgressDialog(historyAmortizationActivity);
                    historyAmortizationActivity.progressDialog = progressDialog;
                    progressDialog.setMessage("Enviando mensaje");
                }
                // The dialog is dismissed before any message, on failure as well as on success.
                historyAmortizationActivity.progressDialog.dismiss();
                ((HistoryAmortizationActivity) this.target.target).showError("No se pudo enviar el correo");
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (this.kind) {
            case 0:
                ((HistoryAmortizationActivity) this.target.target).hideLoading();
                // If response.isSuccessful() is true but the body is null, nothing beyond hideLoading
                // happens: no list is shown and no error either.
                if (response.isSuccessful()) {
                    Object body = response.body();
                    if (body != null) {
                        ((HistoryAmortizationActivity) this.target.target).showAmortizations((List) body);
                        return;
                    }
                    return;
                }
                ((HistoryAmortizationActivity) this.target.target).showError(((HistoryAmortizationActivity) this.target.target).getString(2131951987));
                return;
            default:
                HistoryAmortizationActivity historyAmortizationActivity = (HistoryAmortizationActivity) target.target;
                if (historyAmortizationActivity.progressDialog == null) {
                    ProgressDialog progressDialog = new ProgressDialog(historyAmortizationActivity);
                    historyAmortizationActivity.progressDialog = progressDialog;
                    progressDialog.setMessage("Enviando mensaje");
                }
                historyAmortizationActivity.progressDialog.dismiss();
                // The success text is also passed to showError, so the two outcomes differ only in
                // the message string.
                if (response.isSuccessful()) {
                    ((HistoryAmortizationActivity) target.target).showError("Correo enviado correctamente");
                    return;
                } else {
                    ((HistoryAmortizationActivity) target.target).showError("No se pudo enviar el correo");
                    return;
                }
        }
    }
}
