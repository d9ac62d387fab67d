/*
 * Renders one entry of a lazy list of conversion prices as a PriceDetailCard, reading its expanded
 * flag from a shared map and wiring the card's actions to callback objects. The delete action goes
 * through RangeSelectCallback, which stores the item in dialogState and opens the bottom sheet.
 * The other handlers are built from the same dialog state, sheet and flag.
 */
package app.pricing3

import androidx.compose.material.ModalBottomSheetState

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.actions2.MapOverlayFunction
import app.pricing.PriceComposables
import app.pricing2.ConversionPrice
import app.pricing2.RangePrice
import app.salesreport.ScreenLambdas
import app.ui.ExpandToggleCallback
import java.util.UUID
import kotlinx.coroutines.CoroutineScope

class PriceRangeListItem(
    private val ranges: List<ConversionPrice>,
    private val expandedState: SnapshotStateMap<UUID, Boolean>,
    private val onSelectRange: (UUID, RangePrice) -> Unit,
    private val onEditRange: (UUID, RangePrice) -> Unit,
    private val scope: CoroutineScope,
    private val store: ModalBottomSheetState,
    private val dialogState: MutableState<Any?>,
    private val dialogFlag: MutableState<Boolean>
) : @Composable (LazyItemScope.(Int) -> Unit) {
    @Composable
    override operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // A list that asks for more items than ranges holds throws IndexOutOfBoundsException here.
        val item = ranges[index]
        // An item missing from expandedState shows collapsed. Callbacks made by remember without
        // keys keep their first instance across recompositions, while the two keyed on scope and
        // store are rebuilt when either of them changes.
        PriceComposables.PriceDetailCard(
            expanded = expandedState[item.uuid] ?: false,
            onExpandToggle = remember { ExpandToggleCallback(expandedState, 1) },
            pricingRange = item,
            onSelectRange = onSelectRange,
            onEditRange = onEditRange,
            onDeleteRange = remember(scope, store) { RangeSelectCallback(scope, dialogState, store) },
            onDeleteSelected = remember(scope, store) { ScreenLambdas(scope, dialogState, store, 18) },
            onEditSelected = remember { MapOverlayFunction(dialogState, dialogFlag, 1) }
        )
    }
}
