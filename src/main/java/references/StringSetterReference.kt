package references

import app.employee.EmployeeDetailState
import app.employee.EmployeeViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Reference to a text setter of its receiver; kind 29: EmployeeViewModel.onLastNameChange, which
 * changes the last name of the form and keeps the other fields.
 */
class StringSetterReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<String, Any?> {
    override fun invoke(text: String): Any? {
        val formFlow = (receiver as EmployeeViewModel).formFlow
        var previous: EmployeeDetailState
        // Retried until no other update replaced the form between read and write.
        do {
            previous = formFlow.value
        } while (!formFlow.compareAndSet(previous, previous.copy(lastName = text)))
        return Unit
    }
}
