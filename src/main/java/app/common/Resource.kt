package app.common

import ui.async.ResultState

/** A loaded value of any type with its loading and error state (the employee map's locations). */
typealias Resource = ResultState<*>
