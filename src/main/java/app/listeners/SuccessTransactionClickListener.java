package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorsaren.makipos.app.amortization.AmortizationActivity;
import com.dorsaren.makipos.app.ui.activity.SuccessTransactionActivity;

/**
 * Action 0 closes this screen and opens amortization; any other action goes back.
 */
public final class SuccessTransactionClickListener implements View.OnClickListener {

    public final SuccessTransactionActivity activity;
    public final int action;

    public SuccessTransactionClickListener(SuccessTransactionActivity activity, int action) {
        this.action   = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SuccessTransactionActivity host = this.activity;

        switch (action) {
            case 0: {
                // Propósito: cerrar actividad e ir a la vista de amortización

                host.finish();

                // Verificar que existan customerId y saleDocumentId antes de continuar
                Long customerId = host.salesDocument.getCustomerId();
                // finish() has already run, so if either id is missing the screen simply closes
                // without opening anything.
                if (customerId == null || host.saleId == null) {
                    return;
                }

                // Preparar bundle con los datos necesarios para la amortización
                Bundle args = new Bundle();
                args.putLong("CUSTOMER_ID", customerId);
                // saleDocumentId is unboxed here; the null check above prevents a
                // NullPointerException.
                args.putInt("SALE_DOCUMENT_ID", host.saleId);

                // Crear intent con los extras y lanzar la actividad
                Intent intent = new Intent(host, AmortizationActivity.class);
                intent.putExtras(args);
                host.startActivity(intent);
                break;
            }

            default: {
                // Propósito: regresar a la actividad anterior
                host.onBackPressed();
                break;
            }
        }
    }
}
