/*
 * Holds the screen state for two lists of picking orders, loads both from the sales API and lets
 * the user take an order. Creating the view model starts both loads in parallel. Each load first
 * marks only its own slot as loading, then stores either the result or the caught exception, so a
 * failing list leaves the other untouched. Taking an order sends the session user's id, waits
 * briefly, posts a one-shot snackbar event and reloads both lists.
 */
package app.callbacks

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.AppContext
import app.flow.AppUtils
import app.flow.SingleLiveEvent
import app.model.ErrorState
import app.model.LoadingState
import app.model.SuccessState
import app.repository.SalesRepository
import app.storage.PrefsStore
import com.dorsaren.makipos.data.entity.AltaZaEntity
import com.dorsaren.makipos.data.rest.entity.raw.AltaZaTakeRequest
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AltaZaViewModel : ViewModel() {
    private val orderRepository: SalesRepository = AppContext.salesRepository()

    private val orderState = mutableStateOf(AltaZaState(
        assignedOrders = LoadingState,
        unassignedOrders = LoadingState,
    ))
    val uiState: AltaZaState
        get() = orderState.value
    val events = SingleLiveEvent<CallbackEvent>()

    init {
        loadInitialData()
    }

    suspend fun loadOrders() {
        // The copy reads uiState at the moment of writing, so whatever the parallel load stored in
        // the other slot meanwhile is kept.
        orderState.value = uiState.copy(assignedOrders = LoadingState)
        try {
            val assignedOrders = orderRepository.salesApi.getPickingHistoryByState()
            orderState.value = uiState.copy(assignedOrders = SuccessState(assignedOrders, false))
        } catch (e: Exception) {
            e.printStackTrace()
            orderState.value = uiState.copy(assignedOrders = ErrorState(e))
        }
    }

    suspend fun loadPickings() {
        orderState.value = uiState.copy(unassignedOrders = LoadingState)
        try {
            val unassignedOrders = orderRepository.salesApi.getPickingHistory()
            orderState.value = uiState.copy(unassignedOrders = SuccessState(unassignedOrders, false))
        } catch (e: Exception) {
            e.printStackTrace()
            orderState.value = uiState.copy(unassignedOrders = ErrorState(e))
        }
    }

    fun loadInitialData() {
        viewModelScope.launch {
            listOf(
                async { loadOrders() },
                async { loadPickings() },
            ).awaitAll()
        }
    }

    suspend fun takeOrder(entity: AltaZaEntity) {
        try {
            val dataSession = PrefsStore.userSession
                ?: return

            orderRepository.salesApi.submitPickingOrder(entity.orderId, AltaZaTakeRequest(dataSession.id))
            delay(500)
            this.events.setValue(OnSnackbarMessage("Pedido actualizado"))
            // loadInitialData launches its own coroutine, so takeOrder returns without waiting for
            // the lists to reload.
            loadInitialData()
        } catch (e: Exception) {
            e.printStackTrace()
            events.setValue(OnSnackbarMessage(AppUtils.errorMessage(e)))
            // The exception is rethrown after posting the message, so the caller also sees the
            // failure.
            throw e
        }
    }
}
