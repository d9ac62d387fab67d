package callbacks

import androidx.compose.runtime.State
import expense.AmountSubmitHandler
import textutil.NumberParsing

/** Submit button of the amount dialog: passes the typed amount, when it is a number, to [handler]. */
class AmountSubmitLambda(
    private val handler: AmountSubmitHandler?,
    private val type: Int,
    private val kind: Int,
    private val amount: State<Any?>
) : Function0<Unit> {
    override fun invoke() {
        val value = NumberParsing.parseOrNull(amount.value as String) ?: return
        handler?.onSubmit(type, value)
    }
}
