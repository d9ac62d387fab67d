package app.changecost

import androidx.compose.runtime.Composable
import F.z0_2
import androidx.compose.material.Text

/** Etiqueta del botón Cambiar costo. */
@Composable
fun app.changecost.ChangeCostButtonContent() {
    // The label is a fixed string, not read from string resources.
    Text("Cambiar costo")
}
