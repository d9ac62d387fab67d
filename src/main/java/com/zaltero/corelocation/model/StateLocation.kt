/*
 * Pairs each of three named states with a fixed integer in value.
 */
package com.zaltero.corelocation.model

enum class StateLocation(val value: Int) {
    REGISTER(1),
    UNREGISTER(0),
    UNSUPPORTED(-1)
}
