/*
 * Builds the sales report screen's parts: a top bar, a body of date-range buttons above the report
 * for the selected range, the period summary, and one card per category. Body chooses what to draw
 * from uiState.data: SuccessState goes to InventoryComposables.SaleReportContent, ErrorState to an
 * error view whose retry calls onError, and any other value to a loading box. openWarehousePicker
 * launches the warehouse list through the given launcher. onStart reloads the report only when the
 * last load ended in ErrorState. Summary and categoryItems share the money helper, so all amounts
 * are formatted the same way.
 */
package app.report

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.inventory.compose.InventoryComposables
import app.model.ErrorState
import app.model.SuccessState
import app.onboarding2.ContentState
import app.salereport.SaleReportState
import app.salereport.SaleReportViewModel
import com.dorsaren.makipos.app.onboarding.list.OnBoardingCategoryActivity
import com.dorsaren.makipos.app.sales.report.SaleReportActivity
import com.dorsaren.makipos.data.entity.SaleReportResponse
import java.text.SimpleDateFormat

/** While a report file is being prepared (the route's loading dialog). */
val SaleReportState.isLoading: Boolean get() = isDownloadingReport

/** The sales report screen's parts (InventoryComposables.SaleReportRoute / SaleReportScreen / SaleReportContent). */
object SaleReportUi {

    /** The warehouse list, one pick, as the other report screens open it; the result goes to onWarehouseResult. */
    fun openWarehousePicker(activity: SaleReportActivity?, launcher: ManagedActivityResultLauncher<Intent, ActivityResult>) {
        // The Intent needs the activity as its context, so without one nothing is launched and the
        // launcher gets no result.
        if (activity == null) return
        val intent = Intent(activity, OnBoardingCategoryActivity::class.java)
        // These extras make the list show warehouses and allow a single pick.
        intent.putExtras(androidx.core.os.bundleOf("type" to ContentState.WAREHOUSE, "forceSingleSelection" to true))
        launcher.launch(intent)
    }

    /** Entering the screen again after a failed load asks for the report once more. */
    fun onStart(viewModel: SaleReportViewModel, activity: SaleReportActivity?) {
        // Only an ErrorState triggers a fetch, so a report that is loaded or still loading is not
        // requested again. A null activity also skips the fetch.
        if (activity != null && viewModel.stateHolder.value.data is ErrorState) viewModel.fetchReport()
    }

    /**
     * Uses two decimals in the default locale, e.g. symbol "$" and 12.5f give "$ 12.50", or "$
     * 12,50" in a locale that uses a decimal comma.
     */
    private fun money(symbol: String, amount: Float) = symbol + " " + String.format("%.2f", amount)

    /** The period's totals and the button that exports the report. */
    @Composable
    fun Summary(onDownloadReport: () -> Unit, currencySymbol: String, response: SaleReportResponse) {
        // All four totals come from this one paymentState.
        val payment = response.paymentState
        Column(Modifier.padding(16.dp)) {
            Text("Total vendido: " + money(currencySymbol, payment.total), style = MaterialTheme.typography.h6)
            Text("Costo: " + money(currencySymbol, payment.costsTotal))
            Text("Impuestos: " + money(currencySymbol, payment.totalIgv))
            Text("Ganancia: " + money(currencySymbol, payment.totalBenefits))
            // The button only calls onDownloadReport. Preparing the file is left to the caller,
            // and SaleReportState.isLoading reflects it while it runs.
            TextButton(onClick = onDownloadReport) { Text("Descargar reporte") }
        }
    }

    /** One card per category: sold quantity, amount, cost, benefit and share of the total. */
    fun categoryItems(scope: LazyListScope, data: SaleReportResponse, currencySymbol: String) {
        // Not composable itself: it adds one lazy item per category to the caller's list scope. No
        // key is given, so items are identified by position.
        scope.items(data.categories) { category ->
            Card(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                Column(Modifier.padding(12.dp)) {
                    Text(category.name, style = MaterialTheme.typography.subtitle1)
                    // perTotal gets one decimal and then a literal "%", e.g. 33.36 shows as
                    // "(33.4%)".
                    Text("Cantidad: " + category.quantity + "   (" + String.format("%.1f", category.perTotal) + "%)")
                    Text("Venta: " + money(currencySymbol, category.salesAmount) + "   Costo: " + money(currencySymbol, category.costTotal))
                    Text("Ganancia: " + money(currencySymbol, category.totalBenefits))
                }
            }
        }
    }

    /**
     * The back arrow finishes the activity when there is one. The action button shows the chosen
     * warehouse's name and calls onWarehouseClick.
     */
    @Composable
    fun TopBar(activity: AppCompatActivity?, onWarehouseClick: () -> Unit, uiState: SaleReportState) {
        TopAppBar(
            title = { Text("Reporte de ventas") },
            navigationIcon = { IconButton(onClick = { activity?.finish() }) { Icon(Icons.Filled.ArrowBack, null) } },
            actions = { TextButton(onClick = onWarehouseClick) { Text(uiState.warehouseName, color = MaterialTheme.colors.onPrimary) } }
        )
    }

    /** The ranges to choose from (the chosen one filled) over the report of the chosen one. */
    @Composable
    fun Body(
        padding: PaddingValues,
        uiState: SaleReportState,
        onSelectRange: (Pair<Any?, Any?>) -> Unit,
        onError: () -> Unit,
        onDownloadReport: () -> Unit
    ) {
        // Labels carry only day and month, e.g. a range from 1 to 15 March reads "01/03 - 15/03".
        // The formatter uses the default locale and is created anew on each composition.
        val format = SimpleDateFormat("dd/MM")
        Column(Modifier.padding(padding)) {
            // The row scrolls sideways so that every range stays reachable. rememberScrollState
            // keeps the scroll position across recompositions.
            Row(Modifier.horizontalScroll(rememberScrollState()).padding(8.dp)) {
                uiState.ranges.forEach { range ->
                    val label = format.format(range.first) + " - " + format.format(range.second)
                    // Pair equality compares both dates by value, so a range equal to
                    // selectedRange is drawn filled even if it is a different instance.
                    if (range == uiState.selectedRange) {
                        // The selected range's button does nothing, so tapping it again asks for
                        // nothing.
                        Button(onClick = {}, Modifier.padding(end = 8.dp)) { Text(label) }
                    } else {
                        OutlinedButton(onClick = { onSelectRange(range) }, Modifier.padding(end = 8.dp)) { Text(label) }
                    }
                }
            }
            // On success the value is cast to SaleReportResponse. onError serves as the error
            // view's retry and is also passed to the content.
            when (val data = uiState.data) {
                is SuccessState -> InventoryComposables.SaleReportContent(Modifier.fillMaxSize(), data.value as SaleReportResponse, onError, onDownloadReport)
                is ErrorState -> InventoryComposables.ErrorState(error = data.error, onRetryPressed = onError)
                else -> InventoryComposables.LoadingBox()
            }
        }
    }
}
