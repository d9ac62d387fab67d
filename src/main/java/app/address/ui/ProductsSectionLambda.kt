/*
 * Builds the product list's header and the inside of a product row. The header swaps its controls
 * by selection mode. The select-all content shows only while selecting, and the action button
 * shows only after a successful load and outside selection, so the two never appear at once. The
 * row card shows the name and an optional subtitle. Unless actions are hidden, it adds one control
 * that reports the product through onProductSelected.
 */
package app.address.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedIconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.inventory2.InventoryManagerState
import app.model.SuccessState
import app.onboarding2.OnBoardingListItem
import app.ui.compose.HeaderActionButton
import app.ui.compose.ProductIcons

/**
 * Header of the product list; its side actions are animated in and out with the selection mode.
 */
@Composable
internal fun ProductsHeader(
    state: InventoryManagerState,
    onAction: () -> Unit,
    onSelectionChange: (Any?) -> Unit,
    isSelectionMode: Boolean,
    allSelected: Boolean
) {
    // animateContentSize smooths the row's size change as the animated children enter and leave.
    Row(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.primary)
            .fillMaxWidth()
            .padding(horizontal = 12.dp)
            .animateContentSize(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AnimatedVisibility(visible = isSelectionMode) {
            SelectionHeaderContent(onSelectionChange, allSelected)
        }
        Text("Productos", modifier = Modifier.padding(vertical = 8.dp))
        // The weighted spacer takes the free width, pushing the action button to the right edge.
        Spacer(Modifier.weight(1f))
        AnimatedVisibility(visible = state.group is SuccessState && !isSelectionMode) {
            HeaderActionButton(onAction)
        }
    }
}

/**
 * Product row content: name and subtitle, then either a checkbox (multi-select)
 * or an outlined button, unless actions are hidden.
 */
@Composable
internal fun RowScope.ComboProductCard(
    hideActions: Boolean,
    isMultiSelect: Boolean,
    product: OnBoardingListItem,
    onProductSelected: (OnBoardingListItem) -> Unit,
    isSelected: List<OnBoardingListItem>
) {
    // This weight comes from the RowScope receiver, so the card must be called inside a Row. The
    // column then takes the width left by the trailing control.
    Column(
        modifier = Modifier
            .weight(1f)
            .padding(end = 8.dp)
    ) {
        Text(
            text = product.name,
            style = MaterialTheme.typography.titleSmall.copy(
                color = Color(0xFF666666),
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium
            )
        )

        // A null subtitle adds no line, while an empty one still draws an empty Text.
        product.subTitle?.let { subTitle ->
            Text(
                text = subTitle,
                style = MaterialTheme.typography.bodySmall.copy(color = MaterialTheme.colorScheme.secondary)
            )
        }
    }

    if (!hideActions) {
        if (isMultiSelect) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                product.description?.let { detail ->
                    Text(detail)
                }
                // Checked state is found by contains on the list, so it depends on the item's
                // equality. The new checked value is ignored, and the callback alone decides
                // whether to add or remove the product.
                Checkbox(
                    checked = isSelected.contains(product),
                    onCheckedChange = { onProductSelected(product) },
                    enabled = product.enabled
                )
            }
        } else {
            // Single-select mode shows a 32dp-high add button instead. It calls the same callback
            // as the checkbox and, like it, is disabled when product.enabled is false.
            OutlinedIconButton(
                onClick = { onProductSelected(product) },
                modifier = Modifier.height(32.dp),
                enabled = product.enabled,
                shape = RoundedCornerShape(8.dp),
                border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary),
                content = ProductIcons.add
            )
        }
    }
}
