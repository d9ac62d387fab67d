/*
 * Handles a click on a payment row whose view tag holds the row position. It toggles that position
 * in the adapter's expanded set. It asks the fragment to load the payment's transactions when no
 * load state exists yet, and otherwise redraws the row. It then tells the fragment whether any row
 * is still expanded.
 */
package app.adapter;

import android.util.Log;
import android.view.View;

import com.dorsaren.makipos.app.ui.adapter.ReportZAmountAdapter;
import com.dorsaren.makipos.data.entity.ReportEntity;

/**
 * Listener que alterna un tipo de pago y pide cargar sus datos si aún no se cargaron.
 */
public final class PaymentSelectListener implements View.OnClickListener {
    public final ReportZAmountAdapter adapter;

    public PaymentSelectListener(ReportZAmountAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Integer tag = (Integer) v.getTag();
        int paymentPosition = tag;
        Log.d("TAG", "Touch");

        final ReportZAmountAdapter parentAdapter = adapter;
        // add returns false when the position was already expanded, which marks this click as a
        // collapse.
        boolean added = parentAdapter.expandedPositions.add(tag);

        if (parentAdapter.loadStates.get(paymentPosition) == null) {
            ReportEntity.TypePayment payment = parentAdapter.payments.get(paymentPosition);
            parentAdapter.fragment.loadPaymentTransactions(payment, paymentPosition);
        } else {
            // Removal happens only on the loaded path, so on a first load the position stays
            // expanded.
            if (!added) {
                parentAdapter.expandedPositions.remove(tag);
            }
            parentAdapter.notifyItemChanged(paymentPosition);
        }
        parentAdapter.fragment.updateCollapseVisibility(parentAdapter.expandedPositions.isEmpty());
    }
}
