package app.category

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.api.ApiFactory
import app.onboarding2.ContentState
import app.onboarding2.OnBoardingListItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import state.ScopedStateFlow
import state.createStateFlowStarted

/**
 * The product-select screen's view model (app.onboarding2.OnBoardingListFragment, category/ScreenComposable): the
 * root categories (tab ROOT, [primaryTarget]) or all of them (tab ALL, [secondaryTarget]), the search text, and the
 * creation of a category (CategoryCreateHandler). The fragment's arguments arrive through the saved state.
 */
class ProductSelectViewModel(savedStateHandle: SavedStateHandle) : ViewModel(), ProductSelectViewModelHolder {
    private val repository = CategoryRepository.shared

    /** The list kind the fragment was opened for ("type"). */
    val productType: ContentState = savedStateHandle["type"] ?: ContentState.CATEGORY

    /** Opened to select a product ("selectProduct"): an unavailable product is then reported, not selected. */
    val requiresAvailability: Boolean = savedStateHandle["selectProduct"] ?: false

    /** Opened from the sidebar only to look at the list ("ONLY_READ", as ItemSelectorViewModel reads it): a row picks nothing. */
    val onlyRead: Boolean = savedStateHandle["ONLY_READ"] ?: false

    /** The key a pick goes back under when the list is opened over a form ("RESULT_CODE", as ItemSelectorViewModel reads it). */
    val resultCode: String = savedStateHandle["RESULT_CODE"] ?: "RESULT"

    private val tab = MutableStateFlow(CategoryFilter.ROOT)
    val selectedTab: StateFlow<CategoryFilter> = tab

    private val _search = MutableStateFlow("")
    val search: StateFlow<String> = _search

    override val state = object : ProductSelectViewModelHolder.ModeState {
        override val mode: StateFlow<Enum<*>> = tab
    }

    override val primaryTarget: ScopedStateFlow<List<OnBoardingListItem>> =
        createStateFlowStarted { if (productType == ContentState.UNIT) loadUnits() else if (productType == ContentState.BRAND) loadBrands() else repository.loadCategories(false) }

    override val secondaryTarget: ScopedStateFlow<List<OnBoardingListItem>> =
        createStateFlowStarted { if (productType == ContentState.UNIT) loadUnits() else if (productType == ContentState.BRAND) loadBrands() else repository.loadAllCategories() }

    /** The company's units (a unit list has no root/all split: both tabs show them). */
    private suspend fun loadUnits() = ApiFactory.rangeApi.getUnitsList().map {
        OnBoardingListItem(it.id, it.name.uppercase(), it.code ?: "", data = it, uploaded = true)
    }

    /** The company's brands (both tabs show them too). */
    private suspend fun loadBrands() = ApiFactory.rangeApi.getBrands().map {
        OnBoardingListItem(it.id, it.name.uppercase(), it.code ?: "", data = it, uploaded = true)
    }

    /** Loads the shown tab's list again. */
    fun refresh() {
        if (tab.value == CategoryFilter.ROOT) primaryTarget.refresh() else secondaryTarget.refresh()
    }

    fun setSearch(text: String) {
        _search.value = text
    }

    fun setTab(filter: CategoryFilter) {
        tab.value = filter
    }

    /** Creates a category under [parentId] (none: a root category) and reloads the list. */
    suspend fun loadSelection(name: String, code: String?, parentId: Int?): OnBoardingListItem =
        repository.createCategory(name, code ?: "", parentId).also { refresh() }
}
