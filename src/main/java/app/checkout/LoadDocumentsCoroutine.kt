/*
 * Loads the documents that match a filter string and publishes the progress through the view
 * model's state.
 */
package app.checkout

import androidx.lifecycle.viewModelScope
import app.api.ApiFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.model.ErrorState
import app.model.LoadingState
import app.model.SuccessState

class LoadDocumentsCoroutine(
    val viewModel: HomeViewModel,
    val filters: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The work is launched in viewModelScope, not in the scope passed in, so invoke returns at
        // once and the request runs as long as the view model lives.
        viewModel.viewModelScope.launch {
            viewModel.state.value = LoadingState
            // Any exception from the request becomes ErrorState, so state never stays on
            // loading.
            val state = try {
                val list: List<*> = ApiFactory.service().getDocuments(filters)
                SuccessState(list, false)
            } catch (e: Exception) {
                ErrorState(e)
            }
            viewModel.state.value = state
        }
    }
}
