/*
 * Bottom sheet callback that passes either a chosen customer or a typed comment to the payment
 * callbacks, depending on which constructor built it, and refreshes the sheet in a coroutine.
 */
package app.ui.payment2

import androidx.compose.material.ModalBottomSheetState
import app.compose.material.refresh
import app.ui.payment2.PaymentEvent as CustomerCallbacks
import com.dorsaren.makipos.data.entity.CustomerEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Type 0 handles a selected customer, type 1 an entered comment.
 */
class CustomerSelectHandler private constructor(
    private val type: Int,
    private val scope: CoroutineScope,
    private val callbacks: CustomerCallbacks,
    private val state: ModalBottomSheetState
) : (Any?) -> Unit {

    /**
     * Taking scope first selects type 0; the other constructor takes callbacks first and selects
     * type 1.
     */
    constructor(
        scope: CoroutineScope,
        callbacks: CustomerCallbacks,
        state: ModalBottomSheetState,
    ) : this(0, scope, callbacks, state)

    constructor(
        callbacks: CustomerCallbacks,
        scope: CoroutineScope,
        state: ModalBottomSheetState,
    ) : this(1, scope, callbacks, state)

    override fun invoke(param: Any?) {
        when (type) {
            0 -> {
                // A null argument or one of another type throws here, before any refresh starts.
                val selected = param as CustomerEntity
                // launch returns at once, so the callback runs while the refresh is still pending.
                scope.launch { state.refresh() }
                callbacks.onCustomerSelected(selected)
            }
            else -> {
                val comment = param as String
                callbacks.setComment(comment)
                scope.launch { state.refresh() }
            }
        }
    }
}
