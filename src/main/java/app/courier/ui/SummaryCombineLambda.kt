package app.courier.ui

import com.dorsaren.makipos.app.courier.entities.CourierForm
import com.dorsaren.makipos.app.courier.entities.Output

/**
 * CommerceViewModel.orderSummaries' combine step: true when the picked delivery form's point lies
 * outside every delivery zone of the employee's company. arity and completion are the shape of
 * the suspend lambda it stands for.
 */
class SummaryCombineLambda(arity: Int, completion: Any?) : suspend (Output.Success<*>, CourierForm?) -> Boolean {
    override suspend fun invoke(employee: Output.Success<*>, form: CourierForm?): Boolean =
        formZoneCheck(form, employee)
}
