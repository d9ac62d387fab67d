/*
 * Adapts a single MutableState into a one-argument setter for UI callbacks, with index choosing
 * how the incoming value is cast, transformed and stored. Most cases assign the cast value
 * directly, while a few toggle, persist, edit text or replace list entries. invoke returns Unit
 * except in case 12, which returns a DisposeCallback built on the same state.
 */
package app.purchase2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.input.TextFieldValue
import app.dispatch.DisposeCallback
import app.inventory.model.InventoryConversion
import app.storage.PrefsStore
import com.dorsaren.makipos.data.entity.WarehouseEntity
import com.dorsaren.makipos.data.model.EmployeeRealm
import com.dorsaren.makipos.data.model.Supplier
import com.dorsaren.makipos.data.rest.entity.response.TypeDocumentEntity
import android.util.Log
import app.flow.TextFormatUtils as PriceParser
import app.density.StringUtils

class StateSetterLambda(
    val index: Int,
    @JvmField val state: MutableState<Any?>
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> {
                // Besides updating the state, case 0 writes the flag to preferences through apply,
                // which saves it asynchronously.
                state.value = p1 as Boolean
                PrefsStore.getEditor().putBoolean("show_igv_purchase", (p1 as Boolean))
                    .apply()
            }

            1 -> {
                p1 as Boolean
                // The argument is only cast; the state flips its current Boolean value whatever
                // was passed.
                state.value = !(state.value as Boolean)
            }

            2 -> state.value = p1 as String
            3 -> {
                state.value = p1 as EmployeeRealm
            }
            4 -> state.value = p1 as String
            5 -> state.value = p1 as String
            6 -> state.value = p1 as TextFieldValue
            7 -> state.value = p1 as TextFieldValue
            8 -> state.value = p1 as Int
            9 -> state.value = p1 as String
            10 -> state.value = p1 as String
            11 -> state.value = p1 as String
            12 -> return DisposeCallback(state, 6)
            13 -> state.value = p1 as String
            14 -> state.value = p1 as WarehouseEntity?
            15 -> state.value = p1 as TypeDocumentEntity?
            16 -> {
                Log.d("TAG", (p1 as Supplier).toString())
                state.value = p1 as Supplier
            }
            17 -> state.value = p1 as String

            18 -> {
                // Case 18 edits a numeric string: "back" removes its last character, and anything
                // else is appended.
                if (p1 == "back") {
                    state.value =
                        (state.value as String).dropLast(1)

                } else {

                    // A lone "0" is replaced rather than extended, so typing "5" gives "5" and not
                    // "05". A "." still goes through the append path.
                    if (state.value == "0" && p1 != ".") {
                        state.value = p1
                    } else {
                        var newValue = StringUtils.appendDigit(state.value as String, p1 as String)
                        // If the appended text does not parse, a lone "." becomes "0." and any
                        // other result is discarded, keeping the previous value.
                        if (PriceParser.parseOrNull(newValue) == null) {
                            newValue = if (newValue == ".") "0." else state.value as String
                        }
                        state.value = newValue
                    }

                }
            }

            19 -> {
                // The selection replaces the whole list with a single warehouse.
                state.value = listOf(p1 as WarehouseEntity)
            }

            20 -> {
                state.value = p1 as String
            }
            21 -> {
                state.value = p1 as String
            }
            22 -> {
                state.value = p1 as Boolean
            }
            23 -> {
                val newSubItem = p1 as InventoryConversion
                // Entries with the same conversionId are swapped for the new one; if no id
                // matches, the list keeps the same entries.
                state.value = (state.value as Iterable<InventoryConversion>).map {
                    if (it.conversionId == newSubItem.conversionId) newSubItem else it
                }
            }

            24 -> {
                state.value = p1 as String
            }
            25 -> {
                state.value = p1 as String
            }
            26 -> {
                // Stores only whether the field has focus.
                state.value = (p1 as FocusState).isFocused
            }

            27 -> {
                state.value = (p1 as FocusState).isFocused
            }

            28 -> {
                state.value = p1 as String
            }
            else -> {
                state.value = p1 as String
            }
        }
        return Unit
    }
}
