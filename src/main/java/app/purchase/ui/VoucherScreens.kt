/*
 * These are Compose screens for showing a purchase voucher and printing it. printScreen is the
 * entry point: it gets the PurchaseDetailViewModel from the current ViewModelStoreOwner, collects
 * its uiState and looks up the main printer, then hands these to printContent. printContent puts
 * the ExpenseContentLambda bar on top and OrderScreenLambda below it. OrderScreenLambda chooses
 * the loading, error or document view from the ResultState, and CaseLambda builds the document
 * view. documentDetails, summaryTotals and infoRow are display helpers that take text that is
 * already formatted. Printing is left to the caller: its onPrintPressed receives a suspend
 * function that fetches the document again through ServiceRequestLambda, either on a tap or once
 * automatically for an auto printer.
 */
package app.purchase.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.common.CaseLambda
import app.expense.ui.ExpenseContentLambda
import app.flow.AppUtils
import androidx.compose.ui.platform.LocalContext
import androidx.activity.compose.rememberLauncherForActivityResult
import com.dorsaren.makipos.data.model.Printer
import androidx.compose.ui.graphics.Color
import ui.async.ResultState
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.TextButton
import androidx.compose.ui.Alignment
import com.dorsaren.makipos.app.ui.activity.CreatePrinterActivity
import com.dorsaren.makipos.data.rest.entity.response.PurchaseDocument

/* -------------------- SUB-COMPONENTES -------------------- */
@Composable
fun showImageGallery(urls: List<String>, onShowImage: (String) -> Unit) {
    // Each URL is shown as its file name, with 8 dp between items. A tap sends the full URL to
    // onShowImage, not the shortened name.
    DropdownFieldCompact(modifier = Modifier.padding(8.dp), items = urls, horizontalArrangement = Arrangement.spacedBy(8.dp), onItemClick = { url ->
        onShowImage(url)
    })
}

/**
 * The JVM name differs from the Kotlin name, so Java code calls this VoucherHeader. Amounts arrive
 * as text and are shown unformatted after the currency: currency "S/" and total "118.00" give "S/
 * 118.00".
 */
@JvmName("VoucherHeader")
@Composable
fun summaryTotals(
    total: String,
    igv: String,
    subTotal: String,
    currency: String,
) {
    Column(modifier = Modifier.fillMaxWidth(1f)) {
        Row {
            Text("Sub Total:", modifier = Modifier.weight(1f))
            Text("$currency $subTotal")
        }
        Spacer(modifier = Modifier.height(8.dp))
        Row {
            Text("IGV:", modifier = Modifier.weight(1f))
            Text("$currency $igv")
        }
        // Only the total row has vertical padding and the primary-coloured h6 style, which sets it
        // apart from the sub total and IGV rows.
        Row(modifier = Modifier.padding(vertical = 20.dp)) {
            Text("Total:", modifier = Modifier.weight(1f))
            Text("$currency $total", style = MaterialTheme.typography.h6.copy(color = MaterialTheme.colors.primary))
        }
    }
}

/* -------------------- PANTALLA PRINCIPAL -------------------- */
@Composable
fun printScreen(printAction: () -> Unit, onPrintPressed: (suspend () -> Any?) -> Unit, enabled: Boolean) {
    // The owner is resolved by hand. A screen hosted without a ViewModelStoreOwner fails here with
    // this message.
    val owner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // Owners that provide a default factory also supply their creation extras; any other owner
    // gets the empty set.
    val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    // With a null key and a null factory, the owner's store returns the same instance on every
    // recomposition, so the screen and the print lambdas share one view model.
    val viewModel: PurchaseDetailViewModel = viewModel(PurchaseDetailViewModel::class.java, owner, null, null, extras)
    // Each new ResultState emitted by uiState recomposes the screen.
    val state = viewModel.uiState.collectAsState()
    // The printer is looked up once when the screen enters composition and kept across
    // recompositions. A null result turns the enabled flag off and suppresses automatic printing.
    val printer = remember { AppUtils.findMainPrinter(true) }

    // The activity result is ignored. Returning from the printer settings does not look the
    // printer up again, because the remembered value has no key.
    val printerSelectionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    val context = LocalContext.current

    // The positional printAction and printer flag fill the third and fifth parameters.
    // onPrintPressed is wrapped so the caller gets a suspend function that fetches the document by
    // the view model's documentId each time it runs.
    printContent(
        data = state.value,
        onRefresh = viewModel::refresh,
        printAction,
        onPrintPressed = {
            onPrintPressed { ServiceRequestLambda(viewModel) }
        },
        printer != null,
        onSelect = { printerSelectionLauncher.launch(Intent(context, CreatePrinterActivity::class.java).putExtra("PRINTER", it)) },
    )

    // Impresión automática si la impresora configurada lo permite
    if (enabled && printer != null && printer.isAutoPrinter) {
        // Keyed on Unit, the effect runs once while the condition holds, and recompositions do not
        // restart it. If enabled turns false and then true again, the effect leaves composition,
        // re-enters it and prints again.
        LaunchedEffect(Unit) {
            onPrintPressed { ServiceRequestLambda(viewModel) }
        }
    }
}

/**
 * ExpenseContentLambda's result, given the constant 1 and the print callbacks, is cast to a
 * composable function and invoked at once as the top bar. The cast throws at runtime if it returns
 * any other type.
 */
@JvmName("VoucherContent")
@Composable
fun printContent(data: ResultState<*>, onRefresh: () -> Unit, printAction: () -> Unit, onPrintPressed: () -> Unit, enabled: Boolean, onSelect: (Printer) -> Unit) {
    Scaffold(topBar = {
        (ExpenseContentLambda(
            1, printAction,
            onPrintPressed,
            enabled,
        ) as @Composable () -> Unit)()
    }, content = {
        OrderScreenLambda(data, onSelect, onRefresh)
    })
}

/**
 * The texts are grey through LocalTextStyle, so CustomerItemAdapter's Text calls pick up the
 * colour without a style argument. They appear in the order label, value, detail, note, extra.
 */
@Composable
fun infoRow(label: String, value: String, detail: String, extra: String, note: String) {
    Row(
        modifier = Modifier.padding(vertical = 2.dp)
    ) {
        CompositionLocalProvider(
            LocalTextStyle provides LocalTextStyle.current.copy(
                color = Color.Gray
            )
        ) {
            CustomerItemAdapter(
                label, value, detail, note, extra,
            )
        }
    }
}

/**
 * Java code calls this VoucherDetails. Each field is a grey caption followed by its value, with 8
 * dp between fields.
 */
@JvmName("VoucherDetails")
@Composable
fun documentDetails(
    documentNumber: String,
    supplier: String,
    documentType: String,
    date: String,
    warehouse: String,
    comment: String,
    payment: String,
    attachments: List<String>?,
    onShowImage: (String) -> Unit = {},
) {
    // Captions use the ambient style recoloured grey, while values keep the ambient style
    // unchanged.
    val style = LocalTextStyle.current.copy(color = Color.Gray)

    Column(modifier = Modifier.fillMaxWidth(1f)) {
        Text("Número de documento", style = style); Text(documentNumber)
        Spacer(modifier = Modifier.height(8.dp))
        Text("Proveedor", style = style); Text(supplier)
        Spacer(modifier = Modifier.height(8.dp))
        Text("Tipo de comprobante", style = style); Text(documentType)
        Spacer(modifier = Modifier.height(8.dp))
        Text("Fecha de operacion", style = style); Text(date)
        Spacer(modifier = Modifier.height(8.dp))
        Text("Almacen", style = style); Text(warehouse)
        Spacer(modifier = Modifier.height(8.dp))
        Text("Comentario", style = style); Text(comment)
        Spacer(modifier = Modifier.height(8.dp))
        Text("Pago", style = style); Text(payment)
        // A null list leaves out the attachments section. An empty list still shows the caption,
        // followed by an empty gallery.
        attachments?.let {
            Spacer(Modifier.height(8.dp))
            Text("Archivos adjuntos", style = style)
            showImageGallery(it, onShowImage)
        }
    }
}

/**
 * Body of the voucher screen: a progress while the document loads, the error with a retry, or the
 * document laid out as CaseLambda kind 13 lists it (details, products, totals). [onSelect] opens a
 * printer's settings.
 */
@Composable
private fun OrderScreenLambda(data: ResultState<*>, onSelect: (Printer) -> Unit, onRefresh: () -> Unit) {
    // The cast is unchecked: non-null data that is not a PurchaseDocument throws here. Null data
    // falls through to the error or progress branch.
    val document = data.data as PurchaseDocument?
    when {
        // The document branch is checked first, so a loaded document is shown even when an error
        // is also set.
        document != null -> LazyColumn(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            // CaseLambda returns a function that is invoked on the list scope to add the items.
            // The string callback passed to it does nothing.
            CaseLambda(13, document, { _: String -> }).invoke(this)
        }
        data.error != null -> Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            // The error's message is shown, or the fixed text when the message is null.
            Text(data.error?.message ?: "No se pudo cargar el comprobante")
            // Retry calls the view model's refresh. The screen shows whatever state uiState emits
            // afterwards.
            TextButton(onClick = onRefresh) { Text("Reintentar") }
        }
        else -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
}

/** The attachments of a document in one row; a tap passes the file's URL on. */
@Composable
private fun DropdownFieldCompact(modifier: Modifier, items: List<String>, horizontalArrangement: Arrangement.Horizontal, onItemClick: (String) -> Unit) {
    LazyRow(modifier = modifier, horizontalArrangement = horizontalArrangement) {
        // Each item shows only the text after the last '/', so "files/a.pdf" shows "a.pdf". A URL
        // without '/' is shown whole.
        items(items) { url ->
            Text(url.substringAfterLast('/'), color = MaterialTheme.colors.primary, modifier = Modifier.clickable { onItemClick(url) })
        }
    }
}

/** One line of texts in the ambient style: the label takes the free width. */
@Composable
private fun CustomerItemAdapter(label: String, value: String, detail: String, note: String, extra: String) {
    // The label gets 40% of the available width. The other texts follow at their natural widths,
    // and every one except value starts with a space.
    Text(label, modifier = Modifier.fillMaxWidth(0.4f))
    Text(value)
    Text(" $detail")
    Text(" $note")
    Text(" $extra")
}
