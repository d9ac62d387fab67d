/*
 * Serves two unrelated callbacks behind one (Any?) -> Unit type, chosen by the constructor used.
 * The text branch stores empty text, drops text that fails to parse, and replaces a value above
 * the limit with the formatted limit before storing and reporting it. The payment branch either
 * selects a contactless payment type in the drawer or submits a copy that carries the fixed total.
 */
package app.purchase2

import androidx.compose.runtime.MutableState
import app.flow.TextFormatUtils
import app.payment.isContactlessPayment
import app.flow.TextFormatUtils as NumberParser
import app.ui.payment2.PaymentDrawerState
import app.ui.payment2.PaymentEvent
import com.dorsaren.makipos.data.entity.PaymentType

/**
 * id picks the branch in invoke, while env and state hold that branch's objects untyped and are
 * cast back there, so they must match the id set by the public constructors.
 */
internal class AmountInputCallback private constructor(
    private val id: Int,
    private val env: Any,
    private val amount: Float,
    private val state: Any,
) : (Any?) -> Unit {

    constructor(
        onChange: (String) -> Unit,
        amount: Float,
        textState: MutableState<String>,
    ) : this(0, onChange, amount, textState)

    constructor(
        drawerState: PaymentDrawerState,
        event: PaymentEvent,
        amount: Float,
    ) : this(1, drawerState, amount, event)

    override fun invoke(p1: Any?) {
        when (id) {
            0 -> {
                val value = p1 as String
                val onChange = env as (String) -> Unit
                val textState = state as MutableState<String>
                if (value.length == 0) {
                    textState.value = value
                    onChange(value)
                } else {
                    // A null parse returns before any write, so the field keeps its previous text
                    // and onChange is not called.
                    val parsed = NumberParser.toFloatOrNull(value) ?: return
                    // With amount 50, input that parses to 75 is stored as formatQuantity(50),
                    // while input that parses to 12.5 keeps the typed text.
                    val limited = if (parsed > amount) {
                        TextFormatUtils.formatQuantity(amount)
                    } else {
                        value
                    }
                    textState.value = limited
                    onChange(textState.value)
                }
            }
            else -> {
                val paymentType = p1 as PaymentType
                if (isContactlessPayment(paymentType)) {
                    (env as PaymentDrawerState).selectPaymentType(paymentType)
                } else {
                    (state as PaymentEvent).onPaymentSubmit.invoke(
                        paymentType.copy(
                            total = amount
                        )
                    )
                }
            }
        }
    }
}
