/*
 * Closes the progress dialog on every outcome of the Retrofit call and then routes the result. A
 * successful response with a body goes to SalesFragment.handleAnnulResult. Any other response
 * shows a cannot-void error, and a network failure shows a connection error unless the call was
 * cancelled.
 */
package com.dorsaren.makipos.app.ui.adapter;

import android.app.ProgressDialog;

import androidx.fragment.app.Fragment;

import com.dorsaren.makipos.app.ui.fragment.SalesFragment;
import com.dorsaren.makipos.data.entity.SalesDocumentEntity;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The answer to a sale's verification before it is voided (SaleAdapter$ViewHolder.onDeleteSale):
 * the waiting dialog closes and SalesFragment.handleAnnulResult decides from the server's flags
 * which void dialog opens. Kind 9 is the only one built.
 */
public final class SaleVerifyCallback implements Callback<Map<String, Object>> {
    /**
     * Both callbacks cast this to SalesFragment, so passing any other Fragment throws
     * ClassCastException when the answer arrives.
     */
    public final Fragment fragment;
    public final ProgressDialog dialog;
    public final SalesDocumentEntity sale;
    public final int kind;

    public SaleVerifyCallback(Fragment fragment, ProgressDialog dialog, SalesDocumentEntity sale, int kind) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.sale = sale;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
        // The dialog is dismissed before the body is checked, so it closes whichever branch runs.
        dialog.dismiss();
        Map<String, Object> body = response.body();
        if (response.isSuccessful() && body != null) {
            SalesFragment.handleAnnulResult((SalesFragment) fragment, sale, body);
        } else {
            ((SalesFragment) fragment).showError("El documento de venta no puede ser anulado");
        }
    }

    @Override
    public void onFailure(Call<Map<String, Object>> call, Throwable t) {
        dialog.dismiss();
        // A cancelled call shows no message, but the dialog has already been dismissed above.
        if (!call.isCanceled()) {
            ((SalesFragment) fragment).showError("No se pudo conectar al servidor, intente nuevamente");
        }
    }
}
