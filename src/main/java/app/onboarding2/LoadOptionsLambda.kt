/*
 * Loads the options for one selector kind from the given ItemSelectorViewModel and publishes
 * LoadingState, then a success or error state, to its state. An optional entry with id -1 leads
 * the list. The full list is cached per selector, and only the published copy is filtered by name.
 */
package app.onboarding2

import app.model.ErrorState
import app.model.LoadingState
import app.model.SuccessState

class LoadOptionsLambda(private val repository: ItemSelectorViewModel, private val selector: ContentState, private val query: String?, private val filterText: String) {
    suspend operator fun invoke() {
        // LoadingState is set before any load call, so an exception thrown by a loader replaces it
        // with ErrorState.
        repository.state.value = LoadingState
        try {
            // Optional leading "all" entry
            var res: List<OnBoardingListItem> = if (repository.includeAll)
                listOf(OnBoardingListItem(-1, "Todos", "")) else emptyList()
            val list = when (selector) {
                ContentState.Unit -> repository.loadUnits()
                ContentState.Brand -> repository.loadSpinnerItems("cms-brands")
                ContentState.Category -> repository.loadCategories()
                ContentState.WarehouseStock -> repository.loadWarehouses()
                ContentState.WarehouseProduct -> repository.loadWarehouseProducts(query ?: "")
                ContentState.Tax, ContentState.BankAccount, ContentState.LedgerCategory -> repository.loadItems(selector)
            }
            res = res + list

            repository.cache[selector] = res
            // The match is a case-sensitive substring test: filter "Ba" keeps "Banco" but drops
            // "banco".
            repository.state.value = when (filterText.isEmpty())
            {
                true -> SuccessState(res, false)
                else -> SuccessState(res.filter{ it.name.contains(filterText) }, false)
            }
        } catch (e: Exception) { repository.state.value = ErrorState(e) }
    }

}
