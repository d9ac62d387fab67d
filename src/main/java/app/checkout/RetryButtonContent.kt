/*
 * Button content that shows the retry label as a single text.
 */
package app.checkout

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val RetryButtonContent: @Composable RowScope.() -> Unit = {
    Text("Reintentar")
}
