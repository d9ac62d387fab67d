package app.navigation

/** The navigation controller the compose screens' actions navigate with (DispatchFunction, MultiActionRef). */
typealias NavControllerState = androidx.navigation.NavController
