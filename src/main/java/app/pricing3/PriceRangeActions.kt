/*
 * Dispatches a two-argument callback by mode, reading its untyped fields and arguments differently
 * for each mode. Modes 0 and 1 forward a selected UUID and RangePrice, hide the software keyboard,
 * hide the bottom sheet in a coroutine and clear the selected range. Any other mode, which the
 * secondary constructor always sets as 2, instead launches an ExpenseCompanyStateLoader built from
 * a NodeBase, a FunctionWrapper and the type and description arguments.
 */
package app.pricing3

import androidx.compose.material.ModalBottomSheetState

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.expense.ui2.ExpenseCompanyStateLoader
import app.expense.ui2.FunctionWrapper
import app.model.NodeBase
import app.pricing2.RangePrice
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PriceRangeActions(
    private val onSelect: Any,
    private val onDismiss: Any?,
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState,
    private val selectedRange: MutableState<Any?>,
    private val mode: Int
) : (Any?, Any?) -> Any? {

    /**
     * Stores expenseCompany in onSelect and expenseCompanyState in onDismiss, so the else branch
     * can cast them back.
     */
    constructor(
        scope: CoroutineScope,
        expenseCompany: NodeBase,
        state: ModalBottomSheetState,
        expenseCompanyState: FunctionWrapper,
        selectedRange: MutableState<Any?>
    ) : this(expenseCompany, expenseCompanyState, scope, state, selectedRange, 2)

    /**
     * The arguments must match the mode: a UUID and a RangePrice for modes 0 and 1, or an Int and
     * a String otherwise, and a mismatch throws ClassCastException at the cast. Modes 0 and 1
     * return Unit and the else branch returns the launched Job. For example, mode 2 with (3,
     * "Renta") builds a loader with type 3 and description "Renta".
     */
    override fun invoke(uuid: Any?, range: Any?): Any? {
        return when (mode) {
            0 -> {
                (onSelect as (UUID, RangePrice) -> Unit)(uuid as UUID, range as RangePrice)
                (onDismiss as SoftwareKeyboardController?)?.hide()
                // Mode 0 hides the sheet through ResetRangeCoroutine and mode 1 through
                // LoadRangeCoroutine, and both call hide on the same state.
                scope.launch {
                    ResetRangeCoroutine(state).invoke()
                }
                // launch returns at once, so the selection is cleared before the sheet has
                // finished hiding.
                selectedRange.value = null
                Unit
            }
            1 -> {
                (onSelect as (UUID, RangePrice) -> Unit)(uuid as UUID, range as RangePrice)
                (onDismiss as SoftwareKeyboardController?)?.hide()
                scope.launch {
                    LoadRangeCoroutine(state).invoke()
                }
                selectedRange.value = null
                Unit
            }
            else -> {
                val type = uuid as Int
                val description = range as String
                val expenseCompanyState = onDismiss as FunctionWrapper
                val expenseCompany = onSelect as NodeBase
                scope.launch {
                    ExpenseCompanyStateLoader(
                        expenseCompany,
                        type,
                        description,
                        state,
                        expenseCompanyState,
                        scope,
                        selectedRange
                    )
                }
            }
        }
    }
}
