/*
 * Builds the Compose payment-entry screen for one payment type. paymentTypeDetails is the entry
 * point. It holds the typed amount, operation number, chosen bank account and voucher URL as state
 * that is reset whenever amount changes, and it uses ComposeUtils checks on the payment type to
 * decide which sub-forms to show. bankAccountPicker, seriesNumberFields and quickAmountChips
 * return their results only through callbacks into that state. Contactless types are submitted
 * through the series/number search; every other type is submitted by the bottom button, with the
 * keypad amount.
 */
@file:JvmName("PaymentFormsKt")

package app.ui.payment2

import android.view.ViewTreeObserver
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.dorsaren.makipos.data.entity.BankAccount
import com.dorsaren.makipos.data.entity.PaymentType
import app.flow.TextFormatUtils
import app.flow.UploadHandler
import app.storage.PrefsStore
import app.ui.components.FormTextField
import app.ui.components.NumericKeypad
import app.ui.products.ComposeUtils
import kotlinx.coroutines.launch

/** Bank account picker dropdown. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun bankAccountPicker(
    account: BankAccount?,
    onSelected: (BankAccount) -> Unit,
    bankAccounts: List<BankAccount>,
) {
    Column(modifier = Modifier.padding(top = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Divider()
        Text("Seleccionar cuenta bancaria")
        // Remembered inside the Column, so the open/closed flag lasts across recompositions but is
        // lost when the picker leaves composition, such as when bankAccounts becomes empty.
        var expanded by remember { mutableStateOf(false) }
        // onExpandedChange lets a tap on the anchor field toggle the menu. Both the dismiss
        // handler and each item click close it again.
        ExposedDropdownMenuBox(
            expanded = expanded,
            onExpandedChange = { expanded = it },
        ) {
            // Read-only and has an empty onValueChange, so it only shows the current selection. A
            // null account shows an empty field rather than the text "null".
            OutlinedTextField(
                value = account?.toString().orEmpty(),
                onValueChange = {},
                readOnly = true,
                modifier = Modifier.fillMaxWidth(),
            )
            ExposedDropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                // One item per account, in list order. Choosing one passes it to the caller, and
                // the caller decides whether to keep it as the new selection.
                bankAccounts.forEach { bankAccount ->
                    DropdownMenuItem(onClick = {
                        onSelected(bankAccount)
                        expanded = false
                    }) {
                        Text(bankAccount.toString())
                    }
                }
            }
        }
    }
}

/** Quick amount chips for cash payment type. */
@Composable
internal fun quickAmountChips(
    onAmount: (String) -> Unit,
    current: String,
) {
    // Fixed preset amounts. The callback receives Float.toString output, so the 50f chip sends
    // "50.0" and not "50".
    val amounts = listOf(10f, 20f, 50f, 100f, 200f)
    LazyRow(
        contentPadding = PaddingValues(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        items(amounts) { amt ->
            OutlinedButton(onClick = { onAmount(amt.toString()) }) {
                // current is put in front of each formatted amount as given. paymentTypeDetails
                // passes the currency symbol here.
                Text("$current ${TextFormatUtils.formatMoneyFloat(amt)}")
            }
        }
    }
}

/** Series and number inputs with a search action that reports the result. */
@Composable
internal fun seriesNumberFields(
    seriesNumber: Long,
    number: Int,
    onResult: (String) -> Unit,
) {
    Column {
        // All local fields are keyed on seriesNumber, so a new value clears the typed series,
        // serial, error and loading state and starts a fresh form.
        var series by remember(seriesNumber) { mutableStateOf("") }
        var serial by remember(seriesNumber) { mutableStateOf("") }
        var submitted by remember(seriesNumber) { mutableStateOf(false) }
        var errorMessage by remember(seriesNumber) { mutableStateOf("") }
        var loading by remember(seriesNumber) { mutableStateOf(false) }
        val scope = rememberCoroutineScope()
        // Shared by the search button and the Send IME action on the number field. Setting
        // submitted first makes any empty field show its required-field error from then on.
        val onSearch: () -> Unit = {
            submitted = true
            if (series.isNotEmpty() && serial.isNotEmpty()) {
                // Runs only when both parts are non-empty. The parts are joined with a hyphen, so
                // series "F001" and serial "123" report "F001-123".
                scope.launch {
                    loading = true
                    errorMessage = ""
                    onResult("$series-$serial")
                    loading = false
                }
            }
        }
        // The two inputs share the row in a 1 : 1.5 weight ratio, with a literal hyphen between
        // them.
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            FormTextField(
                modifier = Modifier.weight(1f),
                value = series,
                onValueChange = { series = it },
                label = "Serie",
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                isError = submitted && series.isEmpty(),
                errorMessage = "Campo requerido",
            )
            Text("-")
            FormTextField(
                modifier = Modifier.weight(1.5f),
                value = serial,
                onValueChange = { serial = it },
                label = "Numero",
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
                keyboardActions = KeyboardActions(onSend = { onSearch() }),
                isError = submitted && serial.isEmpty(),
                errorMessage = "Campo requerido",
            )
        }
        // Visible only while errorMessage is non-empty. Each search clears it before reporting.
        AnimatedVisibility(visible = errorMessage.isNotEmpty()) {
            Text(errorMessage)
        }
        AnimatedVisibility(visible = loading, modifier = Modifier.align(Alignment.CenterHorizontally)) {
            CircularProgressIndicator()
        }
        Button(onClick = onSearch, modifier = Modifier.fillMaxWidth()) {
            Icon(Icons.Default.Search, contentDescription = null)
        }
    }
}

/** Payment entry for one payment type: remaining amount, type card, extra fields, amount keypad and submit. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun paymentTypeDetails(
    modifier: Modifier = Modifier,
    paymentType: PaymentType,
    amount: Long = 0L,
    onPaymentSubmit: (PaymentType) -> Unit,
    surcharge: Float,
    bankAccounts: List<BankAccount>,
    method: Int,
    owner: String,
    uploadHandler: UploadHandler? = null,
) {
    // These states are keyed on amount, so when the caller passes a new amount the typed digits,
    // operation number, bank selection and voucher URL go back to their starting values.
    var amountText by remember(amount) { mutableStateOf("") }
    var numberOperation by remember(amount) { mutableStateOf(paymentType.numberOperation) }
    // Read once per composition lifetime. With no company or no default currency the symbol is
    // empty, and prices show with only a leading space.
    val currencySymbol = remember { PrefsStore.getCompany()?.currencyDefault?.symbol ?: "" }
    var selectedBankAccount by remember(amount) {
        // Starts from the account already stored on the payment type, then falls back to the first
        // listed account. It stays null if both are missing.
        mutableStateOf(paymentType.bankAccount ?: bankAccounts.firstOrNull())
    }
    // Soft keyboard visibility; the on-screen keypad is shown only while it is closed.
    var label by remember { mutableStateOf(ImagePickerSession.Closed) }
    val view = LocalView.current
    // Keyed on view. A global layout listener reads the IME insets on each layout pass, because
    // opening or closing the keyboard changes layout. onDispose removes the listener, so it stops
    // firing once this composable leaves.
    DisposableEffect(view) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            // Missing root insets count as keyboard hidden, because of the comparison with true.
            val imeVisible = ViewCompat.getRootWindowInsets(view)?.isVisible(WindowInsetsCompat.Type.ime()) == true
            label = if (imeVisible) ImagePickerSession.Opened else ImagePickerSession.Closed
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        onDispose { view.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
    }
    val paymentColor = ComposeUtils.paymentTypeColor(paymentType)
    // A payment type with a uuid counts as already registered. This decides the total badge on the
    // card, the submit icon, and whether the button is enabled with no amount typed.
    val isRegistered = paymentType.uuid != null
    var urlVoucher by remember(amount) { mutableStateOf(paymentType.urlVoucher) }
    // Keyed on amount, so collection restarts along with the voucher URL state and is not
    // restarted for another paymentType. Without an uploadHandler the voucher URL stays as first set.
    LaunchedEffect(amount) {
        uploadHandler?.voucherUrl(paymentType)?.collect { urlVoucher = it }
    }
    Column(modifier = modifier) {
        // Header band showing the surcharge parameter as the remaining amount.
        Column(
            modifier = Modifier
                .background(MaterialTheme.colors.primary)
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text("IMPORTE RESTANTE", color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            Text(
                "$currencySymbol ${TextFormatUtils.formatMoneyFloat(surcharge)}",
                color = Color.White,
                fontSize = 32.sp,
                fontWeight = FontWeight.Bold,
            )
        }
        // The middle section takes all height left between the header and the bottom controls, so
        // the keypad and button stay at the bottom.
        Column(modifier = Modifier.weight(1f)) {
            Column(
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Row(
                    modifier = Modifier
                        .border(1.5.dp, ComposeUtils.paymentTypeColor(paymentType), RoundedCornerShape(8.dp))
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        paymentType.paymentType.name,
                        modifier = Modifier.weight(1f),
                        color = paymentColor,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    // The charged total is shown on the card only for registered payment types.
                    if (paymentType.uuid != null) {
                        Text(
                            "$currencySymbol ${TextFormatUtils.formatMoneyFloat(paymentType.totalWithCharge)}",
                            modifier = Modifier.wrapContentWidth(),
                            color = paymentColor,
                            fontSize = 20.sp,
                            textAlign = TextAlign.End,
                        )
                    }
                }
                // The surcharge is stored as a fraction and shown as a percentage: 0.05 becomes
                // formatQuantity(5.0) with a "%" after it. No banner is shown when the surcharge
                // is missing, zero or negative.
                val charge = paymentType.aditionalInformation?.surcharge ?: 0f
                if (charge > 0f) {
                    Row(
                        modifier = Modifier
                            .clip(RoundedCornerShape(8.dp))
                            .background(MaterialTheme.colors.secondary)
                            .padding(horizontal = 12.dp, vertical = 8.dp),
                    ) {
                        Text("Incluye un cargo adicional: ", modifier = Modifier.weight(1f), color = Color.White)
                        Text("+${TextFormatUtils.formatQuantity(charge * 100)}%", color = Color.White)
                    }
                }
                // Form payment types get an operation number field and voucher attachment. The
                // bank picker is added only when there are accounts to choose from.
                if (ComposeUtils.isFormPaymentType(paymentType)) {
                    if (bankAccounts.isNotEmpty()) {
                        bankAccountPicker(
                            account = selectedBankAccount,
                            onSelected = { selectedBankAccount = it },
                            bankAccounts = bankAccounts,
                        )
                    }
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        FormTextField(
                            modifier = Modifier.weight(1f),
                            value = numberOperation,
                            onValueChange = { numberOperation = it },
                            label = "#Operaci\u00f3n",
                        )
                        // The badge appears once a voucher URL is known, from the payment type
                        // itself or from the uploadHandler flow. Tapping the button asks the
                        // handler to pick a voucher, and does nothing when there is no handler.
                        BadgedBox(
                            badge = {
                                if (urlVoucher != null) {
                                    Badge()
                                }
                            },
                        ) {
                            IconButton(onClick = { uploadHandler?.pickVoucher(paymentType) }) {
                                Icon(Icons.Default.Add, contentDescription = null)
                            }
                        }
                    }
                }
                // Contactless types skip the keypad and the submit button. The search result
                // becomes numberOperation on a copy of the payment type and is submitted right
                // away, with no amount.
                if (ComposeUtils.isContactlessPayment(paymentType)) {
                    seriesNumberFields(amount, method) { result ->
                        onPaymentSubmit(paymentType.copy(numberOperation = result))
                    }
                }
            }
            // The amount display fills the remaining weighted space and centres the preview.
            if (!ComposeUtils.isContactlessPayment(paymentType)) {
                Box(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    contentAlignment = Alignment.Center,
                ) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Row(horizontalArrangement = Arrangement.Center) {
                            val baseStyle = LocalTextStyle.current.copy(
                                color = MaterialTheme.colors.primary.copy(alpha = 0.35f),
                                fontSize = 24.sp,
                                fontWeight = FontWeight.Medium,
                            )
                            val amountStyle = baseStyle.copy(fontSize = 56.sp, fontWeight = FontWeight.Bold)
                            Text(
                                owner,
                                style = baseStyle.copy(color = MaterialTheme.colors.primary.copy(alpha = 0.75f)),
                            )
                            // Box stacks its children. The faded two-decimal value is drawn first
                            // and the raw typed text is drawn over it in full colour, so "12.5"
                            // shows over a faded "12.50".
                            Box(modifier = Modifier.padding(horizontal = 4.dp)) {
                                if (amountText.isEmpty()) {
                                    // With nothing typed, only the faded "0.00" placeholder
                                    // appears.
                                    Text("0.00", style = amountStyle)
                                } else {
                                    // Faded formatted amount behind the digits typed so far.
                                    Text("%.2f".format(TextFormatUtils.parseAmount(amountText)), style = amountStyle)
                                    Text(
                                        amountText.ifEmpty { "0" },
                                        style = amountStyle.copy(color = MaterialTheme.colors.primary),
                                    )
                                }
                            }
                        }
                        // The surcharge line needs both a positive rate and typed text that parses
                        // as a Float. A rate of 0.05 with "100" typed shows (1 + 0.05) × 100 =
                        // 105.
                        paymentType.aditionalInformation?.surcharge?.takeIf { it > 0f }?.let { rate ->
                            amountText.toFloatOrNull()?.let { value ->
                                Text(
                                    "Monto con recargo: $currencySymbol " +
                                        TextFormatUtils.formatMoneyFloat((1 + rate) * value),
                                )
                            }
                        }
                    }
                }
            }
        }
        if (!ComposeUtils.isContactlessPayment(paymentType)) {
            // Quick amount chips are shown only for the payment type whose code is "efectivo". A
            // chip replaces the typed amount instead of adding to it.
            if (paymentType.paymentType.code == "efectivo") {
                quickAmountChips(onAmount = { amountText = it }, current = currencySymbol)
            }
            // The on-screen keypad is hidden while the soft keyboard is open, so the two inputs
            // never appear together. The keypad's value replaces amountText completely.
            if (label == ImagePickerSession.Closed) {
                NumericKeypad(
                    modifier = Modifier.padding(horizontal = 12.dp),
                    onValueChange = { amountText = it },
                )
            }
            // This remember is keyed on amount. isRegistered is the value captured when it was
            // created, and only amountText is tracked as state.
            val canSubmit by remember(amount) {
                // An unregistered payment cannot be submitted until some amount is typed. A
                // registered one can be submitted with the amount left empty.
                derivedStateOf { isRegistered || amountText.isNotEmpty() }
            }
            Button(
                onClick = {
                    onPaymentSubmit(
                        paymentType.copy(
                            total = amountText.toFloatOrNull() ?: 0f,
                            bankAccount = selectedBankAccount,
                            numberOperation = numberOperation,
                            urlVoucher = urlVoucher,
                        )
                    )
                },
                modifier = Modifier.padding(horizontal = 12.dp).fillMaxWidth(),
                enabled = canSubmit,
            ) {
                // The Edit icon marks a change to a registered payment, and Check marks a new one.
                Icon(if (isRegistered) Icons.Default.Edit else Icons.Default.Check, contentDescription = null)
            }
        }
    }
}
