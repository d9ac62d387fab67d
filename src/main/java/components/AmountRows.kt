package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.navigation2.ComposeUiHelpers

/**
 * The label and "currency amount" rows of the payment summary, in the call form of the Kotlin screens
 * that pass their Composer themselves.
 */
object AmountRows {

    @JvmStatic
    fun AmountRow(modifier: Modifier?, label: String, amount: Float, currency: String, composer: Composer, changed: Int) {
        ComposeUiHelpers.amountRow(modifier, label, amount, currency, composer, changed)
    }

    /**
     * The same row in bold, in color when one is given (defaults bit 16: no color; bit 32: no weight,
     * bold then).
     */
    @JvmStatic
    fun HighlightedAmountRow(
        modifier: Modifier?, label: String, amount: Float, currency: String, color: Long, fontWeight: FontWeight?,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, defaults: Int
    ) {
        val textColor = if ((defaults and 16) != 0) Color.Unspecified else Color(color.toULong())
        val weight = if ((defaults and 32) != 0 || fontWeight == null) FontWeight.Bold else fontWeight
        val content: @Composable () -> Unit = {
            Row(
                (if ((defaults and 1) != 0 || modifier == null) Modifier else modifier).fillMaxWidth().padding(8.dp, 4.dp),
                horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically
            ) {
                Text(label, color = textColor, fontWeight = weight)
                Text(currency + " " + String.format("%.2f", amount), color = textColor, fontWeight = weight)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
