/*
 * Handles clicks on the credit installment plan and reads the current plan from uiState. Changing
 * the quota count asks for confirmation first when the interval is MANUAL and some quota is
 * edited, because the recalculation discards those edits. Tapping a quota opens a date picker that
 * allows only dates from the plan's first date onward.
 */
package app.currency

import android.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.flow.AppUtils
import app.product.ui.MultiCaseCallback
import app.ui.payment2.PaymentCredit
import app.ui.payment2.PaymentInterval
import app.ui.payment2.PaymentQuota
import com.google.android.material.datepicker.DateValidatorPointForward
import kotlinx.coroutines.flow.StateFlow

class QuotaClickHandler(
    private val fragment: OrderCreateFragment,
    private val uiState: StateFlow<PaymentCredit>
) {
    fun onRecalculateClick(size: Int) {
        // Any other interval, or a MANUAL plan with no edited quotas, recalculates at once.
        if (uiState.value.interval == PaymentInterval.MANUAL) {
            val requiresRecalculation = uiState.value.quotas.any { it.edited }
            if (requiresRecalculation) {
                AlertDialog.Builder(fragment.requireActivity())
                    .setMessage("Se volvera a recalcular las cuotas, se perderan los cambios hechos. ¿Desea continuar?")
                    .setPositiveButton("Si") { _, _ ->
                        fragment.viewModel.setQuotaCount(size)
                    }
                    .setNegativeButton("No", null)
                    .show()
                // The count stays unchanged unless the user answers Si.
                return
            }
        }
        fragment.viewModel.setQuotaCount(size)
    }

    fun onQuotaDateClick(quota: PaymentQuota) {
        AppUtils.showDatePicker(
            quota.date.time,
            MultiCaseCallback(5, fragment, quota),
            fragment.activity as AppCompatActivity,
            DateValidatorPointForward.from(uiState.value.firstDate.time)
        )
    }
}
