/*
 * Draws a missing-amount display in one of two shapes chosen by kind: an amount row titled
 * "Faltan:" with the state's currency, or a bold label over a formatted quantity. The label field
 * holds a state or a string, and the casts in invoke depend on which one it holds.
 */
package app.ui.payment2

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.flow.TextFormatUtils
import app.navigation2.AmountRow
import app.sales3.PaymentUiState

class MissingAmountLambda private constructor(
    private val missingAmount: Float,
    private val label: Any,
    private val kind: Int
) {
    /**
     * Stores the state in the label slot, so kind should be 0 or 1 for invoke to cast it back to a
     * state.
     */
    constructor(missingAmount: Float, state: PaymentUiState, kind: Int) : this(missingAmount, state as Any, kind)

    // Chip content showing a label and the formatted amount.
    constructor(label: String, missingAmount: Float) : this(missingAmount, label, 2)

    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            // A null currency is shown as an empty string.
            0, 1 -> AmountRow(title = "Faltan:", amount = missingAmount, currency = (label as PaymentUiState).currency ?: "")

            else -> {
                Text(text = label as String, fontWeight = FontWeight.SemiBold)
                Text(text = TextFormatUtils.formatQuantity(missingAmount), textAlign = TextAlign.Center)
            }
        }
    }
}
