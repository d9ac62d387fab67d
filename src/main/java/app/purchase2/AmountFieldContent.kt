/*
 * Shows a full-width labeled decimal field for the amount to charge. The field's text is held in
 * the caller's MutableState. Every edit goes through an AmountInputCallback, which may drop or cap
 * the typed text before storing it and passing it to onTextChange, so any accepted edit stays at
 * or below totalAmount.
 */
package app.purchase2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import app.ui.sale.SaleComposables

internal class AmountFieldContent(
    private val onTextChange: (String) -> Unit,
    private val totalAmount: Float,
    private val valueState: MutableState<String>,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        val textValue = valueState.value
        val keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Decimal,
            imeAction = ImeAction.Done,
            // the other options keep their defaults
        )
        // valueState is not a key, so a callback remembered at this call site keeps the
        // MutableState it was built with. A new onTextChange or totalAmount builds a fresh
        // callback.
        val onValueChange = remember(onTextChange, totalAmount) {
            AmountInputCallback(
                onTextChange,
                totalAmount,
                valueState
            )
        }
        SaleComposables.showLabeledTextField(
            modifier = Modifier.fillMaxWidth(
                1.0f
            ),
            value = textValue,
            onValueChange = onValueChange,
            label = "Monto a cobrar",
            keyboardOptions = keyboardOptions,
        )
    }
}
