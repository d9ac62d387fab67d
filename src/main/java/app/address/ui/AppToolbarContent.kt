/*
 * Lays out toolbar items in a row: a printer status block that animates in and out with isVisible,
 * an optional icon button, and an optional extra action. The extra action only appears while the
 * status block is hidden and extraEnabled is true.
 */
package app.address.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import app.actions.DispatchLambda
import app.printing.PrinterStatusContent

@Composable
fun RowScope.AppToolbarContent(
    isVisible: Boolean,
    showActionButton: Boolean,
    onItemSelected: (Boolean) -> Unit,
    showExtraAction: Boolean,
    extraEnabled: Boolean,
    onClose: () -> Unit,
    showTitle: Boolean,
    onExtraAction: () -> Unit
) {
    AnimatedVisibility(visible = isVisible) {
        PrinterStatusContent(onClose, onItemSelected, showTitle)
    }
    if (showActionButton) {
        // The click passes isVisible as captured by the latest composition, so onItemSelected
        // receives the visibility shown at click time.
        IconButton(
            onClick = {
                onItemSelected(isVisible)
            }
        ) {
            ActivityCallback(1, isVisible)
        }
    }
    if (showExtraAction) {
        // Both conditions must hold, so the extra action never shows alongside the status block.
        AnimatedVisibility(visible = !isVisible && extraEnabled) {
            DispatchLambda(3, onExtraAction)
        }
    }
}
