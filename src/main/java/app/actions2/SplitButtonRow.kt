/*
 * Composable that draws one of two button layouts by selector: kind 0 a single icon button whose
 * click runs a SwitchAction built from both callbacks, any other kind a padded row of two
 * equal-width buttons with one callback each.
 */
package app.actions2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.address.ui.SwitchAction

internal class SplitButtonRow(
    private val selector: Int,
    private val onFirstClick: () -> Unit,
    private val onSecondClick: () -> Unit
) {
    @Composable
    operator fun invoke(): Unit {
        when (selector) {
            0 -> {
                // Keyed on both callbacks, so the action is rebuilt only when either changes and
                // recompositions reuse the same onClick.
                val onClick = remember(onFirstClick, onSecondClick) { SwitchAction(4, onFirstClick, onSecondClick) }
                IconButton(onClick = onClick, content = BluetoothEnableTask.content)
            }
            else -> {
                // Padding is 16 dp horizontally and 8 dp vertically.
                Row(modifier = Modifier.padding(16.dp, 8.dp)) {
                    // Weight 1 with fill true on both buttons splits the row's width evenly around
                    // the 16 dp spacer.
                    Button(onClick = onFirstClick, modifier = Modifier.weight(1.0f, true), content = CustomerItemAdapter.firstLabel)
                    Spacer(modifier = Modifier.width(16.dp))
                    Button(onClick = onSecondClick, modifier = Modifier.weight(1.0f, true), content = CustomerItemAdapter.secondLabel)
                }
            }
        }
    }

}
