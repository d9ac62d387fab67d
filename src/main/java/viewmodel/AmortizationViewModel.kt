package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import app.repository.SalesRepository
import app.repository.SupplierRequest
import app.storage.PrefsStore
import com.dorsaren.makipos.data.model.Supplier
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

/** The list's search text and the session's currency symbol. */
data class AmortizationUiState(val textFilter: String = "", val symbol: String = "")

/**
 * The supplier amortization list (OrderUiHelpers.AmortizationScreen): the suppliers with debts, a page
 * at a time, searched by the typed text.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class AmortizationViewModel : ViewModel() {

    private val repository = SalesRepository()

    val uiState = MutableStateFlow(AmortizationUiState(symbol = PrefsStore.getUserSession()?.symbol ?: ""))

    /** A new search starts again from page 1. */
    val suppliers: Flow<PagingData<Supplier>> = uiState.map { it.textFilter }.distinctUntilChanged()
        .flatMapLatest { text -> Pager(PagingConfig(20)) { SupplierDebtSource(repository, text) }.flow }
        .cachedIn(viewModelScope)

    fun setTextFilter(text: String) {
        uiState.value = uiState.value.copy(textFilter = text)
    }
}

/** Pages of SalesRepository.searchSuppliers (the suppliers-debts endpoint), 1-based; an empty page ends the list. */
class SupplierDebtSource(private val repository: SalesRepository, private val search: String) : PagingSource<Int, Supplier>() {

    override fun getRefreshKey(state: PagingState<Int, Supplier>): Int? = 1

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Supplier> = try {
        val page = params.key ?: 1
        val items = repository.searchSuppliers(SupplierRequest(params.loadSize, page, search)).map { it as Supplier }
        LoadResult.Page(items, null, if (items.isEmpty()) null else page + 1)
    } catch (e: Exception) {
        LoadResult.Error(e)
    }
}
