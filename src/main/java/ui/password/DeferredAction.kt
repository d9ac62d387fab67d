/*
 * A no-argument callback that reads two Compose states when it is invoked, not when it is built,
 * and passes their values to a two-argument action. The kind chooses what types the values are
 * cast to. A value of the wrong type throws ClassCastException.
 */
package ui.password

import androidx.compose.runtime.MutableState
import app.pricing2.ConversionPrice
import java.util.UUID

@Suppress("UNCHECKED_CAST")
class DeferredAction(
    @JvmField val action: Function2<Any?, Any?, Any?>,
    @JvmField val firstState: MutableState<*>,
    @JvmField val secondState: MutableState<*>,
    @JvmField val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val text = firstState.value as String
                val otherText = secondState.value as String
                action(text, otherText)
            }
            1 -> {
                val text = firstState.value as String
                val number = secondState.value as Int
                action(text, number)
            }
            2 -> {
                val text = firstState.value as String
                val number = secondState.value as Int
                action(text, number)
            }
            // Kind 3 needs a non-null pair whose first item is a ConversionPrice. It passes that
            // price's uuid and the non-null second item, then sets the second state to false.
            3 -> {
                val selected = firstState.value as Pair<*, *>?
                val id: UUID = (selected!!.first as ConversionPrice).uuid
                val data = (firstState.value as Pair<*, *>?)!!.second!!
                action(id, data)
                (secondState as MutableState<Boolean>).value = false
            }
            else -> {
                // Any other kind parses the text as a float: "12.5" gives 12.5f, and text that is
                // not a number throws NumberFormatException.
                val amount = (firstState.value as String).toFloat()
                val flag = secondState.value as Boolean
                action(amount, flag)
            }
        }
    }
}
