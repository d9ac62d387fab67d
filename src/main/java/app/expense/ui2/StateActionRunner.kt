/*
 * A zero-argument callable that pairs a MutableState with a callback and, depending on kind,
 * forwards and resets the state in a fixed order. The second constructor only reorders its
 * arguments. Kinds 0, 4 and 5 forward the value and then clear the state. Kinds 1, 6 and 7 write
 * the state first and then forward the written value. Kinds 2, 3, 10 and 11 forward the value
 * without touching the state.
 */
package app.expense.ui2

import androidx.compose.runtime.MutableState
import app.onboarding2.OnBoardingListItem
import app.pricing2.WholesaleState

class StateActionRunner(
    val state: MutableState<Any?>,
    val action: (Any?) -> Unit,
    val kind: Int
) : () -> Unit {
    constructor(action: (Any?) -> Unit, state: MutableState<Any?>, kind: Int) : this(state, action, kind)

    override fun invoke() {
        when (kind) {
            0 -> {
                val text = state.value as String
                action(text)
                state.value = ""
            }
            1 -> {
                state.value = ""
                action("")
            }
            2 -> action(state.value as String)
            3 -> action(state.value)
            4 -> {
                // A null state throws at !! before the callback runs, which leaves the state
                // unchanged.
                val value = state.value as Int?
                action(value!!)
                state.value = null
            }
            5 -> {
                // Only forwards non-empty text, then clears it
                if ((state.value as CharSequence).length > 0) {
                    action(state.value)
                    state.value = ""
                }
            }
            6 -> {
                state.value = true
                action(true)
            }
            7 -> {
                state.value = false
                action(false)
            }
            9 -> {
                // A null item is skipped, so neither the callback nor the state is touched.
                if (state.value as OnBoardingListItem? != null) {
                    action(state.value as OnBoardingListItem)
                }
            }
            10 -> action(state.value as WholesaleState)
            11 -> action(state.value as String)
            else -> {
                // Every kind not listed above, such as 8, lands here and requires a Boolean state.
                val value = state.value as Boolean
                action(value)
            }
        }
    }
}
