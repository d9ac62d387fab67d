/*
 * Two Compose screens for the supplier amortization graph. Each collects its view model's flows as
 * state and redraws on every emission. The detail screen keeps the payment type index, bank
 * account and reference as remembered local state. The amount, the selected quotas, the total and
 * the documents live in PaymentViewModel. "Pagar" passes the local choices to
 * AmortizationCallbacks, and the outcome returns through eventsFlow and messagesFlow as snackbars.
 * The history screen draws the range and payments of AmortizationHistoryViewModel and hands
 * refresh to it.
 */
package app.supplieramortization

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RadioButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.flow.AppUtils
import app.flow.DateFormats
import app.payment.AmortizationCallbacks
import app.payment.AmortizationNavigator
import app.payment.PaymentRules
import app.payment.PaymentViewModel
import app.storage.PrefsStore
import app.ui.history.AmortizationHistoryViewModel
import java.net.URLDecoder
import java.text.ParsePosition
import java.text.SimpleDateFormat
import ui.async.AsyncData
import ui.async.AsyncError

/**
 * A supplier's pending documents (navigation.NavGraphRoutes' detail route): the amount to pay, the payment type and bank
 * account, and the unpaid quotas to check in order; "Pagar" sends them as AmortizationCallbacks case 0 does. A document's
 * header opens its purchase.
 */
@Composable
fun SupplierAmortizationDetailRoute(onBack: () -> Boolean, viewModel: PaymentViewModel = viewModel()) {
    // Captured here so that tapping a document header can run AmortizationNavigator with it.
    val context = LocalContext.current
    // Its data stays null until the documents load, and the spinner branch below keys on that
    // null.
    val documents by viewModel.getSessionJob().collectAsState()
    // Holds the quotas that are checked; each checkbox tests membership in this set.
    val selected by viewModel.selectedQuotasFlow.collectAsState()
    val amount by viewModel.amountInputFlow.collectAsState()
    val total by viewModel.amountTotal.collectAsState()
    // The remember call has no key, so the payment types are read once per entry into the screen;
    // later changes in PrefsStore are not seen until it is composed again.
    val paymentTypes = remember { PrefsStore.getPaymentTypes() }
    // The index starts at 0, the first type. Every read goes through getOrNull, so an empty list
    // yields null instead of throwing.
    var typeIndex by remember { mutableStateOf(0) }
    // Defaults to the first account name, or "" when there are none; it is sent only when the
    // chosen type goes through a bank.
    var bankAccount by remember { mutableStateOf(viewModel.bankAccountNames.firstOrNull() ?: "") }
    var referral by remember { mutableStateOf("") }
    val scaffoldState = rememberScaffoldState()
    // Each flow gets its own effect because collect suspends until its flow ends; a single effect
    // collecting both would start the second only after the first finished.
    LaunchedEffect(viewModel) {
        viewModel.messagesFlow.collect { scaffoldState.snackbarHostState.showSnackbar(it) }
    }
    LaunchedEffect(viewModel) {
        // An AsyncData event shows the confirmation, and an AsyncError shows its throwable's
        // message; any other event is ignored.
        viewModel.eventsFlow.collect { event ->
            when (event) {
                is AsyncData -> scaffoldState.snackbarHostState.showSnackbar("Pago registrado")
                is AsyncError -> scaffoldState.snackbarHostState.showSnackbar(AppUtils.errorMessage(event.throwable))
                else -> Unit
            }
        }
    }
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            TopAppBar(
                title = { Text(viewModel.code) },
                navigationIcon = { IconButton(onClick = { onBack() }) { Icon(Icons.Filled.ArrowBack, contentDescription = null) } }
            )
        }
    ) { padding ->
        Column(Modifier.padding(padding).padding(horizontal = 16.dp)) {
            // The field is controlled. It shows amountInputFlow, and typing writes amountInput, so
            // the text changes only when the flow emits the new value.
            OutlinedTextField(
                amount, { viewModel.amountInput.value = it }, Modifier.fillMaxWidth(),
                label = { Text("Monto") }, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)
            )
            // Two decimals in the default locale: a total of 12.5 shows "12.50", or "12,50" where
            // the locale uses a decimal comma.
            Text("Total seleccionado: ${viewModel.currencySymbol} ${"%.2f".format(total)}")
            LazyRow {
                // The row's index is the selection key. This holds because the remembered list
                // keeps its order.
                itemsIndexed(paymentTypes) { index, type ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        RadioButton(typeIndex == index, { typeIndex = index })
                        Text(type.paymentType.name)
                    }
                }
            }
            // A bank account goes with the payment types paid through a bank only (PaymentRules.isBankTransfer).
            val throughBank = paymentTypes.getOrNull(typeIndex)?.let { PaymentRules.isBankTransfer(it) } == true
            // Switching to a non-bank type hides the accounts but keeps bankAccount. The button
            // then sends "" in its place.
            if (throughBank) LazyRow {
                items(viewModel.bankAccountNames) { name ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        RadioButton(bankAccount == name, { bankAccount = name })
                        Text(name)
                    }
                }
            }
            OutlinedTextField(referral, { referral = it }, Modifier.fillMaxWidth(), label = { Text("Referencia") })
            // A null list shows the spinner; an empty list gives an empty column with no message.
            val list = documents.data
            if (list == null) {
                Box(Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            } else {
                LazyColumn(Modifier.weight(1f)) {
                    // Each document adds one header item, then one item per quota, in the same
                    // column, so its quotas sit right under it.
                    for (document in list) {
                        item {
                            Text(
                                "${document.type} ${document.numDoc}  ${viewModel.currencySymbol} ${"%.2f".format(document.total)}",
                                Modifier.fillMaxWidth().clickable { AmortizationNavigator(context, 0).invoke(document) }.padding(vertical = 8.dp),
                                fontWeight = FontWeight.Bold
                            )
                        }
                        items(document.quotas) { quota ->
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                // Whether a box is checked depends on the quota objects' equality
                                // with the selected entries; toggleQuota is the only write from
                                // this screen.
                                Checkbox(quota in selected, { viewModel.toggleQuota(quota) })
                                // The due day of the quota's ISO date, shown as the app's dates (dd/MM/yyyy).
                                val due = DateFormats.formatDate(SimpleDateFormat("yyyy-MM-dd").parse(quota.expirationDate, ParsePosition(0)))
                                Text("Cuota ${quota.numQuota}  $due  ${viewModel.currencySymbol} ${"%.2f".format(quota.total)}")
                            }
                        }
                    }
                }
            }
            // -1 when the company has no payment type: case 0 then only shows its message. (GUESS: the path takes the
            // company's payment type id.)
            Button(
                onClick = {
                    AmortizationCallbacks(viewModel, 0).invoke(paymentTypes.getOrNull(typeIndex)?.comTypePaymentId ?: -1, if (throughBank) bankAccount else "", referral)
                },
                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)
            ) { Text("Pagar") }
        }
    }
}

/**
 * A supplier's payments in the selected range, newest first (navigation.NavGraphRoutes' history route); the refresh
 * action loads them again.
 */
@Composable
fun SupplierAmortizationHistoryRoute(onBack: () -> Boolean, viewModel: AmortizationHistoryViewModel = viewModel()) {
    // The state is either an AsyncError or carries data, which stays null while loading.
    val state by viewModel.uiState.collectAsState()
    val range by viewModel.rangesFlow.collectAsState()
    // Created on every recomposition and used only for the two ends of the range, as
    // day/month/year.
    val format = SimpleDateFormat("dd/MM/yyyy")
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(URLDecoder.decode(viewModel.employeeName, "UTF-8")) },
                navigationIcon = { IconButton(onClick = { onBack() }) { Icon(Icons.Filled.ArrowBack, contentDescription = null) } },
                actions = { IconButton(onClick = viewModel::refresh) { Icon(Icons.Filled.Refresh, contentDescription = null) } }
            )
        }
    ) { padding ->
        Column(Modifier.padding(padding).padding(horizontal = 16.dp)) {
            // The first element of the pair is the start of the range and the second is its end.
            Text("${format.format(range.first)} - ${format.format(range.second)}", Modifier.padding(vertical = 8.dp))
            val current = state
            // The branches are checked in order. An error shows its message first, then null data
            // shows the spinner, and only otherwise does the list draw.
            when {
                current is AsyncError -> Text(AppUtils.errorMessage(current.throwable))
                current.data == null -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                else -> LazyColumn(Modifier.fillMaxSize()) {
                    // The data is read again here, and the compiler cannot carry the earlier null
                    // check across that property read, so orEmpty covers it.
                    items(current.data.orEmpty()) { payment ->
                        Row(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                            // The payment's ISO time, shown in the device's zone as the app's times (dd/MM/yyyy HH:mm:ss).
                            Text("${DateFormats.convertIsoToLocal(payment.createdAt.orEmpty())}  ${payment.typePayment?.name ?: ""}", Modifier.weight(1f))
                            // Each amount is shown to two decimals after the view model's currency
                            // symbol.
                            Text("${viewModel.symbol} ${"%.2f".format(payment.amount)}")
                        }
                    }
                }
            }
        }
    }
}
