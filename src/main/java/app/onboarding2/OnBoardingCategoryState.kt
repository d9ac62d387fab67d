package app.onboarding2

import java.io.Serializable

/**
 * Serializing this fails unless OnBoardingListItem and ContentState are serializable too.
 */
data class OnBoardingCategoryState(
    val type: ContentState, val currentSelection: List<OnBoardingListItem>, val param: String?,
    val forceSingleSelection: Boolean, val resultCode: String, val createWhenSelect: Boolean,
    val withCMS: Boolean, val onlyRead: Boolean
) : Serializable {

    /** A selection of several items (UiLambdaDispatcher kind 21 drills down only then). */
    val isMultiple get() = !forceSingleSelection
}
