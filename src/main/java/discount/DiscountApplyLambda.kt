package discount

import androidx.compose.runtime.MutableState
import app.flow.TextFormatUtils

/**
 * Apply button of the global discount dialog: passes the mode (1 percentage, 2 fixed amount) and
 * the typed value to [submit].
 */
class DiscountApplyLambda(
    private val submit: Function2<*, *, *>,
    private val input: MutableState<Any?>,
    private val mode: MutableState<Any?>,
    private val kind: Int
) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val value = TextFormatUtils.parseAmount(input.value as String)
        (submit as Function2<Int, Float, Any?>).invoke((mode.value as Number).toInt(), value)
    }
}
