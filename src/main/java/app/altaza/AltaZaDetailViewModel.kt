/*
 * Holds the order-detail screen state and the action that takes an order for picking. loadOrder
 * launches LoadOrderLambda, which moves orderState from loading to success or error and then
 * clears loadJob. takeOrder talks straight to the sales API and leaves orderState unchanged.
 */
package app.altaza

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow.SingleLiveEvent
import app.model.LoadingState
import app.repository.SalesRepository
import app.storage.PrefsStore
import com.dorsaren.makipos.data.rest.entity.raw.AltaZaTakeRequest
import app.core.AppContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AltaZaDetailViewModel : ViewModel() {
    val repository: SalesRepository = AppContext.salesRepository()
    /**
     * Starts in LoadingState so the screen has a value before the first load finishes.
     */
    val orderState: MutableState<AltaZaDetailState> = mutableStateOf(
        AltaZaDetailState(LoadingState)
    )
    /**
     * Written both here and by LoadOrderLambda, which sets it back to null when the load
     * completes.
     */
    @JvmField
    var loadJob: Job? = null
    val sharedFlow2: SingleLiveEvent<Unit> = SingleLiveEvent<Unit>()

    suspend fun takeOrder(orderId: Int) {
        val userSession = PrefsStore.getUserSession()
        // With no stored session the call returns silently and no request is sent.
        if (userSession == null) return
        val altaZaTakeRequest = AltaZaTakeRequest(userSession.id)
        // Any failure from the API propagates to the caller; AltaZaTakeLambda catches it.
        repository.salesApi.submitPickingOrder(orderId, altaZaTakeRequest)
        // The 500 ms pause delays the caller's return after a successful request.
        delay(500L)
    }

    /** Loads the order the screen shows (OrderDetailScreens: on entry and on retry); the job is kept until LoadOrderLambda clears it. */
    fun loadOrder(orderId: Int) {
        loadJob = viewModelScope.launch { LoadOrderLambda(this@AltaZaDetailViewModel, orderId.toLong())() }
    }
}
