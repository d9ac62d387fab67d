/*
 * Builds a supplier's advance-history screen from a top bar, a report body laid out inside the
 * padding it is given, and a function reference. The body shows one button per week of the date
 * range. A tap hands that week's Pair to the selection callback, and SelectedRangeReference
 * forwards such a Pair to SupplierViewModel.setSelectedRange. The selected week is found by Pair
 * equality. Below the buttons, the paging items fill a pull-to-refresh list, whose indicator spins
 * while paging's refresh is loading.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package supplierreport

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.compose.dealforms.ComposeLambda
import app.expense2.AdvanceComposables
import app.expense2.SupplierHeaderItem
import app.expense2.SupplierViewModel
import com.dorsaren.makipos.data.model.Supplier
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.FunctionReferenceImpl

// The pieces of ComposeUtils.supplierReportScreen / supplierReportRoute: a supplier's advance history.

/** Top bar (kind 23): "Historial de anticipo"; the back arrow calls [onBackPressed]. */
class SupplierReportTopBar(private val kind: Int, private val onBackPressed: Function0<*>) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The UI is built as a composable lambda and called with the given composer, so it is
        // emitted into the caller's composition. Its flags are passed as 0 rather than forwarded.
        val content: @Composable () -> Unit = {
            TopAppBar(
                title = { AdvanceComposables.advanceHistoryEntry.invoke(currentComposer, 0) },
                navigationIcon = {
                    IconButton(onClick = { onBackPressed() }) { AdvanceComposables.advanceToolbarEntry.invoke(currentComposer, 0) }
                }
            )
        }
        // A parameterless composable lambda can be called in its Function2 form, taking the
        // composer and flags directly.
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

/**
 * The report: the supplier's total, one button per week of [dateRange] (the selected one filled; a tap selects it
 * through [onSelectedRange]) and the week's expenses with their date separators (app.compose.dealforms.ComposeLambda
 * case 3 draws each row); pulling refreshes ([refreshState] calls [onRefresh]).
 */
@OptIn(ExperimentalMaterialApi::class)
class SupplierReportContent(
    private val dateRange: ArrayList<*>,
    private val selectedRange: Pair<*, *>,
    private val onSelectedRange: Function1<*, *>,
    private val refreshState: PullRefreshState,
    private val supplier: Supplier?,
    private val items: LazyPagingItems<*>?,
    private val onRefresh: Function0<*>
) : Function3<PaddingValues, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        // Unchecked cast so each week's Pair can be handed to the callback whatever its declared
        // parameter type.
        val select = onSelectedRange as Function1<Any?, Any?>
        // One formatter, in the device's default locale, serves every week label and is also
        // passed to each list row. It gives day/month/four-digit year.
        val format = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val content: @Composable () -> Unit = {
            Column(Modifier.padding(padding).fillMaxSize()) {
                // A null supplier only drops the header; the week buttons and the list still show.
                if (supplier != null) {
                    SupplierHeaderItem(supplier)
                }
                LazyRow(Modifier.fillMaxWidth().padding(8.dp)) {
                    // One button per dateRange entry, so an empty list shows no buttons.
                    items(dateRange.size) { index ->
                        val range = dateRange[index] as Pair<*, *>
                        // Each entry must be a Pair of two Dates. The label is the formatted start
                        // and end joined by " - ".
                        val label = format.format(range.first as Date) + " - " + format.format(range.second as Date)
                        val modifier = Modifier.padding(end = 8.dp)
                        // Pair equality compares both dates, so a week rebuilt with equal dates
                        // still shows as the filled button.
                        if (range == selectedRange) {
                            Button(onClick = { select(range) }, modifier = modifier) { Text(label) }
                        } else {
                            OutlinedButton(onClick = { select(range) }, modifier = modifier) { Text(label) }
                        }
                    }
                }
                // The pull gesture sits on the box that holds both the list and the indicator, so
                // pulling over the list drives refreshState.
                Box(Modifier.fillMaxSize().pullRefresh(refreshState)) {
                    LazyColumn(Modifier.fillMaxSize()) {
                        val list = items
                        // While items is null the list stays empty, but the indicator is still
                        // shown.
                        if (list != null) {
                            // Each row is the report's row content: an expense (amount and date) or its date separator.
                            items(list.itemCount) { index -> ComposeLambda(3, list, format)(this, index) }
                        }
                    }
                    // With null items the loading check is false, so the indicator never shows as
                    // refreshing.
                    PullRefreshIndicator(
                        items?.loadState?.refresh is LoadState.Loading, refreshState, Modifier.align(Alignment.TopCenter)
                    )
                }
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

/** Reference to SupplierViewModel.setSelectedRange (kind 17): the week the report lists. */
class SelectedRangeReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    /**
     * Passes the range to the bound receiver, which must be a SupplierViewModel, and returns Unit
     * as the Function1 result. kind is not read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(range: Any?): Any? {
        (receiver as SupplierViewModel).setSelectedRange(range as Pair<Date, Date>)
        return Unit
    }
}
