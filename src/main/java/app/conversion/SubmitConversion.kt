/*
 * Validates the conversion form and reports the outcome on the view model's events flow. The
 * checks run in order (unit, quantity, equivalent quantity, price). The first failure is thrown as
 * a MessageException and emitted as ErrorState, while a valid form becomes an
 * OnBoardingConversionResult.
 */
package app.conversion

import app.flow.MessageException
import app.model.ErrorState
import app.model.SuccessState
import app.flow.TextFormatUtils.parseFloatOrNull as parseNumberOrNull

class SubmitConversion(
    private val viewModel: OnBoardingConversionViewModel
) {
    suspend operator fun invoke() {
        // The state is read once, so edits made while this runs do not change what is checked.
        val value = viewModel.stateFlow.value
        val unit = value.unit
        val quantity = value.quantity
        val quantityTo = value.quantityTo
        val price = value.price

        try {
            if (unit == null) {
                throw MessageException("Se requiere seleccionar una unidad")
            }
            if (parseNumberOrNull(quantity) == null) {
                throw MessageException("Se requiere ingresar una cantidad")

            }
            if (parseNumberOrNull(quantityTo) == null) {
                throw MessageException("Se requiere ingresar una cantidad equivalente")
            }

            // Only MessageException is caught; any other exception, including one from toFloat,
            // escapes the launched coroutine.
            if (parseNumberOrNull(price) == null) {
                throw MessageException("Se requiere ingresar precio")
            }

            val result = OnBoardingConversionResult(
                unit = unit,
                quantity = quantity.toFloat(),
                quantityTo = quantityTo.toFloat(),
                price = price.toFloat(),
                code = value.code,
                unitBase = value.unitBase,
                ranges = value.ranges,
                discount = value.discount
            )
            viewModel.events.emit(SuccessState(result, false))

        } catch (e: MessageException) {
            viewModel.events.emit(ErrorState(e))
        }
    }


}
