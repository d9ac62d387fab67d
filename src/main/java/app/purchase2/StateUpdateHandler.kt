/*
 * Wraps one UI callback so that each event first updates a shared MutableState and then, depending
 * on the action code, forwards a value to the callback. The action code fixes the expected input
 * type and the update rule: booleans and strings pass through unchanged, while selector types,
 * routes, catalog items and keypad events are translated. Some branches update only the state or
 * only the callback. A value of the wrong type throws ClassCastException.
 */
package app.purchase2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.inventory.ui.InventorySelectorResult
import app.inventory.ui.InventorySelectorType
import app.ui2.NoOpStateHolder
import app.ui2.KeyEventSource
import app.ui2.OnKeyEvent
import com.dorsaren.makipos.data.entity.CatalogSunatEntity
import com.dorsaren.makipos.data.rest.entity.response.RouteEntity

class StateUpdateHandler(
    private val state: MutableState<Any?>,
    private val callback: (Any?) -> Unit,
    private val action: Int
) : (Any?) -> Unit {

    /**
     * Same as the primary constructor with the first two arguments in the other order.
     */
    constructor(callback: (Any?) -> Unit, state: MutableState<Any?>, action: Int) : this(state, callback, action)

    override operator fun invoke(value: Any?) {
        when (action) {
            0, 1, 8 -> {
                val checked = value as Boolean
                state.value = checked
                callback(checked)
            }
            4 -> {
                val text = value as String
                state.value = text
                callback(text)
            }
            5 -> {
                val type = value as InventorySelectorType
                // Selector ordinals 0 and 3 only set the state to 1 or 2, while ordinals 1 and 2
                // only send a result with code 3 or 1.
                when (type.ordinal) {
                    0 -> state.value = 1
                    1 -> callback(InventorySelectorResult(3))
                    2 -> callback(InventorySelectorResult(1))
                    3 -> state.value = 2
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            11 -> {
                val route = value as RouteEntity
                // A route with status 2 is only reported to the callback; any other route id is
                // stored in the state and the callback is not called.
                if (route.status == 2) {
                    callback(route.id)
                } else {
                    state.value = route.id
                }
            }
            12 -> {
                // Toggles the entity in the selected list
                val entity = value as CatalogSunatEntity
                @Suppress("UNCHECKED_CAST")
                val selected = state.value as List<CatalogSunatEntity>
                // Membership uses equals, so selecting a twice from [a] gives [], while b gives
                // [a, b]; a new list is assigned each time.
                state.value = if (selected.contains(entity)) selected - entity else selected + entity
                callback(state.value)
            }
            13 -> {
                state.value = value
                callback(value)
            }
            15 -> {
                // Keypad input: edits the text and reports it as a number, -1 when empty
                val event = value as KeyEventSource
                val current = state.value as String
                state.value = when {
                    event == NoOpStateHolder.Backspace ->
                        if (current.isNotEmpty()) current.take(current.length - 1) else current
                    event is OnKeyEvent -> current + event.value
                    event == NoOpStateHolder.Clear -> ""
                    else -> throw NoWhenBranchMatchedException()
                }
                val text = state.value as String
                // Text that is not a number, such as "1.2.3", is passed as null; "12." is passed
                // as 12.0.
                callback(if (text.isEmpty()) -1.0f else text.toFloatOrNull())
            }
            else -> {
                // Text field changes: stores the value and reports its text
                val textFieldValue = value as TextFieldValue
                state.value = textFieldValue
                callback(textFieldValue.text)
            }
        }
    }
}
