/*
 * Binds an employee record and a one-argument callback into a no-argument Kotlin callback.
 * Invoking it reads the employee's id, passes it to the callback and returns Unit.
 */
package app.flow2;

import com.dorsaren.makipos.data.model.EmployeeRealm;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EmployeeIdCallback implements Function0 {
    public final EmployeeRealm employee;
    public final int kind;
    public final Function1 onSelect;

    public EmployeeIdCallback(Function1 function1, EmployeeRealm employeeRealm, int i) {
        kind = i;
        onSelect = function1;
        employee = employeeRealm;
    }

    @Override
    public final Object invoke() {
        Object result = Unit.INSTANCE;

        switch (kind) {
            case 0:
                // Both branches pass the same id, so kind has no effect on the call.
                onSelect.invoke(employee.getId());
                break;
            default:
                onSelect.invoke(employee.getId());
        }

        return result;
    }
}
