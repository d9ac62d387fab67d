/*
 * Supplies four fixed composable bodies with no captured data, picked by caseIndex and shared as
 * companion singletons: two button labels, a divider and an empty orders message. The argument
 * passed to invoke is never read.
 */
package app.compose.dealforms

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material3.HorizontalDivider

/**
 * Holds only the case number, so the companion instances carry no other state and can be shared by
 * every caller.
 */
class PlaceholderLambda(
    val caseIndex: Int
) : @Composable (Any) -> Unit {

    companion object {
        @JvmField
        val ContinueButton = PlaceholderLambda(0)

        @JvmField
        val CancelButton = PlaceholderLambda(1)

        @JvmField
        val ProgressItem = PlaceholderLambda(2)

        @JvmField
        val EmptyOrdersItem = PlaceholderLambda(3)
    }

    @Composable
    override fun invoke(scope: Any) {
        // Any value above 2, and any negative one, reaches the else branch, so EmptyOrdersItem is
        // not the only case that shows the empty message.
        when (caseIndex) {
            0 -> Text(text = "Continuar")
            1 -> Text(text = "Cancelar")
            2 -> HorizontalDivider()
            else -> {
                Box(
                    modifier = Modifier.height(300.dp).fillMaxWidth(
                        // 300 dp high, the whole width
                        1.0f
                    ),
                    contentAlignment = Alignment.Center
                ) {
                    // The message is centred both by the Box alignment and by TextAlign, which
                    // matters when it wraps onto several lines.
                    Text(text = "No se encontraron pedidos", textAlign = TextAlign.Center)
                }
            }
        }
    }
}
