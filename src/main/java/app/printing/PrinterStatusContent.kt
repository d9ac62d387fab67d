/*
 * Compose content for the printer screen and its toolbar action. PrinterStatusContent centres a
 * column that, with no printer configured, shows a notice and a Configurar button calling onClick.
 * Otherwise it shows one line for the current print state: waiting (null), loading, success or
 * error. PrinterStatusAnimated merges onClick and onDismiss into one remembered
 * SelectionActionLambda used by an icon button.
 */
package app.printing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.address.ui.SelectionActionIcon
import app.address.ui.SelectionActionLambda
import app.flow.errorMessage
import ui.async.AsyncData
import ui.async.AsyncError
import ui.async.AsyncLoading
import ui.async.ResultState

@Composable
fun PrinterStatusContent(
    padding: PaddingValues,
    printerConfigured: Boolean,
    onClick: () -> Unit,
    printState: ResultState<*>?
) {
    // Centred on both axes, so the status text sits in the middle of the area left after the
    // padding.
    Column(
        modifier = Modifier.padding(padding).fillMaxSize().fillMaxHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (printerConfigured) {
            // Widths are capped at 300 dp so long error messages wrap instead of spanning the
            // screen.
            Box(
                modifier = Modifier.widthIn(max = 300.dp)
            ) {
                // Null means no sale document has arrived yet; the error case embeds the
                // throwable's text from toErrorText in parentheses.
                when (printState) {
                    is AsyncData -> Text(
                        "Impresion Exitosa"
                    )

                    is AsyncError -> Text(
                        "Ha ocurrido un error: (${printState.throwable.toErrorText()})",
                        textAlign = TextAlign.Center
                    )

                    is AsyncLoading -> Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Spinner and label sit side by side, 8 dp apart and vertically centred.
                        CircularProgressIndicator()
                        Text(
                            "Recepcionado peticion de impresion",
                        )
                    }

                    null -> Text(
                        "En espera de documento de venta...",
                    )
                }
            }
        } else {
            Text(
                "No se tiene ninguna impresora configurada",
                modifier = Modifier.widthIn(max = 300.dp),
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )
            // Calls onClick; the caller decides how printer configuration starts.
            Button(onClick, modifier = Modifier.padding(top = 10.dp)) {
                Text("Configurar")
            }
        }
    }
}

@Composable
fun PrinterStatusAnimated(
    enabled: Boolean,
    onClick: () -> Unit,
    onDismiss: (Any?) -> Unit
) {
    // Keyed on both callbacks, so a new wrapper is built only when either changes, and
    // recompositions with the same lambdas reuse the old one.
    val onClickDismiss = remember(onClick, onDismiss) { SelectionActionLambda(onClick, onDismiss) }
    // When enabled is false the button ignores clicks, and SelectionActionIcon receives the same
    // flag.
    IconButton(onClick = onClickDismiss, enabled = enabled) {
        SelectionActionIcon(enabled)
    }
}

/** The text shown for a failed print (the server's message when it sends one). */
private fun Throwable.toErrorText(): String = errorMessage(this)
