package app.deals

import app.callbacks3.DealRepository
import com.dorsaren.makipos.data.rest.entity.response.Deal
import kotlin.coroutines.Continuation

/**
 * The load behind [DealViewModel.stateFlow] (ui.async.createFlow's block): the current promotions from the
 * backend (cached as DEALS), or the failure whose message the screen shows.
 */
class ExpenseViewModel(val viewModel: DealViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend () -> List<Deal> {

    override suspend fun invoke(): List<Deal> = DealRepository.fetchPromotions()
}
