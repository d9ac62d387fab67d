/*
 * Sends the survey's additional info as an order-address update for the view model's order, and
 * reports progress and outcome through the view model's submit state flow. It can run as a suspend
 * function of a coroutine scope, but it ignores the scope and delegates to the no-argument invoke.
 */
package survey

import app.api.ApiFactory.getSalesDateApi
import com.dorsaren.makipos.data.rest.entity.raw.AdditionalInfo
import ui.async.AsyncData
import ui.async.AsyncError
import ui.async.AsyncLoading
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class SubmitSurveyLambda(
    private val viewModel: SurveyViewModel,
    private val additionalInfo: AdditionalInfo
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        with(viewModel) {
            try {
                // Loading is published before the request. Any exception, including a null orderId
                // hitting !!, is turned into AsyncError rather than thrown; cancellation is rethrown.
                mutableSubmitState.value = AsyncLoading()
                getSalesDateApi()!!
                    .updateOrderAddress(
                        orderId = orderId!!.toLong(),
                        body = mapOf("additionalInfo" to additionalInfo)
                    )
                // Success is published only after updateOrderAddress returns without throwing.
                mutableSubmitState.value = AsyncData(Unit)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                mutableSubmitState.value = AsyncError(e)
            }
        }
    }

}
