/*
 * Supplies the item content for each index of a lazy list in three modes fixed at construction:
 * product rows, clickable option cards and zone entries. The private constructor keeps untyped
 * fields, and each mode casts them back to its own types. The values passed must therefore match
 * the mode, or the casts throw ClassCastException. The first public constructor fixes mode 0. The
 * second takes the mode explicitly: 1 means option cards and every other value means zones.
 */
package app.delivery.sync

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.callbacks2.AdaptedCallback
import app.customer.ProductListItem
import app.flow.ActionLambda
import app.flow.TextFormatUtils
import app.inventory.model.InventoryProductItem
import app.options.OptionCardContent
import com.google.android.gms.maps.model.LatLng
import com.dorsaren.makipos.data.rest.entity.response.ZoneEntity
import java.io.Serializable

/**
 * Item content for lazy lists: products (mode 0), option cards (mode 1) and zones (any other mode).
 */
internal class ListItemContent private constructor(
    private val mode: Int,
    private val results: List<*>,
    private val onRefresh: Any?,
    private val onRemove: (Any?) -> Unit,
    private val modifier: Any?
) {

    /**
     * In product mode, onRefresh is the snapshot list of selected product ids, and modifier is the
     * target of the item action.
     */
    constructor(
        results: List<*>,
        onRefresh: SnapshotStateList<*>,
        onRemove: (Any?) -> Unit,
        modifier: (Any?) -> Unit
    ) : this(0, results, onRefresh, onRemove, modifier)

    /**
     * The parameter order differs from the private constructor. In mode 1, onRefresh is the
     * selected pair (which may be null) and modifier must be a String. In zone mode, onRefresh
     * must be a LatLng.
     */
    constructor(
        results: List<*>,
        onRemove: (Any?) -> Unit,
        onRefresh: Any?,
        modifier: Serializable,
        mode: Int
    ) : this(mode, results, onRefresh, onRemove, modifier)

    @Composable
    fun ItemContent(
        scope: LazyItemScope,
        index: Int
    ) {
        when (mode) {
            0 -> {
                // index must lie within results, and the element must be a product, or the cast
                // throws.
                val p = results[index] as InventoryProductItem
                val productName = p.productName ?: ""
                val subItems = p.subItems
                val itemCount = subItems.size.toString()
                // A product counts as selected when its productId is in the shared snapshot list,
                // so recomposition follows changes to that list.
                val isSelected = p.productId in (onRefresh as SnapshotStateList<*>)
                // Missing entries fall back to defaults: the unit code becomes UNID, totals
                // becomes 0, and a missing product name becomes empty text.
                val unitCode = p.additionalInformation["unitCode"] ?: "UNID"
                val formattedTotal = TextFormatUtils.formatQuantity(p.totalQuantity)
                val totals = p.additionalInformation["totals"] ?: "0"
                // Each sub-item becomes a pair of location and formatted quantity. For example,
                // two sub-items give two rows and an itemCount of "2".
                val subItemRows = subItems.map { sub ->
                    Pair(sub.location, TextFormatUtils.formatQuantity(sub.quantity))
                }
                val itemModifier = androidx.compose.foundation.lazy.a_2.a(scope).padding(bottom = 12.dp)
                val imageUrl = p.additionalInformation["productImage"]
                // Each callback is remembered under its keys, so the same object is reused across
                // recompositions until one of those keys changes.
                val onToggle = remember(p) { ActionLambda(11, onRefresh, p) }
                val onSubItemAction = remember(p, onRemove) { AdaptedCallback(2, p, onRemove) }
                val onItemAction = remember(modifier, p) { ActionLambda(12, modifier, p) }
                ProductListItem(
                    productName,
                    itemCount,
                    isSelected,
                    formattedTotal,
                    unitCode,
                    totals,
                    subItemRows,
                    onToggle,
                    onSubItemAction,
                    onItemAction,
                    itemModifier,
                    imageUrl
                )
            }
            1 -> {
                val pair = results[index] as Pair<*, *>
                val cardModifier = Modifier.padding(horizontal = 8.dp, vertical = 12.dp)
                // Remembered under onRemove and pair, so the click handler stays the same object
                // while the card recomposes.
                val onClick = remember(onRemove, pair) { ActionLambda(14, onRemove, pair) }
                // The card whose pair equals the selected pair in onRefresh gets the first
                // background colour, and every other card gets the second. A null selection
                // matches no card.
                Card(
                    modifier = cardModifier.clickable(onClick = onClick),
                    shape = RoundedCornerShape(4),
                    backgroundColor = if (onRefresh as Pair<*, *>? == pair) s0.u_2.f else s0.u_2.k,
                    content = { OptionCardContent(13, modifier as String, pair).invoke(currentComposer, 0) }
                )
            }
            else -> {
                // The zone entity, onRemove, the LatLng taken from onRefresh and modifier are
                // passed on together with the item scope.
                val entity = results[index] as ZoneEntity
                com.bumptech.glide.c_2.i(scope, entity, onRemove, onRefresh as LatLng, modifier as Q0.k)
            }
        }
    }
}
