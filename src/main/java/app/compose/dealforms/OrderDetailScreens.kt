/*
 * Shows one order's details in Compose and drives the flow for taking that order. PickingContent
 * loads the order through the view model for the given orderId and shows an error, loading or
 * success view. On success it passes the entity to OrderDetailContent, which lays out the sections
 * using SectionTitle and ProductRow. Pressing submit opens a confirmation dialog, and accepting it
 * runs takeOrder behind a spinner, then hides the optional sheet and calls onOrderTaken. Two local
 * flags, loading and dialog, control which of these views is composed.
 */
@file:JvmName("OrderDetailScreens")

package app.compose.dealforms

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Print
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dorsaren.makipos.app.picking.detail.AltaZaDetailActivity
import com.dorsaren.makipos.data.entity.OrderEntity
import app.flow.errorMessage
import app.flow.formatQuantity
import app.altaza.AltaZaDetailViewModel
import app.model.ErrorState
import app.model.LoadingState
import app.model.SuccessState
import app.storage.PrefsStore
import app.inventory.compose.InventoryComposables
import app.compose.components.ItemText
import app.inventory.compose.InventoryComposables.Companion.LoadingBox as LoadingDialog
import kotlinx.coroutines.launch

/**
 * Builds a header with a print icon and a back arrow that appears only under the activity, then a
 * scrolling body of sections. The submit button appears when pick state is 1, or when it is 2 and
 * the picking employee id equals the session id. The two button blocks differ only in the activity
 * check, so at most one of them is ever drawn.
 */
@Composable
fun OrderDetailContent(order: OrderEntity, onSubmit: () -> Unit, onPrintPressed: () -> Unit) {
    val context = LocalContext.current
    // This is non-null only when hosted directly by AltaZaDetailActivity. It decides whether
    // the back arrow is shown and where the submit button is placed.
    val pickingDetailActivity = context as? AltaZaDetailActivity
    // Read once and kept across recompositions, so a session change while the screen is open is
    // not seen here; if the session is null, the state-2 check compares against null.
    val userSession = remember { PrefsStore.getUserSession() }
    
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
    ) {
        Row(modifier = Modifier.fillMaxWidth()) {
            if (pickingDetailActivity != null) {
                IconButton(onClick = { pickingDetailActivity.finish() }) {
                    Icon(Icons.Filled.ArrowBack, contentDescription = null)
                }
            }
            Text("DETALLE ${order.documentNumber}", style = MaterialTheme.typography.h6, modifier = Modifier.padding(vertical = 8.dp))
            // The weighted spacer takes the free width, which pushes the print icon to the right
            // edge after the title.
            Spacer(Modifier.weight(1f))
            IconButton(onClick = onPrintPressed) {
                Icon(Icons.Filled.Print, contentDescription = null)
            }
        }
        Divider()

        // Only this inner column scrolls, so the header row above it and the activity-hosted
        // button below it stay fixed.
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            // The whole employee block, including its closing divider, is skipped when the order
            // has no employee; a missing email is shown as empty text.
            order.employee?.let { employee ->
                SectionTitle("Empleado responsable")
                ItemText("Nombre:") { Text(employee.name) }
                Spacer(modifier = Modifier.height(4.dp))
                ItemText("Nro. Doc:") { Text(employee.documentNumber) }
                Spacer(modifier = Modifier.height(4.dp))
                ItemText("Email:") { Text(employee.email.orEmpty()) }
                Spacer(modifier = Modifier.height(4.dp))
                Divider()
            }
            SectionTitle("Datos del cliente")
            ItemText("Nombre") { Text(order.customer.fullName) }
            Spacer(modifier = Modifier.height(4.dp))
            ItemText("Nro de doc:") { Text(order.customer.documentId) }
            // The address row and its leading spacer appear only when an address exists; a null
            // first line shows as empty text.
            if (order.customerAddress != null) {
                Spacer(modifier = Modifier.height(4.dp))
                ItemText("Direccion:", Alignment.CenterVertically) { Text(order.customerAddress.addressLine1.orEmpty()) }
            }
            Spacer(modifier = Modifier.height(4.dp))
            Divider()
            SectionTitle("Datos del almacen")
            ItemText("Almacen") { Text(order.warehouseName) }
            Spacer(modifier = Modifier.height(4.dp))
            ItemText("Dir. Almacen:") { Text(order.warehouseAddress) }
            Spacer(modifier = Modifier.height(4.dp))
            Divider()
            SectionTitle("Datos adicionales")
            ItemText("Comentario:") { Text(order.comments) }
            Spacer(modifier = Modifier.height(4.dp))
            // The related-document row is shown only for a non-empty value, but the spacer after
            // it is always added.
            if (!order.documentNumberRelate.isNullOrEmpty()) {
                ItemText("Documento relacionando", Alignment.CenterVertically) { Text(order.documentNumberRelate) }
            }
            Spacer(modifier = Modifier.height(4.dp))
            Divider()
            SectionTitle("Productos (${order.details.size})")
            // A row is drawn for each detail line. The unit falls back to "Unidad". The warehouse
            // caption appears only when the line's warehouse differs from the order's, for example
            // order warehouse 3 and line warehouse 5 named B gives "Almacen: B".
            order.details.forEach { detail ->
                ProductRow(
                    name = detail.productName,
                    code = detail.productCode,
                    unit = detail.unitName ?: "Unidad",
                    quantity = detail.quantity,
                    warehouseName = if (detail.warehouseId == order.warehouseId) null else "Almacen: ${detail.warehouseName}"
                )
            }
            // Used when not hosted by the activity, so the button sits at the end of the scrolled
            // content. For example, state 2 with picking employee 7 and session id 7 shows
            // "Entregar pedido", while session id 8 shows no button.
            if (pickingDetailActivity == null && (order.orderPickState == 1 || (order.orderPickState == 2 && order.additionalInfo.pickingEmployeeId == userSession?.id))) {
                Spacer(modifier = Modifier.height(16.dp))
                Button(onClick = onSubmit, modifier = Modifier.align(Alignment.CenterHorizontally)) {
                    Text(if (order.orderPickState == 1) "Tomar pedido" else "Entregar pedido")
                }
            }
        }
        // Used when hosted by the activity: the button sits outside the scroll area and stays
        // visible at the bottom.
        if (pickingDetailActivity != null && (order.orderPickState == 1 || (order.orderPickState == 2 && order.additionalInfo.pickingEmployeeId == userSession?.id))) {
            Spacer(modifier = Modifier.height(1.dp))
            Button(onClick = onSubmit, modifier = Modifier.align(Alignment.CenterHorizontally)) {
                Text(if (order.orderPickState == 1) "Tomar pedido" else "Entregar pedido")
            }
        }
    }
}

/**
 * Shows the order for orderId in one of three states. Submit asks for confirmation before running
 * takeOrder, and print passes the loaded entity to onPrint.
 */
@Composable
@OptIn(ExperimentalMaterialApi::class)
fun PickingContent(
    orderId: Int,
    sheetState: ModalBottomSheetState? = null,
    onOrderTaken: (() -> Unit)? = null,
    viewModel: AltaZaDetailViewModel = viewModel(),
    takeOrder: suspend () -> Unit,
    onPrint: (OrderEntity) -> Unit
)
{
    val coroutineScope = rememberCoroutineScope()
    // True from the moment the dialog is accepted until takeOrder returns; while true it replaces
    // all other content.
    val loading = remember { mutableStateOf(false) }
    // Set by the submit button and cleared by either dialog button or by a dismiss.
    val dialog = remember { mutableStateOf(false) }

    // While loading, only the progress indicator is shown
    if (loading.value) {
        Column(
            modifier = Modifier.fillMaxWidth().height(200.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            CircularProgressIndicator()
            Text("Cargando")
        }
        // Returning early means the LaunchedEffect below leaves composition. When loading ends it
        // enters composition again and calls loadOrder once more, which refreshes the order after
        // it has been taken.
        return
    }

    if (dialog.value) {
        // Accept closes the dialog first and only then shows the spinner and starts the coroutine.
        AlertDialog(
            onDismissRequest = { dialog.value = false },
            confirmButton = {
                TextButton(onClick = {
                    dialog.value = false
                    loading.value = true
                    coroutineScope.launch {
                        // The spinner stays up until takeOrder returns (it catches its own failures).
                        takeOrder()
                        loading.value = false
                        // hide suspends, so onOrderTaken runs only after the sheet has finished
                        // hiding; without a sheet it runs right after the spinner clears.
                        sheetState?.hide()
                        onOrderTaken?.invoke()
                    }
                }) {
                    Text("Aceptar")
                }
            },
            dismissButton = {
                TextButton(onClick = { dialog.value = false }) {
                    Text("Cancelar")
                }
            },
            title = { Text("Información") },
            text = { Text("Desea tomar el pedido seleccionado?") },
        )
    }
    
    // The success value is cast to OrderEntity both for display and for printing.
    when (val orderState = viewModel.orderState.value.order) {
        is ErrorState -> {
            // Retry reloads the same orderId through the view model.
            InventoryComposables.ErrorState(
                message = errorMessage(orderState.error),
                onRetryPressed = { viewModel.loadOrder(orderId) },
            )
        }
        
        LoadingState -> {
            LoadingDialog()
        }
        
        is SuccessState -> {
            // Submit only opens the confirmation dialog; takeOrder runs from the dialog's accept
            // button.
            OrderDetailContent(
                orderState.value as OrderEntity,
                { dialog.value = true },
                { onPrint(orderState.value as OrderEntity) }
            )
        }
    }

    // Keyed on orderId, so a new id triggers a new load; the first frame shows whatever state the
    // view model already holds.
    LaunchedEffect(orderId) {
        viewModel.loadOrder(orderId)
    }
}

/**
 * The left column is weighted to take the remaining width for the optional warehouse caption, the
 * name and the code. The right side shows the unit and the formatted quantity joined by a space.
 */
@Composable
fun ProductRow(name: String, code: String, unit: String, quantity: Float, warehouseName: String?) {
    Column {
        Row(
            modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 4.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                warehouseName?.let {
                    Text(text = it, style = MaterialTheme.typography.caption.copy(color = MaterialTheme.colors.primary))
                }
                Text(
                    text = name,
                    style = MaterialTheme.typography.body1,
                )
                Text(
                    text = code,
                    style = MaterialTheme.typography.caption,
                )
            }
            Spacer(Modifier.size(10.dp))
            // String.format uses the default locale.
            Text(
                text = String.format("%s %s", unit, quantity.formatQuantity()),
                style = MaterialTheme.typography.body1
            )
        }
        Divider()
    }
}

/**
 * Bold subtitle text with vertical padding, used as the header of each section in the detail body.
 */
@Composable
fun SectionTitle(title: String) {
    Text(title, style = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.Bold), modifier = Modifier.padding(vertical = 8.dp))
}
