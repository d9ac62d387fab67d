package app.courier.ui

import com.dorsaren.makipos.app.courier.entities.Output

/**
 * CommerceViewModel.orders' combine step: true when the commerce (its pick-up point) lies outside
 * every delivery zone of the employee's company. arity and completion are the shape of the
 * suspend lambda it stands for.
 */
class OrdersCombineLambda(arity: Int, completion: Any?) : suspend (Output.Success<*>, Output.Success<*>) -> Boolean {
    override suspend fun invoke(employee: Output.Success<*>, commerce: Output.Success<*>): Boolean =
        commerceZoneCheck(commerce, employee)
}
