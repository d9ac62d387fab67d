package actions

import androidx.compose.runtime.MutableState

/** Back on the authorization screen's PIN pad (kind 7): no employee is chosen any more, the supervisors' list shows again. */
class StateResetLambda(private val kind: Int, private val chosen: MutableState<Any?>) : Function0<Unit> {
    override fun invoke() {
        chosen.value = null
    }
}
