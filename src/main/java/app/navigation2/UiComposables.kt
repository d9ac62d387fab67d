@file:JvmName("UiComposables")
package app.navigation2

import androidx.compose.runtime.MutableState

// Members of the shared UiComposables facade that Java calls statically. Only the two outlined
// setters are here; the screens its other callers name are not written yet.

/** Shows or hides a dialog kept in a Boolean state (payment2/ResetCallback hides it). */
fun setDialogShown(state: MutableState<Boolean>, shown: Boolean) {
    state.value = shown
}

/** Writes a Boolean flag state (compose/screens/StateUpdateAction cases 23 and 24). */
fun setStateValue(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
