package app.flow2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.OutlinedButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.conversion.OnBoardingConversionState
import androidx.activity.compose.rememberLauncherForActivityResult
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions

/**
 * The unit conversion form (ConversionScreen's Scaffold content): the unit to convert (picked on the unit list
 * that [onAddUnit] opens), how many of it equal how many of the base unit, its price and its code (typed, or read
 * with the camera: the scanned text goes to [onOpenScanner]), and the save button.
 */
fun ScreenContent(
    onSubmit: () -> Unit,
    state: OnBoardingConversionState,
    onPriceChange: (String) -> Unit,
    onQuantityChange: (String) -> Unit,
    onQuantityToChange: (String) -> Unit,
    onAddUnit: () -> Any,
    onCodeChange: (String) -> Unit,
    onOpenScanner: (String) -> Unit
): @Composable (PaddingValues) -> Unit = { padding ->
    val scanner = rememberLauncherForActivityResult(ScanContract()) { result ->
        result.contents?.let(onOpenScanner)
    }
    val number = KeyboardOptions(keyboardType = KeyboardType.Decimal)
    Column(
        modifier = Modifier.padding(padding).padding(16.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        OutlinedButton(onClick = { onAddUnit() }, modifier = Modifier.fillMaxWidth()) {
            Text(state.unit?.name ?: "Seleccionar unidad")
        }
        // The base units (quantity, the factor that sales and transfers read) and the unit's equivalent count (quantityTo).
        OutlinedTextField(state.quantity, onQuantityChange, Modifier.fillMaxWidth(),
            label = { Text("Cantidad (${state.unitBase})") }, keyboardOptions = number, singleLine = true)
        OutlinedTextField(state.quantityTo, onQuantityToChange, Modifier.fillMaxWidth(),
            label = { Text("Cantidad equivalente") }, keyboardOptions = number, singleLine = true)
        OutlinedTextField(state.price, onPriceChange, Modifier.fillMaxWidth(),
            label = { Text("Precio") }, keyboardOptions = number, singleLine = true)
        OutlinedTextField(state.code, onCodeChange, Modifier.fillMaxWidth(),
            label = { Text("C\u00f3digo") }, singleLine = true,
            trailingIcon = { TextButton(onClick = { scanner.launch(ScanOptions()) }) { Text("Escanear") } })
        Button(onClick = onSubmit, modifier = Modifier.fillMaxWidth()) {
            Text(if (state.isNew) "Guardar" else "Actualizar")
        }
    }
}
