/*
 * Turns a saved search string into a paged stream of customer search results. The filter flow is
 * debounced, each settled query gets a fresh Pager over SearchPagingSource backed by one shared
 * repository, and the paged flow is cached in the ViewModel scope.
 */
package app.debt.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.repository.SalesRepository
import app.storage.PrefsStore
import app.ui.search.SearchPagingSource
import com.dorsaren.makipos.data.entity.CustomerEntity
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest

class DebtSearchViewModel(val savedStateHandle: SavedStateHandle) : ViewModel() {

    private val repository = SalesRepository()
    /** The repository the customer search pages come from (the paging source factory's, ActionLambda kind 8). */
    val pendingRequests: SalesRepository get() = repository
    /**
     * Stored in the SavedStateHandle under SEARCH_FILTER, so the query survives process
     * recreation; it starts empty.
     */
    val searchFilter: StateFlow<String> = savedStateHandle.getStateFlow("SEARCH_FILTER", "")
    /**
     * Read once at construction; when there is no session, the symbol is an empty string.
     */
    val currencySymbol: String = PrefsStore.getUserSession()?.symbol ?: ""

    /**
     * flatMapLatest cancels the previous pager when a new query arrives, and cachedIn lets screens
     * that collect again reuse the pages already loaded.
     */
    @OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
    val searchResults: Flow<PagingData<Any>> = searchFilter
        .debounce(500)
        .flatMapLatest { query ->
            Pager<Int, Any>(
                config = PagingConfig(
                    pageSize = 15, // tamaño máximo por página
                    enablePlaceholders = false
                ),
                pagingSourceFactory = {
                    SearchPagingSource(
                        search = query,
                        repository = repository,
                        mode = 2
                    )
                }
            ).flow
        }
        .cachedIn(viewModelScope)
}
