package app.amount

import app.ui.payment2.PaymentDrawerState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The back action of the payment edit drawer (DeferredAction kind 17, launched on the drawer's own
 * scope): the drawer closes, then the edited payment type is cleared.
 */
class AmountRefreshTask(
    private val drawerState: PaymentDrawerState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        drawerState.drawerState.close()
        drawerState.setEditPayment(null)
    }
}
