/*
 * Renders the payment method list inside an animated-visibility block, passing the state's methods
 * and the selection callback; kind only picks which spacing value is used.
 */
package app.ui.payment2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.a_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.navigation2.PaymentMethodsList
import app.sales3.PaymentUiState

class AnimatedPaddingLambda(
    private val state: PaymentUiState,
    private val actions: PaymentEvent,
    private val kind: Int
) {
    // The mask 13 leaves only the top padding set.
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // Kind 0 passes 8f as the second spacing argument, while any other kind, negatives
        // included, passes 16f.
        when (kind) {
            0 -> PaymentMethodsList(a_2.n(Modifier, 0.0f, 8f, 0.0f, 0.0f, 13), state.paymentMethods, actions.onSelectedPaymentMethod)
            else -> PaymentMethodsList(a_2.n(Modifier, 0.0f, 16f, 0.0f, 0.0f, 13), state.paymentMethods, actions.onSelectedPaymentMethod)
        }
    }
}
