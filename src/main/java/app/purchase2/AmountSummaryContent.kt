package app.purchase2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.purchase.PurchaseState
import data.store.BoxModifiers

/**
 * Amount summary shown while a supplier is selected.
 *
 * The limit is the supplier's disbursable amount in the current currency (0 when missing or not a
 * number). The products' total leaves out free items and adds the tax where it applies; the summary
 * gets the smaller of the two.
 */
@Composable
internal fun AnimatedVisibilityScope.AmountSummaryContent(
    state: PurchaseState,
    onBaseChange: (Float) -> Unit,
    onRateChange: (Float) -> Unit,
    visibleFlag: MutableState<Boolean>
) {
    val limitValue = state.supplier?.currencyAmount?.get(state.currency)?.disburse
        ?.toFloatOrNull() ?: 0f

    var sumVisibleValue = 0.0
    state.products.forEach { item ->
        sumVisibleValue += when {
            // Checked first, so a free item adds nothing even when its tax is enabled.
            item.isFree -> 0.0
            // Tax is a percentage added on top, e.g. taxes 18 and totalPrice 50 give 1.18 × 50 =
            // 59.0.
            item.enabledTax -> ((100 + item.taxes) / 100.0) * item.totalPrice
            else -> item.totalPrice.toDouble()
        }
    }

    // The shown sum never exceeds the limit, so with no usable limit it is at most 0.
    BoxModifiers.AmountSummary(
        limitValue = limitValue,
        onBaseChange = onBaseChange,
        onRateChange = onRateChange,
        visibleFlag = visibleFlag,
        sumVisible = minOf(limitValue, sumVisibleValue.toFloat())
    )
}
