package com.zaltero.corelocation.model

/**
 * Any state besides 0 or 1, for example 5, becomes UNSUPPORTED.
 */
val Location.stateType get() = when(state) {
    0 -> StateLocation.UNREGISTER
    1 -> StateLocation.REGISTER
    else -> StateLocation.UNSUPPORTED
}
