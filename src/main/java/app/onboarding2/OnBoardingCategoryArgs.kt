package app.onboarding2

/** The selector screen's arguments (type, param, ...) under the name the address screens' actions read them by. */
typealias OnBoardingCategoryArgs = OnBoardingCategoryState
