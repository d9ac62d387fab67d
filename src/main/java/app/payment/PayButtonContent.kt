/*
 * Button content that shows the pay label as a single text.
 */
package app.payment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val PayButtonContent: @Composable RowScope.() -> Unit = {
    Text("Pagar")
}
