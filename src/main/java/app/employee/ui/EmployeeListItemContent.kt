/*
 * Renders one row of a lazy list for whichever item kind the instance was built with. The integer
 * kind picks a branch, the element at index is cast to that branch's type, and the row is drawn
 * with a click handler that passes the element back to onItemClick. Every row of one instance
 * shares the same kind and list, so the list must hold only the type that kind expects, or
 * composition fails with a ClassCastException.
 */
package app.employee.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.actions2.RouteCheckInItem
import app.pricing.ProductPriceField
import app.ui.orderfilter.showSalePayment
import app.ui.screens2.FingerprintItem
import app.ui.screens2.InventoryItem
import app.ui.screens2.RouteHistoryRow
import items.TextPairItem

/**
 * The index given to invoke must lie within items, or the lookup throws IndexOutOfBoundsException
 * before anything is drawn.
 */
internal class EmployeeListItemContent(
    private val kind: Int,
    private val items: List<Any>,
    private val onItemClick: (Any) -> Unit,
) {

    @Composable
    fun invoke(itemScope: LazyItemScope, index: Int) {
        // Kinds 0 through 7 have their own branches, and any other value, negative ones included,
        // falls to the fingerprint branch; for example, kind 9 casts items[index] to
        // EmployeeFingerprintRealm.
        when (kind) {
            0 -> {
                val employee = items[index] as com.dorsaren.makipos.data.model.EmployeeRealm
                // The outer column takes the click, so the divider strip is tappable too, while
                // padding sits only on the inner column so the divider spans the full width.
                androidx.compose.foundation.layout.Column(
                    modifier = androidx.compose.ui.Modifier.clickable { onItemClick(employee) },
                ) {
                    androidx.compose.foundation.layout.Column(
                        modifier = androidx.compose.ui.Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    ) {
                        Text(employee.fullName, fontWeight = FontWeight.Bold)
                        Text(employee.email, style = MaterialTheme.typography.caption)
                    }
                    Divider()
                }
            }

            1 -> {
                val entry = items[index] as TextPairItem
                // Modifiers apply in order, so clickable after padding makes the tappable area
                // exclude the 12 dp end and 2 dp bottom padding; SpaceEvenly spreads the two texts
                // across the fixed 40 dp row.
                androidx.compose.foundation.layout.Row(
                    modifier = androidx.compose.ui.Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .padding(end = 12.dp, bottom = 2.dp)
                        .clickable { onItemClick(entry) },
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(entry.primaryText)
                    Text(entry.secondaryText, style = MaterialTheme.typography.caption)
                }
            }

            2 -> {
                val father = items[index] as com.dorsaren.makipos.data.entity.InventoryFatherEntity
                InventoryItem(father) { onItemClick(father) }
            }

            3 -> {
                val imagePath = items[index] as String
                // The image is sized to 100 by 100 dp and then clipped, and clickable comes after
                // clip, so the click feedback stays inside the rounded 8 dp corners.
                ProductPriceField(
                    imagePath,
                    "Imagen",
                    modifier = androidx.compose.ui.Modifier
                        .size(100.dp, 100.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .clickable { onItemClick(imagePath) },
                )
            }

            4 -> {
                val route = items[index] as com.dorsaren.makipos.data.rest.entity.response.RouteEntity
                // fillParentMaxWidth exists only on LazyItemScope, hence the with(itemScope) block
                // to build the card's width modifier.
                com.bumptech.glide.ComposeUtils.routeCard(
                    with(itemScope) { androidx.compose.ui.Modifier.fillParentMaxWidth() },
                    route,
                    onItemClick, androidx.compose.runtime.currentComposer, 0,
                )
            }

            5 -> {
                val sale = items[index] as com.dorsaren.makipos.data.entity.TransactionSale
                showSalePayment(sale, onItemClick)
            }

            6 -> {
                val route = items[index] as com.dorsaren.makipos.data.rest.entity.response.RouteCheckInEntity
                // RouteCheckInItem is called with itemScope as its receiver rather than as an
                // argument.
                with(itemScope) { RouteCheckInItem(route, onItemClick) }
            }

            7 -> {
                val entity = items[index] as com.dorsaren.makipos.data.rest.entity.response.RouteHistoryEntity
                RouteHistoryRow(itemScope, entity, onItemClick)
            }

            else -> {
                val fp = items[index] as com.dorsaren.makipos.data.model.EmployeeFingerprintRealm
                // This is the only branch that forwards the row index to the item composable.
                FingerprintItem(
                    modifier = with(itemScope) { androidx.compose.ui.Modifier.fillParentMaxWidth() },
                    onClick = { onItemClick(fp) },
                    item = fp,
                    index = index,
                )
            }
        }
    }
}
