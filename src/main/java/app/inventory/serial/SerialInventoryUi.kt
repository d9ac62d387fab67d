/*
 * Builds the serial count screen in Compose and turns its view model's states into feedback.
 * SerialInventoryUi draws the screen's pieces: the series entry dialog, the send sheet, the top
 * bar and the product list. Each piece turns a click into a call on SerialInventoryViewModel or
 * into a callback its caller supplies. SerialInventoryEffects holds the steps run from effects:
 * each add, send or delete state becomes a vibration, a scroll or a snackbar; the send sheet opens
 * only once something was counted; and the success card closes the screen after a delay. The list
 * arrives as untyped values and is cast to InventoryProcessDetail and InventorySubItems wherever
 * an item is drawn or deleted.
 */
package app.inventory.serial

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import android.content.Intent
import app.flow.AppUtils
import app.inventory.compose.InventoryComposables
import com.dorsaren.makipos.data.entity.SeriesDocument
import com.dorsaren.makipos.data.model.InventoryProcessDetail
import com.dorsaren.makipos.data.model.InventorySubItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** The serial count screen's parts (InventoryComposables.SerialInventoryScreen / SerialInventoryContent). */
@OptIn(ExperimentalMaterialApi::class)
object SerialInventoryUi {
    /**
     * The success card puts a check icon in the theme's primary color, centered above the sent
     * heading.
     */
    val successCardContent: @Composable () -> Unit = {
        Column(Modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(Icons.Filled.Check, null, tint = MaterialTheme.colors.primary)
            Text("Inventario enviado", style = MaterialTheme.typography.h6)
        }
    }
    /**
     * These are held as object-level values, so every call site gets the same lambda instance.
     */
    val snackbarHost: @Composable (SnackbarHostState) -> Unit = { SnackbarHost(it) }
    val submitLabel: @Composable RowScope.() -> Unit = { Text("Enviar inventario") }

    /** The typed series: a field (text or number keyboard, switched by the key button) and its add button. */
    @Composable
    fun SerialInputContent(
        onSubmit: (String) -> Unit,
        onDismissRequest: () -> Unit,
        isValid: State<Boolean>,
        focusRequester: FocusRequester,
        keyboardType: KeyboardType,
        serial: MutableState<String>,
        useTextKeyboard: MutableState<Boolean>
    ) {
        Surface(shape = MaterialTheme.shapes.medium) {
            Column(Modifier.padding(16.dp)) {
                Text("Ingresar serie", style = MaterialTheme.typography.h6)
                // Every keystroke goes straight into serial. The keyboard is whatever keyboardType
                // the caller passes; the edit icon only flips useTextKeyboard, and mapping that
                // flag to a keyboard type is left to the caller.
                OutlinedTextField(
                    value = serial.value,
                    onValueChange = { serial.value = it },
                    modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
                    trailingIcon = {
                        IconButton(onClick = { useTextKeyboard.value = !useTextKeyboard.value }) { Icon(Icons.Filled.Edit, null) }
                    }
                )
                Row(Modifier.fillMaxWidth().padding(top = 8.dp)) {
                    TextButton(onClick = onDismissRequest) { Text("Cancelar") }
                    // Add sends the trimmed text, so " AB12 " arrives as "AB12", and then closes
                    // the dialog. The button is enabled only while the caller's isValid state is
                    // true.
                    TextButton(onClick = {
                        onSubmit(serial.value.trim())
                        onDismissRequest()
                    }, enabled = isValid.value) { Text("Agregar") }
                }
            }
        }
    }

    /** The send confirmation of the bottom sheet. */
    @Composable
    fun SheetContent(viewModel: SerialInventoryViewModel) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text("Enviar inventario", style = MaterialTheme.typography.h6)
            // This counts product entries, not series: two products with five series between them
            // read as 2.
            Text("Se enviar\u00e1n ${viewModel.products.value.size} productos contados por serie.")
            // The button only calls submit on the view model; the outcome comes back through the
            // view model's states.
            Button(onClick = { viewModel.submit() }, modifier = Modifier.fillMaxWidth().padding(top = 16.dp), content = submitLabel)
        }
    }

    @Composable
    fun Body(
        viewModel: SerialInventoryViewModel,
        onSubmit: () -> Unit,
        context: Context,
        onBackPressed: () -> Unit,
        scaffoldState: ScaffoldState,
        onBarcodeScannerPressed: () -> Unit,
        onProductSearch: () -> Unit,
        listState: LazyListState,
        products: State<List<Any?>>,
        showSerialDialog: MutableState<Boolean>
    ) {
        // The delete callbacks cast the untyped item: a series is removed by its id and a product
        // by its code, and an item of any other class throws ClassCastException. The edit action
        // only sets showSerialDialog, which opens the series entry.
        InventoryComposables.SerialInventoryContent(
            onSubmitInventory = onSubmit,
            onDeleteSerie = { viewModel.deleteSerie((it as InventorySubItems).id) },
            onDeleteProduct = { viewModel.deleteProduct((it as InventoryProcessDetail).productCode) },
            onBackPressed = onBackPressed,
            products = products.value,
            scaffoldState = scaffoldState,
            onBarcodeScannerPressed = onBarcodeScannerPressed,
            onSearchPressed = { showSerialDialog.value = true },
            onProductSearch = onProductSearch,
            listState = listState
        )
    }

    @Composable
    fun TopBar(onBackPressed: () -> Unit, onBarcodeScannerPressed: () -> Unit, onSearchPressed: () -> Unit, onProductSearch: () -> Unit) {
        // There are three actions, in order: scan, type a series, and search for a product. Each
        // one only calls back.
        TopAppBar(
            title = { Text("Inventario por serie") },
            navigationIcon = { IconButton(onClick = onBackPressed) { Icon(Icons.Filled.ArrowBack, null) } },
            actions = {
                TextButton(onClick = onBarcodeScannerPressed) { Text("Escanear", color = MaterialTheme.colors.onPrimary) }
                IconButton(onClick = onSearchPressed) { Icon(Icons.Filled.Edit, null) }
                IconButton(onClick = onProductSearch) { Icon(Icons.Filled.Search, null) }
            }
        )
    }

    /** The counted products, each with its series (each removable), and the send button under them. */
    @Composable
    fun ProductList(
        padding: PaddingValues,
        products: List<Any?>,
        listState: LazyListState,
        onDeleteSerie: (Any?) -> Unit,
        onDeleteProduct: (Any?) -> Unit,
        onSubmitInventory: () -> Unit
    ) {
        Column(Modifier.fillMaxSize().padding(padding)) {
            // The list takes weight 1, so it fills the space above the send button and scrolls
            // without pushing the button off screen.
            LazyColumn(Modifier.weight(1f), state = listState) {
                items(products) { item ->
                    val detail = item as InventoryProcessDetail
                    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Column(Modifier.weight(1f)) {
                                Text(detail.productName ?: "----", style = MaterialTheme.typography.subtitle1)
                                // A missing code shows as empty text. Code "A1" with 3 series
                                // reads "A1  -  3 series"; with no code it reads "  -  3 series".
                                Text((detail.productCode ?: "") + "  -  " + detail.subItems.size + " series", style = MaterialTheme.typography.caption)
                            }
                            IconButton(onClick = { onDeleteProduct(detail) }) { Icon(Icons.Filled.Delete, null) }
                        }
                        detail.subItems.forEach { serie ->
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                // A series shows its location, or its id when the location is
                                // null.
                                Text(serie.location ?: serie.id.toString(), Modifier.weight(1f).padding(start = 16.dp))
                                IconButton(onClick = { onDeleteSerie(serie) }) { Icon(Icons.Filled.Delete, null) }
                            }
                        }
                    }
                    Divider()
                }
            }
            // An empty list shows no send button, and submit checks the same emptiness before
            // opening the sheet.
            if (products.isNotEmpty()) {
                Button(onClick = onSubmitInventory, modifier = Modifier.fillMaxWidth().padding(16.dp), content = submitLabel)
            }
        }
    }

    fun generateSaleDocument(document: SeriesDocument, onGenerateSaleDocument: (SeriesDocument, Any?) -> Unit) {
        // The second argument is always null here.
        onGenerateSaleDocument(document, null)
    }

    @Composable
    fun DocumentLabel(document: SeriesDocument) {
        // The label uses the name, then the code, then an empty text when both are null.
        Text(document.name ?: document.code ?: "")
    }
}

/** The serial count screen's effects: what each action's state shows, the send sheet and the closing overlay. */
@OptIn(ExperimentalMaterialApi::class)
object SerialInventoryEffects {

    /** The success card stays two seconds, then the screen closes. */
    suspend fun closeSuccessOverlay(onBack: State<() -> Unit>) {
        delay(2000)
        // The lambda is read from the State only after the wait, so a callback that was replaced
        // during the two seconds is the one that runs.
        onBack.value()
    }

    /** Opens the send sheet, once something was counted. */
    fun submit(scope: CoroutineScope, context: Context, products: State<List<Any?>>, sheetState: ModalBottomSheetState, viewModel: SerialInventoryViewModel) {
        // With nothing counted, only a toast shows and the sheet stays closed.
        if (products.value.isEmpty()) {
            Toast.makeText(context, "Agregue al menos un producto", Toast.LENGTH_SHORT).show()
            return
        }
        // show() suspends while the sheet animates, so it runs in a coroutine launched in the
        // caller's scope.
        scope.launch { sheetState.show() }
    }

    /** A series added: vibrate and show it on top; a failure vibrates as an error and says why. */
    suspend fun onAddProductState(
        scaffoldState: ScaffoldState,
        onVibrate: () -> Unit,
        listState: LazyListState,
        onVibrateError: () -> Unit,
        addProductState: State<SerialState?>
    ) {
        // Vibration runs first, before the two suspending calls. The list then scrolls to its
        // first item, where the new series is shown, and finally the snackbar appears.
        // showSnackbar suspends until the snackbar is dismissed. A null state, or any other state,
        // does nothing.
        when (val state = addProductState.value) {
            is SerialState.Success -> {
                onVibrate()
                listState.animateScrollToItem(0)
                scaffoldState.snackbarHostState.showSnackbar(state.message)
            }
            is SerialState.Failure -> {
                onVibrateError()
                scaffoldState.snackbarHostState.showSnackbar(AppUtils.errorMessage(state.error))
            }
            else -> {}
        }
    }

    suspend fun onSubmitState(scaffoldState: ScaffoldState, submitState: State<SerialState?>) {
        val state = submitState.value
        // Only a failure is reported here; a success or null state shows nothing from this method.
        if (state is SerialState.Failure) scaffoldState.snackbarHostState.showSnackbar(AppUtils.errorMessage(state.error))
    }

    suspend fun onDeleteState(onBackPressed: () -> Unit, scaffoldState: ScaffoldState, deleteState: State<SerialState?>, submitState: State<SerialState?>) {
        // A success shows the state's own message, and a failure shows the text that
        // AppUtils.errorMessage builds from its error. Any other state shows nothing.
        when (val state = deleteState.value) {
            is SerialState.Success -> scaffoldState.snackbarHostState.showSnackbar(state.message)
            is SerialState.Failure -> scaffoldState.snackbarHostState.showSnackbar(AppUtils.errorMessage(state.error))
            else -> {}
        }
    }

    /** On entering, the count is read again from what is stored. */
    fun onStart(viewModel: SerialInventoryViewModel, sheetState: ModalBottomSheetState, context: Context, scanLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>) {
        // Each call runs the view model's product load, so what the list shows comes from that
        // load rather than from what was on screen before.
        viewModel.loadProducts()
    }
}
