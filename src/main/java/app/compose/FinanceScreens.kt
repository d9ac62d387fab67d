/*
 * Builds the finance screen on a MonthlyReportViewModel. Its state flow drives the warehouse
 * button, the list of date ranges and an area that shows loading, an error or the totals. Picks go
 * back into the view model through callbacks: ranges through a dispatch function and warehouses
 * through an activity-result launcher. The sales and fixed-cost totals open further screens
 * through NavigationActions, and back finishes the hosting activity.
 */
package app.compose

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedButton
import androidx.compose.material.RadioButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.callbacks.DispatchFunction
import app.compose.routes.ReportLambdas
import app.dispatch.SwitchLambda2
import app.flow.AppUtils
import app.model.ErrorState
import app.model.LoadingState
import app.printing.NavigationActions
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * FinanceActivity's screen (ComposeLambda kind 0): the month, the warehouse and that month's sales, purchases and
 * fixed costs of MonthlyReportViewModel; the sales and the fixed costs open their screens.
 */
object FinanceScreens {

    /** The view model's screen: a picked month goes through DispatchFunction 24, a picked warehouse through SwitchLambda2 10. */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun RangeSelectorRoute() {
        // viewModel() scopes the instance to the nearest ViewModelStoreOwner, so recompositions
        // and configuration changes keep the same one.
        val viewModel: MonthlyReportViewModel = viewModel()
        val state by viewModel.stateFlow.collectAsState()
        val context = LocalContext.current
        // The launcher is remembered across recompositions, and its result callback hands the
        // returned ActivityResult to SwitchLambda2.
        val launcher = rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult(), SwitchLambda2(viewModel, 10) as (ActivityResult) -> Unit
        )
        val onSelect = DispatchFunction(1, viewModel, MonthlyReportViewModel::class.java, "selectRange", "selectRange(Lkotlin/Pair;)V", 0, 24)
        // Day, month and four-digit year in the device locale, used for both ends of each range.
        val format = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text("Finanzas") },
                    navigationIcon = {
                        IconButton(onClick = { (context as? Activity)?.finish() }) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    }
                )
            }
        ) { padding ->
            Column(Modifier.padding(padding).padding(16.dp)) {
                // The picker is started through the launcher, so its result comes back to
                // SwitchLambda2 rather than to this composable.
                OutlinedButton(onClick = { ReportLambdas.openWarehousePicker(context, launcher) }, modifier = Modifier.fillMaxWidth()) {
                    Text(state.warehouseName)
                    Icon(Icons.Filled.ArrowDropDown, contentDescription = "")
                }
                state.ranges.forEach { item ->
                    val range = item as Pair<Date, Date>
                    // Tapping the row or its radio button sends the same range.
                    Row(Modifier.fillMaxWidth().clickable { onSelect(range) }, verticalAlignment = Alignment.CenterVertically) {
                        // Pair equality compares both Dates by their millisecond values, so a
                        // range rebuilt with the same instants still shows as selected.
                        RadioButton(selected = range == state.selectedRange, onClick = { onSelect(range) })
                        Text("${format.format(range.first)} - ${format.format(range.second)}")
                    }
                }
                // Loading is matched as an object and errors by type; any other value counts as
                // loaded and shows the totals.
                when (val loading = state.loading) {
                    LoadingState -> CircularProgressIndicator(Modifier.padding(16.dp))
                    is ErrorState -> Column {
                        Text(AppUtils.errorMessage(loading.error))
                        // Retry calls refresh; this branch stays until the state flow emits a
                        // different loading value.
                        TextButton(onClick = { viewModel.refresh() }) { Text("Reintentar") }
                    }
                    else -> Column(Modifier.padding(top = 16.dp)) {
                        // The sales open the day's sale documents and the fixed costs their list (NavigationActions 4, 5).
                        val activity = context as? AppCompatActivity
                        Text("Ventas: " + money(state.symbol, state.income), Modifier.clickable { NavigationActions(activity, 4).invoke() })
                        // Purchases are display-only, with no click target.
                        Text("Compras: " + money(state.symbol, state.outcome))
                        Text("Gastos fijos: " + money(state.symbol, state.costFixed), Modifier.clickable { NavigationActions(activity, 5).invoke() })
                    }
                }
            }
        }
    }

    /**
     * String.format uses the default locale, so the decimal separator follows the device: symbol X
     * and 12.5 give "X 12.50", or "X 12,50" under a comma locale.
     */
    private fun money(symbol: String, amount: Float) = symbol + " " + String.format("%.2f", amount)
}
