/*
 * Holds one completed unit conversion; it is Serializable, so it can travel inside a Bundle.
 */
package app.conversion

import app.onboarding2.OnBoardingListItem
import java.io.Serializable

data class OnBoardingConversionResult(
    val unit: OnBoardingListItem,
    val quantity: Float,
    val quantityTo: Float,
    val price: Float,
    val code: String,
    val unitBase: String,
    val ranges: List<RangePrice>,
    val discount: Float
) : Serializable
