/*
 * Composes the parts of the AltaZa picking screen: a top bar, a tabbed body of order lists inside
 * a modal bottom sheet, the sheet for the selected order, and a separate date-range history
 * screen. The caller owns the selected order in a MutableState. The body writes it through
 * AltaZaSelectHandler and the sheet reads it back, so both must get the same state. The sheet's
 * buttons either take an order nobody holds or start AltaZaDetailActivity, then hide the sheet in
 * the caller's coroutine scope.
 */
package app.compose.dealforms

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.RadioButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.callbacks.AltaZaViewModel
import app.flow.AppUtils
import app.pricing.PriceComposables
import com.dorsaren.makipos.app.picking.detail.AltaZaDetailActivity
import com.dorsaren.makipos.data.entity.AltaZaEntity
import com.dorsaren.makipos.data.entity.HistoryAmortizationEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.async.ResultState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Top bar of the AltaZa picking screen: its title and a back arrow. */
@Composable
fun AltaZaTopBar(onBack: () -> Unit) {
    TopAppBar(
        title = { Text("Pedidos por alistar") },
        navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) } }
    )
}

/**
 * Body of the AltaZa picking screen: the assigned and unassigned order lists under two tabs
 * (LazyListBuilder picks the list by the tab); a tapped order is selected and shown in the sheet.
 */
@Composable
fun renderContent(sheetState: ModalBottomSheetState, scope: CoroutineScope, viewModel: AltaZaViewModel, selectedOrder: MutableState<*>) {
    // The tab index starts at 0 (assigned) and survives recomposition; LazyListBuilder gets the
    // state itself and reads it there.
    val tab = remember { mutableStateOf(0) }
    // Remembered on selectedOrder and sheetState only, so a new scope alone does not rebuild the
    // handler.
    val onSelect = remember(selectedOrder, sheetState) { AltaZaSelectHandler(0, scope, selectedOrder, sheetState) }
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetContent = { AltaZaOrderSheet(sheetState, scope, viewModel, selectedOrder) }
    ) {
        Column(Modifier.fillMaxSize()) {
            TabRow(selectedTabIndex = tab.value) {
                Tab(selected = tab.value == 0, onClick = { tab.value = 0 }, text = { Text("Asignados") })
                Tab(selected = tab.value == 1, onClick = { tab.value = 1 }, text = { Text("Sin asignar") })
            }
            // The select callback asserts non-null, so a null item throws a NullPointerException
            // here; kinds 1 and 2 get a fresh ScopeLaunchLambda on each call.
            LazyColumn(
                Modifier.fillMaxSize(),
                content = LazyListBuilder(
                    viewModel.uiState,
                    { onSelect(it!!) },
                    { ScopeLaunchLambda(viewModel, 1).invoke() },
                    { ScopeLaunchLambda(viewModel, 2).invoke() },
                    tab
                )
            )
        }
    }
}

/**
 * The selected order: customer, address and warehouse. An order nobody holds yet can be taken
 * (AltaZaViewModel.takeOrder, which reports the result itself); a held one opens its detail.
 */
@Composable
private fun AltaZaOrderSheet(sheetState: ModalBottomSheetState, scope: CoroutineScope, viewModel: AltaZaViewModel, selectedOrder: MutableState<*>) {
    // null means nothing is selected yet.
    val order = selectedOrder.value as AltaZaEntity?
    val context = LocalContext.current
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        if (order == null) {
            // An empty Text still gives the sheet a child while no order is chosen, and
            // return@Column then skips the order fields.
            Text("")
            return@Column
        }
        Text(order.documentNumber, style = MaterialTheme.typography.h6)
        Text(order.customer.fullName)
        // A missing address shows as an empty line instead of being dropped.
        Text(order.customerAddress?.addressLine1 ?: "")
        Text(order.warehouseName, style = MaterialTheme.typography.body2)
        // A null employee is what marks the order as free to take; otherwise only the detail
        // button is offered.
        if (order.employee == null) {
            Button(
                onClick = {
                    @Suppress("UNCHECKED_CAST")
                    val take = LoadSelectedOrderCoroutine(viewModel, selectedOrder as MutableState<AltaZaEntity?>)
                    scope.launch {
                        // takeOrder has already shown its message when it rethrows.
                        try { take.run() } catch (e: Exception) { }
                        // Runs after take.run() returns or throws, so the sheet closes on both
                        // outcomes.
                        sheetState.hide()
                    }
                },
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp)
            ) { Text("Tomar pedido") }
        } else {
            // orderId is sent as its string form under the "orderId" extra; the sheet hides in a
            // coroutine after the activity starts.
            Button(
                onClick = {
                    context.startActivity(Intent(context, AltaZaDetailActivity::class.java).putExtra("orderId", order.orderId.toString()))
                    scope.launch { sheetState.hide() }
                },
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp)
            ) { Text("Ver detalle") }
        }
    }
}

/**
 * An employee's amortization history: the selectable date ranges and the payments of the chosen
 * one (AltaZaContent's other mode, over AmortizationHistoryViewModel).
 */
@Composable
fun PriceComposables.RangeSelector(
    onBack: () -> Unit,
    title: String,
    ranges: ArrayList<*>,
    selected: Pair<*, *>,
    onSelect: (Pair<Date, Date>) -> Unit,
    state: ResultState<*>,
    onRefresh: () -> Unit,
    symbol: String
) {
    // Built on each recomposition and used for both ends of every range shown.
    val format = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) } },
                actions = { IconButton(onClick = onRefresh) { Icon(Icons.Filled.Refresh, contentDescription = null) } }
            )
        }
    ) { padding ->
        Column(Modifier.padding(padding).padding(horizontal = 16.dp)) {
            // Each element must be a Pair; its Date parts are only checked when format reads them.
            ranges.forEach { item ->
                @Suppress("UNCHECKED_CAST")
                val range = item as Pair<Date, Date>
                Row(Modifier.fillMaxWidth().clickable { onSelect(range) }, verticalAlignment = Alignment.CenterVertically) {
                    // Pairs compare element by element, so the radio is on when both dates equal
                    // those of selected.
                    RadioButton(selected = range == selected, onClick = { onSelect(range) })
                    Text("${format.format(range.first)} - ${format.format(range.second)}")
                }
            }
            when {
                // Errors are checked first, so an error shows even when data from an earlier load
                // is still present.
                state.isError -> Column {
                    Text(AppUtils.errorMessage(state.throwable))
                    // Retry reuses onRefresh, the same callback as the bar's refresh icon.
                    TextButton(onClick = onRefresh) { Text("Reintentar") }
                }
                // No error and no data yet means a load is pending, and a centred spinner fills
                // the area.
                state.data == null -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                else -> LazyColumn(Modifier.fillMaxSize()) {
                    // Elements that are not HistoryAmortizationEntity are dropped; an empty result
                    // draws an empty list with no message.
                    items((state.data as List<*>).filterIsInstance<HistoryAmortizationEntity>()) { payment ->
                        Row(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                            // A missing payment type leaves only the timestamp; weight 1 lets this
                            // text take the space the amount does not use.
                            Text("${payment.createdAt}  ${payment.typePayment?.name ?: ""}", Modifier.weight(1f))
                            // Two decimals in the default locale: amount 3.456 with symbol X
                            // prints "X 3.46".
                            Text("$symbol ${"%.2f".format(payment.amount)}")
                        }
                    }
                }
            }
        }
    }
}
