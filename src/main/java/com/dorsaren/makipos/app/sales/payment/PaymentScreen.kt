/*
 * Renders the checkout from CheckoutViewModel's flows and sends the user's choices back to it.
 * Choosing a method writes cartLinesFlow, a payment-type button calls addPayment, the quota
 * buttons call setQuotaCount, and "Cobrar" calls confirmSale or emits through
 * PaymentMethodEmitter. From these values it works out whether the sale is on credit and whether
 * it can be submitted. The middle area shows one of three views: the credit notice when no party
 * is set, the quota list, or the amount field with the payment buttons and the payments added so
 * far.
 */
package com.dorsaren.makipos.app.sales.payment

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
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.flow.TextFormatUtils
import app.sales3.CartItem
import app.repository.CartType
import app.sales3.CheckoutViewModel
import app.sales3.PaymentMethodEmitter
import app.sales3.state.LoadingState
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * The payment screen: the document and party of the checkout, the total and what is still pending,
 * the payment method (CONTADO / CREDITO ...), the payment types that add the typed amount and the
 * payments added so far. "Cobrar" submits once nothing is pending and a party is set (an NTV needs none).
 * On CREDITO the quotas (how many, each with its date and amount) take the place of the payments, and "Cobrar"
 * submits with no payment once a customer is set (with none, a notice takes the quotas' place). A purchase's payment goes back to the purchase form (PaymentMethodEmitter).
 */
@Composable
fun PaymentScreen(viewModel: CheckoutViewModel, onBack: () -> Unit) {
    val state by viewModel.state.collectAsState()
    val payments by viewModel.payments.collectAsState(initial = emptyList())
    val pending by viewModel.pendingAmount.collectAsState()
    // Despite its name, this flow holds the selected payment method: the chips write to it and
    // credit reads its code.
    val method by viewModel.cartLinesFlow.collectAsState()
    val party by viewModel.customerSelected.collectAsState()
    val saleState by viewModel.saleState.collectAsState()
    val quota by viewModel.quota.collectAsState()
    // A null method counts as not credit.
    val credit = method?.code == "CREDITO"
    // The field is reset whenever pending changes, so anything typed is replaced after each
    // payment. A pending of 12.5 fills in "12.50" (always with a dot, from Locale.US), while zero
    // or a negative pending leaves the field empty.
    var amount by remember(pending) { mutableStateOf(if (pending > 0f) String.format(Locale.US, "%.2f", pending) else "") }
    val symbol = state.currencySymbol
    // Only a CartItem party gets a name, its full name or else its plain name. Any other party
    // shows "Seleccionar cliente" here.
    val partyName = (party as? CartItem)?.let { it.getFullName() ?: it.name }
    val scope = rememberCoroutineScope()
    // On credit, a party is all that is needed. Otherwise a party (or an NTV document) is
    // required, and pending must be below 0.001, so a pending of 0.0005 counts as paid and a
    // negative pending (change due) is allowed. Any mode is disabled while saleState is loading,
    // so a sale cannot be submitted twice.
    val canSubmit = (if (credit) party != null else (party != null || state.document.documentType.code == "NTV") && pending < 0.001f) &&
        saleState !is LoadingState
    Surface(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(state.document.documentType.name, style = MaterialTheme.typography.titleLarge)
            Text(partyName ?: "Seleccionar cliente", style = MaterialTheme.typography.bodyMedium)
            Text("Total: $symbol ${TextFormatUtils.formatMoneyFloat(state.totalToPay())}", style = MaterialTheme.typography.headlineSmall)
            if (credit) {
                Text("Crédito: $symbol ${TextFormatUtils.formatMoneyFloat(state.totalToPay())}")
            } else if (pending >= 0f) {
                Text("Pendiente: $symbol ${TextFormatUtils.formatMoneyFloat(pending)}")
            } else {
                Text("Vuelto: $symbol ${TextFormatUtils.formatMoneyFloat(-pending)}")
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // A null list of payment methods shows no chips.
                state.paymentMethods.orEmpty().forEach { paymentMethod ->
                    FilterChip(
                        selected = paymentMethod.code == method?.code,
                        onClick = { viewModel.cartLinesFlow.value = paymentMethod },
                        label = { Text(paymentMethod.name ?: "") }
                    )
                }
            }
            // Each of the three branches takes weight(1f), so the button row stays at the bottom.
            if (credit && party == null) {
                Text("Debe seleccionar a un cliente antes de asignar una venta a credito", Modifier.weight(1f).fillMaxWidth().padding(vertical = 16.dp), textAlign = TextAlign.Center)
            } else if (credit) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    // The minus button never goes below one quota. The plus button has no upper
                    // limit here.
                    OutlinedButton(onClick = { if (quota.quotas.size > 1) viewModel.setQuotaCount(quota.quotas.size - 1) }) { Text("-") }
                    Text("Cuotas: ${quota.quotas.size}")
                    OutlinedButton(onClick = { viewModel.setQuotaCount(quota.quotas.size + 1) }) { Text("+") }
                }
                // remember keeps one formatter for as long as this branch stays composed, so it is
                // not rebuilt on every recomposition.
                val dateFormat = remember { SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()) }
                LazyColumn(Modifier.weight(1f)) {
                    items(quota.quotas) { item ->
                        Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                            Text("Cuota ${item.numeral}: ${dateFormat.format(item.date)}")
                            Text("$symbol ${TextFormatUtils.formatMoneyFloat(item.value)}")
                        }
                    }
                }
            } else {
                OutlinedTextField(
                    value = amount,
                    onValueChange = { amount = it },
                    label = { Text("Monto") },
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    modifier = Modifier.fillMaxWidth()
                )
                LazyColumn(Modifier.weight(1f)) {
                    // Each payment type acts as a template: the typed amount becomes its total
                    // through copy.
                    items(state.paymentTypes) { type ->
                        OutlinedButton(
                            onClick = {
                                val value = amount.replace(",", ".").toFloatOrNull()
                                // A second amount of a type already paid changes that payment (its uuid): 10, then 5 in cash pay 15.
                                val paid = payments.firstOrNull { it.comTypePaymentId == type.comTypePaymentId }
                                if (value != null && value > 0f) viewModel.addPayment(paid?.let { it.copy(total = it.total + value) } ?: type.copy(total = value))
                            },
                            modifier = Modifier.fillMaxWidth()
                        ) { Text(type.paymentType.name) }
                    }
                    // The divider separates the payment-type buttons from the payments already
                    // added, which share one lazy list.
                    item { HorizontalDivider(Modifier.padding(vertical = 8.dp)) }
                    items(payments) { payment ->
                        Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                            Text(payment.paymentType.name)
                            Text("$symbol ${TextFormatUtils.formatMoneyFloat(payment.total)}")
                        }
                    }
                }
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedButton(onClick = onBack, modifier = Modifier.weight(1f)) { Text("Cancelar") }
                // For a purchase, the emit runs in the composition's scope and is cancelled if the
                // screen leaves the composition. A sale goes to confirmSale, and its result is
                // handled by the activity's collectors.
                Button(onClick = { if (state.cartType == CartType.PURCHASE) scope.launch { PaymentMethodEmitter(viewModel).emit() } else viewModel.confirmSale() },
                    enabled = canSubmit, modifier = Modifier.weight(1f)) {
                    Text("Cobrar")
                }
            }
        }
    }
}
