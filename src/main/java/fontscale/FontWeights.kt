/*
 * Compose font weights as fields that Java code can read directly.
 */
package fontscale

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField
    val BOLD: FontWeight = FontWeight.Bold

    @JvmField
    val MEDIUM: FontWeight = FontWeight.Medium
}
