/*
 * Runs the view model's item filtering again, using the type and parameter the category state
 * holds when the call is made.
 */
package app.customers

import androidx.compose.runtime.MutableState
import app.onboarding2.ItemSelectorViewModel
import app.onboarding2.OnBoardingCategoryState

class ReloadProductLambda(
    private val owner: ItemSelectorViewModel,
    private val stateHolder: MutableState<OnBoardingCategoryState>,
) {

    suspend operator fun invoke() {
        val type = stateHolder.value.type
        val query = stateHolder.value.param
        owner.filterItems(type, paramFilter = query)
    }
}
