package employees

import androidx.compose.runtime.MutableState

/** A supervisor tapped on the authorization screen's list (kind 3): she becomes its chosen employee, whose PIN it asks for. */
class EmployeeSelectLambda(private val kind: Int, private val chosen: MutableState<Any?>) : Function1<Any?, Unit> {
    override fun invoke(employee: Any?) {
        chosen.value = employee
    }
}
