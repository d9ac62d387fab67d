package app.navigation2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The label and "currency amount" row of the payment screens as a plain composable (the modifier is unused by the row). */
@Composable
fun AmountRow(title: String, amount: Float, currency: String) {
    ComposeUiHelpers.amountRow(null, title, amount, currency, currentComposer, 0)
}
