package app.onboarding

import app.onboarding2.OnBoardingListItem

/**
 * What the onboarding form hears back from a picker: [type] says which pick it is (2: the category picker's
 * first chosen item, app.flow.CallbackAdapter mode 9) and [item] the chosen list item.
 */
class OnBoardingEvent(val type: Int, val item: OnBoardingListItem)
