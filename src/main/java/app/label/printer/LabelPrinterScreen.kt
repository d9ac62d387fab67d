package app.label.printer

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.OutlinedButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.maps.PairedPrinterSelector
import app.maps.PrinterDevice

/**
 * CreateLabelPrinterActivity's screen (CreateLabelScreenLambda kind 0): the paired printer, the product's codes and
 * the number of labels. [onPrint] is PrinterDialogHandler (address, inner id, product id, quantity);
 * [withPermission] is PrinterPermissionHandler, which runs its action once the Bluetooth permissions are granted.
 */
object LabelPrinterScreen {

    @JvmStatic
    @Composable
    fun PrinterSelector(onPrint: (String, Long, Long, Int) -> Unit, withPermission: (() -> Unit) -> Any?) {
        var printer by remember { mutableStateOf<PrinterDevice?>(null) }
        var showPrinters by remember { mutableStateOf(false) }
        var innerId by remember { mutableStateOf("") }
        var productId by remember { mutableStateOf("") }
        var quantity by remember { mutableStateOf("1") }
        Scaffold(topBar = { TopAppBar(title = { Text("Imprimir etiqueta") }) }) { padding ->
            Column(Modifier.padding(padding).padding(16.dp)) {
                OutlinedButton(onClick = { withPermission { showPrinters = true } }, modifier = Modifier.fillMaxWidth()) {
                    Text(printer?.let { it.name.ifEmpty { it.address } } ?: "Seleccionar impresora")
                }
                if (showPrinters) {
                    PairedPrinterSelector({ device: Any? ->
                        printer = device as PrinterDevice
                        showPrinters = false
                    }, currentComposer, 0)
                }
                val numbers = KeyboardOptions(keyboardType = KeyboardType.Number)
                OutlinedTextField(innerId, { innerId = it }, Modifier.fillMaxWidth(), label = { Text("Código interno") }, keyboardOptions = numbers)
                OutlinedTextField(productId, { productId = it }, Modifier.fillMaxWidth(), label = { Text("Código de producto") }, keyboardOptions = numbers)
                OutlinedTextField(quantity, { quantity = it }, Modifier.fillMaxWidth(), label = { Text("Cantidad") }, keyboardOptions = numbers)
                val inner = innerId.toLongOrNull()
                val product = productId.toLongOrNull()
                val count = quantity.toIntOrNull()
                Button(
                    onClick = { onPrint(printer!!.address, inner!!, product!!, count!!) },
                    enabled = printer != null && inner != null && product != null && count != null && count > 0,
                    modifier = Modifier.fillMaxWidth().padding(top = 16.dp)
                ) { Text("Imprimir") }
            }
        }
    }
}
