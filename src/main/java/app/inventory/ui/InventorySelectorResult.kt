/*
 * Holds a numeric type plus an optional list item and title.
 */
package app.inventory.ui

import app.onboarding2.OnBoardingListItem

data class InventorySelectorResult(
    val type: Int,
    val item: OnBoardingListItem? = null,
    val title: String? = null
)
