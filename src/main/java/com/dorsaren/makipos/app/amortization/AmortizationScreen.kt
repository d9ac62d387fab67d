/*
 * Shows the amortization screen for an AmortizationViewModel: it collects the view model's flows
 * for the report list, the selected quotas, the typed amount and the selected total, and redraws
 * when any of them emits. Messages and events from the view model turn into toasts. Choices on the
 * screen (payment type, bank account, operation number) live in local Compose state. "Pagar" hands
 * them to SignatureLauncher. Only when the signature activity comes back with OK and a URL does
 * the view model's saveAmortization run, reading the values stored in the three holders declared
 * just before the launcher.
 */
package com.dorsaren.makipos.app.amortization

import android.app.Activity
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.flow.TextFormatUtils
import app.flow.DateFormats
import java.text.ParsePosition
import java.text.SimpleDateFormat
import app.payment.AmortizationNavigator
import app.payment.PaymentRules
import app.payment2.AmortizationViewModel
import app.payment2.SignatureLauncher
import app.storage.PrefsStore
import ui.async.AsyncData
import ui.async.AsyncError

/**
 * The customer's receivables (AmortizationActivity): the amount paid, the pending quotas of each
 * document to apply it to (in order, as the view model's toggleQuota allows), the payment type, the
 * bank account and operation number, and "Pagar", which saves the amortization with the customer's signature;
 * "Pagos" lists a document's payments.
 */
@Composable
fun AmortizationScreen(viewModel: AmortizationViewModel, onBack: () -> Unit) {
    val context = LocalContext.current
    val reports by viewModel.getSessionJob().collectAsState()
    val selected by viewModel.selectedQuotasFlow.collectAsState()
    val amount by viewModel.amountInputFlow.collectAsState()
    val total by viewModel.amountTotal.collectAsState()
    val paymentTypes = remember { PrefsStore.getPaymentTypes() }
    // -1 means no payment type is chosen yet, so no chip shows as selected and throughBank is
    // false.
    var typeId by remember { mutableIntStateOf(-1) }
    // Starts on the first account name, or on an empty string when the view model has none.
    var bankAccount by remember { mutableStateOf(viewModel.bankAccountNames.firstOrNull() ?: "") }
    var operation by remember { mutableStateOf("") }
    // Keyed on viewModel, so collection restarts only when the view model changes and stops when
    // the screen leaves composition. This runs as its own effect because collect suspends, so it
    // cannot share a coroutine with the events flow.
    LaunchedEffect(viewModel) {
        viewModel.messagesFlow.collect { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
    }
    LaunchedEffect(viewModel) {
        // Any event other than AsyncData or AsyncError, such as a loading state, shows nothing.
        viewModel.eventsFlow.collect { event ->
            when (event) {
                is AsyncData -> Toast.makeText(context, "Pago registrado", Toast.LENGTH_SHORT).show()
                is AsyncError -> Toast.makeText(context, event.throwable.message ?: "Ocurrió un problema", Toast.LENGTH_SHORT).show()
                else -> Unit
            }
        }
    }
    // "Pagar" asks for the customer's signature (SignatureLauncher), which goes with the payment.
    val paymentType = remember { mutableIntStateOf(-1) }
    // The result callback reads these holders, not typeId, bankAccount or operation. It saves
    // whatever was stored in them before the signature activity returned.
    val payBankAccount = remember { mutableStateOf("") }
    val payOperation = remember { mutableStateOf("") }
    // A cancelled result, or one without SIGNATURE_URL, saves nothing.
    val signature = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val url = result.data?.getStringExtra("SIGNATURE_URL")
        if (result.resultCode == Activity.RESULT_OK && url != null) {
            viewModel.saveAmortization(paymentType.intValue, payBankAccount.value, payOperation.value, url, null)
        }
    }
    // Built once per view model. context and the launcher are captured from the composition that
    // first creates it.
    val pay = remember(viewModel) {
        SignatureLauncher(PrefsStore.getCompany(), viewModel, context, signature, paymentType, payBankAccount, payOperation)
    }
    val symbol = viewModel.currencySymbol
    Surface(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = onBack) { Text("Atrás") }
                Text(viewModel.name, style = MaterialTheme.typography.titleLarge)
            }
            // The shown text comes from amountInputFlow. Typing only writes to
            // viewModel.amountInput, so the field changes once that flow emits the new value.
            OutlinedTextField(
                value = amount,
                onValueChange = { viewModel.amountInput.value = it },
                label = { Text("Monto") },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                modifier = Modifier.fillMaxWidth()
            )
            // The total of the selected quotas as computed by the view model, not the typed
            // amount.
            Text("Seleccionado: $symbol ${TextFormatUtils.formatMoneyFloat(total)}")
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                paymentTypes.forEach { type ->
                    FilterChip(
                        selected = typeId == type.paymentType.id,
                        onClick = { typeId = type.paymentType.id },
                        label = { Text(type.paymentType.name) }
                    )
                }
            }
            // A bank account and operation number go with the payment types paid through a bank only.
            val throughBank = paymentTypes.firstOrNull { it.paymentType.id == typeId }?.let { PaymentRules.isBankTransfer(it) } == true
            // The bank chips and the operation field are hidden unless the chosen type goes
            // through a bank and there is at least one account name. Hidden values stay in state
            // but are not sent (see the Pagar button).
            if (throughBank && viewModel.bankAccountNames.isNotEmpty()) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    viewModel.bankAccountNames.forEach { name ->
                        FilterChip(selected = bankAccount == name, onClick = { bankAccount = name }, label = { Text(name) })
                    }
                }
                OutlinedTextField(
                    value = operation,
                    onValueChange = { operation = it },
                    label = { Text("N° de operación") },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth()
                )
            }
            // weight(1f) gives the list the height left over, which keeps the Pagar button at the
            // bottom of the column.
            LazyColumn(Modifier.weight(1f)) {
                // While reports.data is null the list is empty. Each report adds a header item,
                // one item per quota and a divider.
                reports.data?.forEach { report ->
                    item {
                        Row(Modifier.padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                            Text(
                                "${report.type} ${report.numDoc} - $symbol ${TextFormatUtils.formatMoneyFloat(report.total)}",
                                style = MaterialTheme.typography.titleMedium,
                                modifier = Modifier.weight(1f)
                            )
                            // The document's payments (TransactionHistoryActivity)
                            TextButton(onClick = { AmortizationNavigator(context, 3).invoke(report.amortizationEntity) }) { Text("Pagos") }
                        }
                    }
                    items(report.quotas) { quota ->
                        Row(
                            Modifier.fillMaxWidth().clickable { viewModel.toggleQuota(quota) },
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Both the row click and the checkbox call toggleQuota. The check mark
                            // follows the view model's selected set, so a toggle it refuses does
                            // not change the box.
                            Checkbox(checked = quota in selected, onCheckedChange = { viewModel.toggleQuota(quota) })
                            // The due day of the quota's ISO date, shown as the app's dates (dd/MM/yyyy).
                            val due = DateFormats.formatDate(SimpleDateFormat("yyyy-MM-dd").parse(quota.expirationDate, ParsePosition(0)))
                            Text("Cuota ${quota.numQuota} ($due): $symbol ${TextFormatUtils.formatMoneyFloat(quota.total)}")
                        }
                    }
                    item { HorizontalDivider() }
                }
            }
            // typeId is passed even when it is still -1. The bank account and operation number are
            // blanked unless the chosen type goes through a bank.
            Button(
                onClick = { pay(typeId, if (throughBank) bankAccount else "", if (throughBank) operation else "") },
                modifier = Modifier.fillMaxWidth()
            ) { Text("Pagar") }
        }
    }
}
