package app.onboarding

import com.dorsaren.makipos.data.model.Product
import app.model.LoadingState

/**
 * Runs one of two form operations of a `ProductFormViewModel`, chosen by the current `OnBoardingState`.
 *
 * The result event is set to `LoadingState` first. If the state is in editing mode, the operation
 * that also takes `enabled` runs; otherwise the other one does. Any exception is handed to the
 * view model's error handling.
 */
class SearchProductsLambda(private val repository: ProductFormViewModel, private val search: String, private val emptyOption: String, private val title: String, private val category: String, private val compare: String, private val onBoarding: Boolean, private val list: List<String>, private val enabled: Boolean) {
    suspend operator fun invoke() {
        repository.resultEvent.setValue(LoadingState)
        
        try {
            // If the UI state is not an OnBoardingState, this cast throws and the error goes to
            // handleError.
            if ((repository.uiStateHolder.value as OnBoardingState).isEditing) {
                // Only the editing path passes enabled. New products are saved without it.
                repository.saveEditedProduct(search, emptyOption, title, category, compare, onBoarding, list, enabled)
            } else {
                repository.saveNewProduct(search, emptyOption, title, category, compare, onBoarding, list)
            }
        } catch (e: Exception) {
            // Any failure from either save path, or from the cast above, ends here.
            repository.handleError(e)
        }
    }
}
