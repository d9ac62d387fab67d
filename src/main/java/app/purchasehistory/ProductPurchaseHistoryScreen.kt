/*
 * Shows a product's purchase history from the view model's uiState. The product name is on top,
 * and below it a list, an error with a retry button, or a spinner, chosen by the type of
 * state.data. The load first runs through LaunchedEffect and again from the retry button, which
 * launches in a coroutine scope remembered for this composition. Both paths invoke
 * LoadPurchaseHistoryTask with the same view model, and the screen only reflects what that task
 * writes into uiState.
 */
package app.purchasehistory

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.flow.AppUtils
import app.model.ErrorState
import app.model.SuccessState
import com.dorsaren.makipos.data.rest.entity.response.ProductPurchaseHistory
import kotlinx.coroutines.launch

/**
 * A product's purchase prices (ProductPurchaseHistoryFragment): loaded when shown, newest as the server sends them, one
 * row per purchase document with its date, quantity and unit price; a failed load offers a retry.
 */
@Composable
fun Screen(viewModel: ProductPurchaseHistoryViewModel = viewModel()) {
    val state by viewModel.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    // Because the effect is keyed on viewModel, it runs once per view model instance rather than
    // on every recomposition.
    LaunchedEffect(viewModel) { LoadPurchaseHistoryTask(viewModel)() }
    Column(Modifier.fillMaxSize()) {
        Text(state.productName, Modifier.padding(16.dp), style = MaterialTheme.typography.h6)
        // Any data that is neither SuccessState nor ErrorState, including the loading state, shows
        // the centred spinner.
        when (val data = state.data) {
            is SuccessState -> LazyColumn(Modifier.fillMaxSize()) {
                // The list cast is unchecked, so a list of another element type fails only when a
                // row reads its fields.
                @Suppress("UNCHECKED_CAST")
                items(data.value as List<ProductPurchaseHistory>) { purchase ->
                    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                        Column(Modifier.weight(1f)) {
                            Text("${purchase.serie}-${purchase.number}")
                            Text(purchase.createdAt, style = MaterialTheme.typography.caption)
                        }
                        Column(horizontalAlignment = Alignment.End) {
                            // String.format uses the default locale's decimal mark with two
                            // places. For example, 12.5 shows as 12.50 after the currency.
                            Text("${state.currency} ${"%.2f".format(purchase.unitPrice)}")
                            Text("Cant. ${purchase.quantity}", style = MaterialTheme.typography.caption)
                        }
                    }
                    Divider()
                }
            }
            is ErrorState -> Column(Modifier.padding(16.dp)) {
                Text(AppUtils.errorMessage(data.error))
                // The retry runs in the composition's scope, so it is cancelled if the screen
                // leaves composition before the load ends.
                TextButton(onClick = { scope.launch { LoadPurchaseHistoryTask(viewModel)() } }) { Text("Reintentar") }
            }
            else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
    }
}
