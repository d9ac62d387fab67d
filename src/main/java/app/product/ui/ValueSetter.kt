/*
 * Writes a callback argument into one state: mode 0 expects a String and any other mode a Boolean;
 * a value of the wrong type throws ClassCastException.
 */
package app.product.ui

import androidx.compose.runtime.MutableState
class ValueSetter(
    val state: MutableState<Any?>,
    val mode: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val text = value as String
                state.value = text
            }
            else -> {
                val checked = value as Boolean
                state.value = checked
            }
        }
    }
}
