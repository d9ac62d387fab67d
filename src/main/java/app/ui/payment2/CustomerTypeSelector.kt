/*
 * Coroutine action that switches the customer type state to CUSTOMER and then opens the bottom
 * sheet.
 */
package app.ui.payment2

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import app.ui.payment2.ListMode as CustomerType
import androidx.compose.runtime.MutableState

/**
 * Switches the selection to customers and then runs the sheet action.
 */
class CustomerTypeSelector(
    val sale_customerTypeOfCustomerCollector: ModalBottomSheetState,
    val sale_customerTypeState: MutableState<CustomerType>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The state is set first, so the sheet opens with CUSTOMER already selected; show()
        // suspends until the sheet has finished opening.
        sale_customerTypeState.value = CustomerType.CUSTOMER
        sale_customerTypeOfCustomerCollector.show()
    }
}
