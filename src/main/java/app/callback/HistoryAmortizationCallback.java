package app.callback;

import android.app.ProgressDialog;

import com.dorsaren.makipos.app.ui.activity.HistoryAmortizationActivity;

import java.util.List;

import od.O_2;
import od.c_2;
import od.f_2;

/**
 * Kind 0 loads the amortization history, and any other kind reports the result of sending an
 * email.
 */
public final class HistoryAmortizationCallback implements f_2 {

    public final ApiResponseCallback target;
    public final int kind;

    public HistoryAmortizationCallback(ApiResponseCallback historyAmortizationActivity, int kind) {
        this.kind = kind;
        this.target = historyAmortizationActivity;
    }

    @Override
    public final void r(c_2 call, Throwable th) {
        switch (this.kind) {
            case 0:
                ((HistoryAmortizationActivity) this.target.target).showLoading();
                ((HistoryAmortizationActivity) this.target.target).showError(((HistoryAmortizationActivity) this.target.target).getString(2131951987));
                return;
            // The dialog is created on demand so that the dismiss() below never runs on null.
            default:
                HistoryAmortizationActivity historyAmortizationActivity = (HistoryAmortizationActivity) this.target.target;
                if (historyAmortizationActivity.progressDialog == null) {
                    ProgressDialog progressDialog = new ProgressDialog(historyAmortizationActivity);
                    historyAmortizationActivity.progressDialog = progressDialog;
                    progressDialog.setMessage("Enviando mensaje");
                }
                historyAmortizationActivity.progressDialog.dismiss();
                ((HistoryAmortizationActivity) this.target.target).showError("No se pudo enviar el correo");
                return;
        }
    }

    @Override
    public final void e(c_2 call, O_2 response) {
        switch (this.kind) {
            case 0:
                ((HistoryAmortizationActivity) this.target.target).showLoading();
                // If response.a.c() is true but the body is null, nothing beyond showLoading
                // happens: no list is shown and no error either.
                if (response.a.c()) {
                    Object body = response.b;
                    if (body != null) {
                        ((HistoryAmortizationActivity) this.target.target).showAmortizations((List) body);
                        return;
                    }
                    return;
                }
                ((HistoryAmortizationActivity) this.target.target).showError(((HistoryAmortizationActivity) this.target.target).getString(2131951987));
                return;
            default:
                // This repeats the lazy creation in r() so that dismiss() is safe whichever
                // callback fires.
                HistoryAmortizationActivity historyAmortizationActivity = (HistoryAmortizationActivity) target.target;
                if (historyAmortizationActivity.progressDialog == null) {
                    ProgressDialog progressDialog = new ProgressDialog(historyAmortizationActivity);
                    historyAmortizationActivity.progressDialog = progressDialog;
                    progressDialog.setMessage("Enviando mensaje");
                }
                historyAmortizationActivity.progressDialog.dismiss();
                // Both outcomes, including the success text, are shown through showError.
                if (response.a.c()) {
                    ((HistoryAmortizationActivity) target.target).showError("Correo enviado correctamente");
                    return;
                } else {
                    ((HistoryAmortizationActivity) target.target).showError("No se pudo enviar el correo");
                    return;
                }
        }
    }
}
