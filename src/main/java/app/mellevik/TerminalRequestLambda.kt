package app.mellevik

import com.dorsaren.makipos.data.rest.entity.response.Terminal
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Uses the view model's current userSession. Nothing is caught here, so failures reach the caller.
 */
internal suspend fun CashClosingViewModel.openTerminal(terminal: Terminal) {
    closeCash(userSession!!, terminal)
}

/**
 * The close request of the treasury sheet's selection (TreasuryListener.onItemChosen) as the coroutine
 * block it launches: new TerminalRequestLambda(viewModel, terminal, null).
 */
class TerminalRequestLambda(
    private val viewModel: CashClosingViewModel,
    private val terminal: Terminal,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.openTerminal(terminal)
}
