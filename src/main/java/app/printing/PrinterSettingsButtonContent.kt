package app.printing

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text

/** Contenido del botón de configuración de impresoras. */
val PrinterSettingsButtonContent: @Composable RowScope.() -> Unit = {
    Text("Ir a configuraciones de impresoras")
}
