/*
 * Draws the end drawer's payment-type details only while a payment type is being edited, and draws
 * nothing otherwise. It fills paymentTypeDetails from a padded modifier, the drawer state's edited
 * type and key, a remembered callback, a width floored at zero, and the bank accounts, selected
 * item id and currency from the UI state. It then hands a remembered DeferredAction to e_2.c as
 * onBack.
 */
package app.ui.payment2

import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.compose.screens.DeferredAction
import app.flow.ImagePickerSession
import app.product.ui.MultiCaseCallback
import app.sales3.CartItem
import app.sales3.PaymentUiState
import com.bumptech.glide.e_2
import drawer.EndDrawerScope
import androidx.compose.ui.Modifier

class EndDrawerContent(
    private val drawerState: PaymentDrawerState,
    private val padding: Float,
    private val drawerActions: PaymentEvent,
    private val maxWidth: Float,
    private val item: PaymentUiState,
    private val selection: CartItem?,
    private val textStyle: ImagePickerSession,
) {
    @Composable
    operator fun invoke(columnScope: EndDrawerScope): Unit {
        if (drawerState.editedPaymentType != null) {
            val modifier: Modifier = c_2.m(Modifier, padding)
            // This is keyed on drawerActions and drawerState, so the callback is rebuilt only when
            // one of them changes, not on every recomposition.
            val callback = remember(drawerActions, drawerState) {
                MultiCaseCallback(12, drawerActions, drawerState)
            }
            // A negative width becomes zero, so -12f gives 0f, while 300f passes through
            // unchanged.
            val max = maxOf(0.0f, maxWidth)
            val bankAccounts = item.bankAccounts
            // If there is no selection, or the selection has a null id, this is 0.
            val itemId = selection?.id?.toInt() ?: 0
            val currency = item.currency
            paymentTypeDetails(
                modifier,
                drawerState.editedPaymentType,
                drawerState.editDrawerKey,
                callback,
                max,
                bankAccounts,
                itemId,
                currency,
                textStyle,
            )
            // This is keyed only on drawerState, so the same action is reused across
            // recompositions until that state object changes.
            val onBack = remember(drawerState) {
                DeferredAction(drawerState, 17)
            }
            // The first parameter keeps its default value.
            e_2.c(onBack = onBack)
        }
    }
}
