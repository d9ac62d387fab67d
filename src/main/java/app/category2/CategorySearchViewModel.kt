/*
 * Reads the category id, name and filtering flag from the saved state handle, and keeps the search
 * text as a state flow in that handle. Each search value waits 500 ms of quiet before it is
 * mapped, and flatMapLatest cancels the previous inner flow. Each value maps to an empty flow, so
 * searchResults emits nothing.
 */
package app.category2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.callbacks3.LazyDefaults
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest

class CategorySearchViewModel(
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    val searchQuery: StateFlow<String> =
        savedStateHandle.getStateFlow(
            Key.SEARCH,
            initialValue = ""
        )

    /**
     * The `!!` throws when a key is absent, so callers must set categoryId, categoryName and
     * isFiltering before the screen opens.
     */
    val categoryId: Int =
        savedStateHandle.get<Int>(Key.CATEGORY_ID)!!

    val categoryName: String =
        savedStateHandle.get<String>(Key.CATEGORY_NAME)!!

    val isFiltering: Boolean =
        savedStateHandle.get<Boolean>(Key.IS_FILTERING)!!

    val defaultFilter = LazyDefaults

    val searchResults: Flow<Any> = searchQuery
        .debounce(500L)
        .flatMapLatest {
            emptyFlow()
        }

    object Key {
        const val SEARCH = "SEARCH"
        const val CATEGORY_ID = "categoryId"
        const val CATEGORY_NAME = "categoryName"
        const val IS_FILTERING = "isFiltering"
    }
}
