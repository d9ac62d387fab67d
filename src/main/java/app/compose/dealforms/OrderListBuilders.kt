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
        groupedOrders.forEach { (order, orders) ->
            scope.item {
                AnimatedCart(
                    contact = order,
                    canSelectRadio = onOrderFromRadioSelected,
                    onOrderFromRadioSelected = canSelectRadio
                )
            }
            // Keys must be unique across all groups in this scope. Two orders with equal hashCode,
            // or two null entries (both hash to 0), give a duplicate key, which the lazy list
            // rejects.
            scope.items(
                orders.size,
                key = { index ->
                    orders[index].hashCode()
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
