package discountui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.flow.TextFormatUtils

/**
 * Mode tabs of the global discount dialog: switches the mode and shows the current discount in the
 * unit of the new mode (mode 2: the amount, rounded to cents, that the percent takes off the price).
 */
class DiscountModeLambda(
    private val discountPercent: Float,
    private val price: Float,
    private val mode: MutableState<Any?>,
    private val discountText: MutableState<Any?>
) : Function1<Int, Unit> {
    override fun invoke(newMode: Int) {
        mode.value = newMode
        discountText.value = if (newMode == 2) {
            TextFormatUtils.formatAmount(Math.rint((discountPercent * price).toDouble()).toFloat() / 100.0f)
        } else {
            TextFormatUtils.formatAmount(discountPercent)
        }
    }
}

/**
 * The field row of the global discount dialog: what is typed in the mode's unit (the current
 * discount while nothing is typed), in the text style provided around it.
 */
class DiscountFieldContent(
    private val mode: Int,
    private val currencySymbol: String,
    private val discountText: String?,
    private val inputText: String,
    private val kind: Int
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val shown = inputText.ifEmpty { discountText ?: "" }
        val content: @Composable () -> Unit = {
            Text(if (mode == 1) "Porcentaje" else "Monto")
            Text(if (mode == 1) "$shown %" else "$currencySymbol $shown")
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed and 0xe)
    }
}

/** Slot contents of the global discount dialog. */
object DiscountSlots {
    private object ApplyLabel : Function3<RowScope, Composer, Int, Unit> {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
            val content: @Composable () -> Unit = { Text("Aplicar") }
            (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
        }
    }

    @JvmField
    val APPLY_LABEL: Function3<RowScope, Composer, Int, Unit> = ApplyLabel
}
