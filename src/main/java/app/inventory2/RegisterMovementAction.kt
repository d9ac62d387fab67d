/*
 * Binds one kardex movement request to the view model, so invoking it posts that request.
 */
package app.inventory2

import com.dorsaren.makipos.data.rest.entity.raw.KardexMovementRequest

class RegisterMovementAction(
    private val viewModel: InventoryManagerViewModel,
    private val request: KardexMovementRequest
) {
    suspend operator fun invoke() = viewModel.registerMovement(request)
}
