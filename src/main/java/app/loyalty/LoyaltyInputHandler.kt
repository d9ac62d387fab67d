/*
 * Handles redemption input for a LoyaltyConfigViewModel: kind 0 turns typed points into a money
 * value, updating pointsPerUnit and correcting the input field; any other kind formats a Float for
 * display.
 */
package app.loyalty

import kotlin.jvm.functions.Function1
import kotlin.math.floor

class LoyaltyInputHandler(private val viewModel: LoyaltyConfigViewModel,private val kind: Int):
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        if (kind == 0) {
            val strAmount = p1 as String
            var value = 0f
            // With no loyaltyConfig nothing is updated and 0 is returned.
            viewModel.loyaltyConfig?.let {
                // Non-integer text returns 0 and sets pointsPerUnit to 0.
                val amount = try { strAmount.toInt() } catch (e: NumberFormatException){
                    viewModel.pointsPerUnit = 0
                    return value
                }
                val amountTop = viewModel.minPoints
                val amountInput = viewModel.amountInput
                // Input above minPoints is replaced in the field by minPoints; pointsPerUnit keeps
                // its previous value and 0 is returned.
                if (amount > amountTop){
                    amountInput.setValue(amountTop.toString())
                } else{
                    // Rounds down to whole blocks of points: point 10, cost 5 and amount 37 give
                    // cicle 3, pointsPerUnit 30 and value 15.
                    val cicle = floor(amount / it.equivalentMoney.point).toFloat()
                    viewModel.pointsPerUnit= (it.equivalentMoney.point * cicle).toInt()
                    value = (it.equivalentMoney.cost * cicle)
                    val limitAmount = viewModel.amountPerPoint
                    // With amountPerPoint 12 in that example, limitCicle is 2 and the field is
                    // rewritten to 20.
                    if (value > limitAmount){
                        // se corrige la entrada al máximo canjeable y no se devuelve monto
                        val limitCicle = floor(limitAmount / it.equivalentMoney.cost).toFloat()
                        val limitPoints = (it.equivalentMoney.point * limitCicle).toInt()
                        amountInput.setValue(limitPoints.toString())
                        value = 0f
                    }
                }
            }
            return value
        }
        else{
            val value = p1 as Float
            // Uses the default locale, e.g. symbol "$" and 15f give "= $ 15.00".
            return String.format("= %s %.2f", viewModel.currencySymbol, value)
        }
    }
}
