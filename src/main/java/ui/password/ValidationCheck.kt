/*
 * A no-argument function that reads two Compose states when invoked and, by kind, returns a
 * Boolean check or a list. Only kind 3 also writes a state. The values are cast to fixed types, so
 * a mismatch throws ClassCastException.
 */
package ui.password

import androidx.compose.runtime.MutableState
import com.dorsaren.makipos.data.entity.TypePersonEntity
import com.dorsaren.makipos.data.rest.entity.response.InventoryGroup
import app.flow.TextFormatUtils as NumberParser

@Suppress("UNCHECKED_CAST")
class ValidationCheck(
    @JvmField val firstState: MutableState<*>,
    @JvmField val secondState: MutableState<*>,
    @JvmField val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // For example, "abc123" in both fields gives true, while "abc12" in both gives
                // false because it is too short.
                return (firstState.value as String).length >= 6 &&
                    (firstState.value as String) == (secondState.value as String)
            }
            1 -> {
                return (firstState.value as List<*>).isNotEmpty() && (secondState.value as String).length > 0
            }
            2 -> {
                // Returns typeIn when the first value equals "Ingreso" and typeOut otherwise, or
                // an empty list when the group or that list is null.
                val isIncome = firstState.value == "Ingreso"
                val group = secondState.value as InventoryGroup?
                return if (isIncome) {
                    group?.typeIn ?: emptyList<Any>()
                } else {
                    group?.typeOut ?: emptyList<Any>()
                }
            }
            // Clears the text state before it reads the person type. A null type, configuration,
            // validations or inputType yields false.
            3 -> {
                (firstState as MutableState<String>).value = ""
                val personType = secondState.value as TypePersonEntity?
                return personType?.configuration?.validations?.inputType == "ALPHANUMERIC"
            }
            else -> {
                // Needs non-empty text and a second value for which NumberParser.parseOrNull
                // returns non-null.
                return (firstState.value as String).length > 0 &&
                    NumberParser.parseOrNull(secondState.value as String) != null
            }
        }
    }
}
