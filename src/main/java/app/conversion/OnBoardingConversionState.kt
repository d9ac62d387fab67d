/*
 * Form state for editing one unit conversion; quantities and price stay as text so partly typed
 * input is kept.
 */
package app.conversion

import app.onboarding2.OnBoardingListItem

data class OnBoardingConversionState(
    val unit: OnBoardingListItem?,
    val quantity: String,
    val quantityTo: String,
    val price: String,
    val code: String,
    val unitBase: String,
    val isNew: Boolean,
    val ranges: List<RangePrice> = emptyList(),
    val discount: Float,

)
