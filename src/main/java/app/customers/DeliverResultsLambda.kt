/*
 * Wraps the current item in a one-element list and passes it to onResult, but does nothing when
 * single selection is forced or no item is held.
 */
package app.customers

import androidx.compose.runtime.MutableState
import app.onboarding2.OnBoardingListItem
import app.onboarding2.OnBoardingCategoryState

class DeliverResultsLambda(
    private val itemsState: MutableState<OnBoardingListItem?>,
    private val onResult: (List<OnBoardingListItem>) -> Unit,
    private val uiState: MutableState<OnBoardingCategoryState>,
) {

    suspend operator fun invoke() {
        if (uiState.value.forceSingleSelection) {
            return
        }
        val item = itemsState.value ?: return
        onResult(listOf(item))
    }
}
