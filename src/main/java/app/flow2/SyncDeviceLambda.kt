/*
 * Disconnects one device through the API and reports the outcome in selectedFlow as loading, then
 * data or error. It can be called directly or as a suspend function taking a CoroutineScope, whose
 * scope is ignored.
 */
package app.flow2

import app.api.ApiFactory
import app.ui.products.ComposeUtils
import ui.async.AsyncData
import ui.async.AsyncError
import ui.async.AsyncLoading
import com.dorsaren.makipos.data.rest.entity.response.DeviceResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException

class SyncDeviceLambda (private val viewModel: EmployeeSearchViewModel,private val response: DeviceResponse) : suspend (CoroutineScope) -> Unit {
    /** The form DispatchFunction launches, with the unused completion. */
    constructor(viewModel: EmployeeSearchViewModel, response: DeviceResponse, completion: Continuation<*>?) : this(viewModel, response)

    override suspend fun invoke(p1: CoroutineScope) = invoke()

    suspend operator fun  invoke(){
        // Set before the request, so observers see loading while it runs.
        viewModel.selectedFlow.value = AsyncLoading()
        viewModel.selectedFlow.value = try {
            ApiFactory.getSalesDateApi()!!.disconnectDevice(response.id)
            // Reached only if the disconnect returns. Any exception from either call, other than
            // cancellation, becomes AsyncError.
            ComposeUtils.setRefreshing(viewModel.loadJob)
            // On success, loadJob has already been passed to ComposeUtils.setRefreshing before the
            // data is published.
            AsyncData(Unit)
        }catch (e:Exception){
            // Cancellation is rethrown rather than shown as an error state.
            if (e is CancellationException) throw e
            e.printStackTrace()
            AsyncError(e)
        }
    }
}
