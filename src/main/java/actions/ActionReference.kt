/*
 * Lets code that holds a plain Function0 run an employee information update on the bound view
 * model.
 */
package actions

import app.employee.EmployeeViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/** Reference to a no-argument action of its receiver; kind 2: EmployeeViewModel.updateEmployeeInformation. */
class ActionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    /**
     * The bound receiver is cast on every call, so a receiver of any other type throws
     * ClassCastException.
     */
    override fun invoke(): Any? {
        (receiver as EmployeeViewModel).updateEmployeeInformation()
        return Unit
    }
}
