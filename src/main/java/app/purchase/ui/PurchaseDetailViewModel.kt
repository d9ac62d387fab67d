package app.purchase.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ui.async.AsyncData
import ui.async.AsyncError
import ui.async.AsyncLoading
import ui.async.ResultState

/**
 * Detail of the purchase document named by the "purchase_id" argument of its route
 * ("purchases/{purchase_id}"; -1 when absent). The document is loaded when the view model is built
 * and again on refresh.
 */
class PurchaseDetailViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    val documentId: Int = savedStateHandle["purchase_id"] ?: -1

    private val _uiState = MutableStateFlow<ResultState<Any?>>(AsyncLoading())
    val uiState: StateFlow<ResultState<Any?>> = _uiState.asStateFlow()

    /** Text typed in the detail's input dialog. */
    val textObserver = MutableStateFlow<Any?>("")

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            _uiState.value = AsyncLoading(data = _uiState.value.data)
            _uiState.value = try {
                AsyncData(ServiceRequestLambda(this@PurchaseDetailViewModel))
            } catch (e: Exception) {
                AsyncError(e)
            }
        }
    }
}
