package app.ui.search

import androidx.lifecycle.viewModelScope
import Ec.x0_2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import app.storage.PrefsStore

import app.core.AppContext

import app.flow2.FlowCollectorBlock

import app.repository.SalesRepository

import v2.S_2

class SearchViewModel(
    @JvmField val savedStateHandle: SavedStateHandle
) : ViewModel() {

    @JvmField
    val repository: SalesRepository = run {
        val app = AppContext.application
        SalesRepository()
    }

    @JvmField
    val searchQueryFlow = savedStateHandle.c("", "SEARCH_FILTER")

    @JvmField
    val currentUserSymbol: String = PrefsStore.getUserSession()?.symbol ?: ""

    // Debounced search query mapped to paged results, cached in the view model's scope.
    @JvmField
    val customersFlow = S_2.c(
        x0_2.y(
            x0_2.k(searchQueryFlow, 500L),
            FlowCollectorBlock(5, this, null)
        ),
        this.viewModelScope
    )
}
