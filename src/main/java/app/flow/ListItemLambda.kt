/*
 * Renders one row of a lazy list. The list calls invoke with the item scope and a row index, and
 * the index picks an element from the list held in first. Kind selects the row: a signature entry
 * with open and remove actions, a price-list card, or a route row. second and third carry per-kind
 * extras: a launcher and a selection list, a string and an activity, or two route callbacks.
 */
package app.flow

import androidx.compose.runtime.State

import androidx.compose.runtime.MutableState

import androidx.compose.ui.Modifier

import androidx.compose.runtime.Composable

import androidx.compose.runtime.remember

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Card
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.unit.dp
import app.pricelist.PriceListItemContent
import app.ui.orderfilter.OrderComposables
import com.dorsaren.makipos.data.entity.CustomerEntity
import com.dorsaren.makipos.data.rest.entity.response.RouteEntity

/**
 * Four-argument list item content (scope, index, composer, changed); [kind] selects the body. The navigation
 * content branch (navigation-compose's own) is in MergedLibraryListItemLambda.
 */
class ListItemLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : @Composable (Any?, Any?) -> Unit {
    @Composable
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        // The index arrives as a Number and is narrowed to Int; an index beyond the list makes the
        // get below throw.
        val index = (p2 as Number).toInt()
        when (kind) {
            0 -> {
                    val path = (first as List<*>)[index] as String
                    // GUESS: the shown name is the path after its "signature_" prefix.
                    val name = path.substringAfter("signature_")
                    val launcher = second as ActivityResultLauncher<Intent>
                    // Keying remember on the path keeps the same callbacks across recompositions
                    // of a row and rebuilds them when the row shows another path; open uses
                    // ActionLambda kind 0, remove uses kind 1 on the list in third.
                    val onOpen = remember(path, launcher) { ActionLambda(0, path, launcher) }
                    val onRemove = remember(path) { ActionLambda(path, 1, third as SnapshotStateList<String>) }
                    SignatureComposables.signatureItem(name, onOpen, onRemove)
            }
            1 -> {
                    val item = (first as List<*>)[index] as CustomerEntity.PriceListEntity
                    Card(Modifier.padding(horizontal = 16.dp, vertical = 8.dp), elevation = 4.dp) {
                        // The string from second and the activity from third go straight to the
                        // price-list content together with the item.
                        PriceListItemContent(item, second as String, third as AppCompatActivity)
                    }
            }
            else -> {
                    // Covers every kind other than 0 and 1; p1 must be a LazyItemScope because
                    // showRouteList is called with it as receiver.
                    val item = (first as List<*>)[index] as RouteEntity
                    with(OrderComposables) {
                        (p1 as LazyItemScope).showRouteList(item, second as (RouteEntity) -> Unit, third as (RouteEntity) -> Unit)
                    }
            }
        }
    }
}
