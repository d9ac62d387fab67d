package app.category

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.ErrorState
import app.model.LoadingState
import app.model.NodeBase
import app.model.SuccessState
import app.onboarding2.ContentState
import app.onboarding2.OnBoardingListItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import state.ScopedStateFlow
import state.createStateFlowStarted
import ui.async.AsyncData
import ui.async.AsyncError

/** The category screen: the list kind ("type" argument), the list's state and the categories opened down to it. */
data class CategoryUiState(val mode: ContentState, val data: NodeBase, val parents: List<OnBoardingListItem>)

/**
 * The category screen's view model (InventoryComposables.CategoryRoute): loads the company's categories (the sub
 * categories of the last opened one) in [loadJob] - the load the list's refresh runs again (ActionFunctionReference
 * variant 11) - filters them by the search text and creates new ones under the opened category; a created category
 * is sent once as an event.
 */
class CategoryViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    private val repository = CategoryRepository.shared
    private val mode: ContentState = savedStateHandle["type"] ?: ContentState.CATEGORY
    private val parents = MutableStateFlow<List<OnBoardingListItem>>(emptyList())
    private val query = MutableStateFlow("")
    private val _events = MutableSharedFlow<Any?>()
    val events: Flow<Any?> = _events.asSharedFlow()

    val loadJob: ScopedStateFlow<List<OnBoardingListItem>> = createStateFlowStarted {
        val parent = parents.value.lastOrNull()
        if (parent == null) repository.loadAllCategories() else repository.loadSubCategories(parent.id)
    }

    val uiState: StateFlow<CategoryUiState> = combine(loadJob, parents, query) { result, opened, text ->
        val data = when (result) {
            is AsyncData -> SuccessState(result.data.filter { text.isBlank() || it.name.contains(text, ignoreCase = true) })
            is AsyncError -> ErrorState(result.throwable)
            else -> LoadingState
        }
        CategoryUiState(mode, data, opened)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, CategoryUiState(mode, LoadingState, emptyList()))

    fun load() = loadJob.refresh()

    fun search(text: String) {
        query.value = text
    }

    /** Shows the sub categories of [item]. */
    fun open(item: OnBoardingListItem) {
        parents.value = parents.value + item
        load()
    }

    /** Back to the parent's list; false when the root is shown. */
    fun back(): Boolean {
        if (parents.value.isEmpty()) return false
        parents.value = parents.value.dropLast(1)
        load()
        return true
    }

    suspend fun create(name: String, code: String) {
        val created = repository.createCategory(name, code, parents.value.lastOrNull()?.id)
        load()
        _events.emit(created)
    }
}
