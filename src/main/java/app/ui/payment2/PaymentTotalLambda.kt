/*
 * Shows a payment summary for the animated block, built from the two offsets, the state and the
 * charge-inclusive total of the given payments.
 */
package app.ui.payment2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import com.dorsaren.makipos.data.entity.PaymentType
import app.maps.PaymentSummary
import app.sales3.PaymentUiState

class PaymentTotalLambda(
    private val payments: List<PaymentType>,
    private val leftOffset: Float,
    private val rightOffset: Float,
    private val state: PaymentUiState,
    private val kind: Int
) {
    // Every kind renders the same summary.
    @Composable
    operator fun invoke(visibleState: AnimatedVisibilityScope) {
        // Adds each totalWithCharge as a Double and narrows the sum to Float, so 10.5 and 4.5 give
        // 15.0; the sum is recomputed only when payments no longer equals the previous key.
        val total = remember(payments) { payments.sumOf { it.totalWithCharge.toDouble() }.toFloat() }

        PaymentSummary(
            leftOffset,
            rightOffset,
            total,
            state,
            currentComposer,
            0
        )
    }
}
