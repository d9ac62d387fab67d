package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * A failed load's message with a retry button, in the call form of the Kotlin screens that pass
 * their Composer themselves.
 */
object ErrorViews {

    /**
     * message is the user-facing text of the failure; retryText the button's text (defaults bit 4:
     * "Reintentar"); defaults bit 1: no modifier.
     */
    @JvmStatic
    fun ErrorView(
        modifier: Modifier?, message: String, retryText: String?, onRetry: Function0<*>,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, defaults: Int
    ) {
        val buttonText = if ((defaults and 4) != 0 || retryText == null) "Reintentar" else retryText
        val content: @Composable () -> Unit = {
            Column(
                (if ((defaults and 1) != 0 || modifier == null) Modifier else modifier).fillMaxWidth().padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(message, textAlign = TextAlign.Center)
                Button(onClick = { onRetry.invoke() }) { Text(buttonText) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
