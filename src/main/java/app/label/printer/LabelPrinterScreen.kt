/*
 * Builds a label-printer form whose state is all remembered: the device address and shown name,
 * the width and height texts, and a layout index from 0 to 2. The form is seeded once from the
 * first stored printer whose mode is LABEL. The printer button opens the paired-printer picker
 * only after the permission request succeeds, and a pick sets the address and name. Both action
 * buttons are enabled only when an address exists and both sizes parse as Long. They pass the same
 * state holders to DeferredAction, which reads the values at click time.
 */
package app.label.printer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.OutlinedButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RadioButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.flow.DeferredAction
import app.maps.PairedPrinterSelector
import app.maps.PrinterDevice
import app.printer.ui.ComposableCache
import app.storage.PrefsStore
import com.dorsaren.makipos.data.model.PrinterMode
import permission.PermissionRequester

/**
 * CreateLabelPrinterActivity's screen (CreateLabelScreenLambda kind 0): the paired printer, the label's width and
 * height in millimetres and its layout (ReceiptHelper.buildLabelBitmap's label type). "Probar" hands them to
 * [onPrint] (PrinterDialogHandler: address, width, height, layout) and "Guardar" keeps the label printer
 * (DeferredAction kinds 2 and 1); the kept printer fills the form when the screen opens again. [withPermission] is
 * PrinterPermissionHandler, whose request runs its action once the Bluetooth permissions are granted.
 */
object LabelPrinterScreen {

    @JvmStatic
    @Composable
    fun PrinterSelector(onPrint: (String, Long, Long, Int) -> Unit, withPermission: (() -> Unit) -> Any?) {
        val context = LocalContext.current
        // Read once while the screen stays composed, so a save does not reload the form. Only the
        // first LABEL printer is used.
        val saved = remember { PrefsStore.getPrinters().firstOrNull { it.mode == PrinterMode.LABEL } }
        // Stays null until a saved or picked device supplies it, and while null both actions stay
        // disabled.
        var address by remember { mutableStateOf(saved?.addressDevices) }
        // Only a pick sets this, so a reopened screen shows the saved address instead of a name.
        var deviceName by remember { mutableStateOf<String?>(null) }
        var showPrinters by remember { mutableStateOf(false) }
        // The holders are nullable in type but always start non-null, and Size and ready
        // dereference them with !!. A missing saved size gives empty text, which does not parse
        // and keeps the buttons disabled.
        val width = remember { mutableStateOf<TextFieldValue?>(TextFieldValue(saved?.labelWidth?.toString() ?: "")) }
        val height = remember { mutableStateOf<TextFieldValue?>(TextFieldValue(saved?.labelHeight?.toString() ?: "")) }
        // Without a saved printer the first layout, index 0, is selected.
        val layout = remember { mutableStateOf(saved?.labelModel ?: 0) }
        Scaffold(topBar = { TopAppBar(title = { ComposableCache._PRINTER_LABEL_LAMBDA(currentComposer, 6) }) }) { padding ->
            Column(Modifier.padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // withPermission's result is cast to PermissionRequester and launched. The picker
                // flag is set only inside the granted callback.
                OutlinedButton(
                    onClick = { (withPermission { showPrinters = true } as PermissionRequester).launch() },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    ComposableCache._SETTINGS_ENTRY_LAMBDA(this, currentComposer, 6)
                    // Shows the picked name first, then the address, then the placeholder.
                    Text(deviceName ?: address ?: "Seleccionar impresora", Modifier.padding(start = 8.dp))
                }
                if (showPrinters) {
                    // A device with an empty name is shown by its address. The pick also closes
                    // the picker.
                    PairedPrinterSelector({ device: Any? ->
                        address = (device as PrinterDevice).address
                        deviceName = device.name.ifEmpty { device.address }
                        showPrinters = false
                    }, currentComposer, 0)
                }
                Size(ComposableCache._WIDTH_LAMBDA, width, ComposableCache._ACTIVITY_DIALOG_LAMBDA)
                Size(ComposableCache._HEIGHT_LAMBDA, height, ComposableCache._MM_UNIT_LAMBDA)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Layout indexes 0 to 2 appear one-based, so index 0 reads "Modelo 1".
                    for (type in 0..2) {
                        Row(Modifier.clickable { layout.value = type }, verticalAlignment = Alignment.CenterVertically) {
                            // The radio's own click is null, so the surrounding row handles every
                            // tap.
                            RadioButton(layout.value == type, null)
                            Text("Modelo ${type + 1}")
                        }
                    }
                }
                // Both sizes are whole millimetres (DeferredAction reads them with toLong).
                val ready = address != null && width.value!!.text.toLongOrNull() != null && height.value!!.text.toLongOrNull() != null
                // For example, width "58" and height "40" with a device enable both buttons, while
                // "40.5" or an empty field disables both.
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Button(onClick = { DeferredAction(onPrint, address, width, height, layout, 2).invoke() }, Modifier.weight(1f), enabled = ready) {
                        ComposableCache._DIARY_LAMBDA(this, currentComposer, 6)
                    }
                    // address!! holds because the button is enabled only when ready, which needs a
                    // non-null address.
                    Button(onClick = { DeferredAction(address!!, context, width, height, layout).invoke() }, Modifier.weight(1f), enabled = ready) {
                        ComposableCache._NORMAL_LAMBDA(this, currentComposer, 6)
                    }
                }
            }
        }
    }

    /** One size of the label: its name, the millimetres typed and the unit. */
    @Composable
    private fun Size(name: ComposableLambda, value: MutableState<TextFieldValue?>, unit: ComposableLambda) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            name(currentComposer, 6)
            // Each edit replaces the whole TextFieldValue. The number keyboard is only a hint, so
            // other text can still be typed, and ready then rejects it.
            OutlinedTextField(
                value.value!!, { value.value = it }, Modifier.weight(1f).padding(horizontal = 8.dp), singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
            )
            unit(currentComposer, 6)
        }
    }
}
