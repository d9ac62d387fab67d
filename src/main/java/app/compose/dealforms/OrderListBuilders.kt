package app.compose.dealforms

import app.payment.AnimatedLazyItemContent

import androidx.compose.foundation.lazy.LazyListScope
import app.payment.SupplierAmortizationReport
import app.ui.callbacks.FilterData
import app.productsearch.SummaryItemLambda

// Moved unchanged from LazyListBuilder.kt (nothing builds these two; the AltaZa list builder there is
// needed by the app's start path and compiles without them).
class GroupedOrdersListBuilder(
    private val groupedOrders: Map<SupplierAmortizationReport, List<Any?>>,
    private val onOrderFromRadioSelected: (app.collection.accounts.ContactsPickerCallback?) -> Unit,
    private val canSelectRadio: (app.collection.accounts.ContactsPickerCallback) -> Unit,
    private val lastCompletedMonthText: (Any?) -> Unit,
    private val selectedOrd: List<Any?>
): (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {

        // Each group emits one header item followed by its orders, so groups appear in the map's
        // iteration order.
        var keyOffset = 0
        groupedOrders.forEach { (order, orders) ->
            val groupOffset = keyOffset
            keyOffset += orders.size
            scope.item {
                AnimatedCart(
                    contact = order,
                    canSelectRadio = onOrderFromRadioSelected,
                    onOrderFromRadioSelected = canSelectRadio
                )
            }
            // Keys must be unique across all groups in this scope. Each key is the order's position
            // counted across all groups, so equal orders or null entries still get distinct keys.
            scope.items(
                orders.size,
                key = { index ->
                    groupOffset + index
                }
            ) { index ->
                AnimatedLazyItemContent(index, orders, selectedOrd, lastCompletedMonthText)
            }

        }

    }
}

/**
 * Emits up to four summary items in a fixed order: locality, punto, vendedor, then date range.
 * When every filter is null the list gets no items.
 */
class FilterSummaryListBuilder(
    private val agencies: FilterData,
    private val onLocalitiesClick: () -> Unit,
    private val onPuntoClick: () -> Unit,
    private val onVendedorClick: () -> Unit,
    private val onDateRangeSelected: () -> Unit,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        if (agencies.locality != null) {
            scope.item {
                // Every item gets the same FilterData and differs only by its kind, 0 to 3.
                SummaryItemLambda(
                    agencies,
                    onClick = onLocalitiesClick,
                    kind = 0
                )
            }
        }
        if (agencies.punto != null) {
            scope.item {
                SummaryItemLambda(
                    agencies,
                    onClick = onPuntoClick,
                    kind = 1
                )
            }
        }
        if (agencies.vendedor != null) {
            scope.item {
                SummaryItemLambda(
                    agencies,
                    onClick = onVendedorClick,
                    kind = 2
                )
            }
        }
        // Shown only when both ends of the range are set
        if (agencies.startDate != null && agencies.endDate != null) {
            scope.item {
                SummaryItemLambda(agencies, onClick = onDateRangeSelected, kind = 3)
            }

        }
    }
}
