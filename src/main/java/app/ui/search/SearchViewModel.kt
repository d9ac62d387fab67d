package app.ui.search

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.transformLatest
import androidx.paging.PagingData

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import app.storage.PrefsStore

import app.core.AppContext

import app.flow2.FlowCollectorBlock

import app.repository.SalesRepository

import androidx.paging.cachedIn

class SearchViewModel(
    @JvmField val savedStateHandle: SavedStateHandle
) : ViewModel() {

    @JvmField
    val repository: SalesRepository = run {
        val app = AppContext.application
        SalesRepository()
    }

    @JvmField
    val searchQueryFlow = savedStateHandle.getStateFlow("SEARCH_FILTER", "")

    @JvmField
    val currentUserSymbol: String = PrefsStore.getUserSession()?.symbol ?: ""

    // Debounced search query mapped to paged results, cached in the view model's scope.
    @JvmField
    val customersFlow = searchQueryFlow.debounce(500L).transformLatest<String, PagingData<Any>> {
            FlowCollectorBlock(5, this@SearchViewModel)(this, it)
        }.cachedIn(this.viewModelScope)

    /** The search filter, stored in the saved state that searchQueryFlow reads (DispatchFunction kind 3 is this reference's body). */
    fun setSearch(query: String) {
        savedStateHandle["SEARCH_FILTER"] = query
    }
}
