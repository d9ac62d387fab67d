/*
 * Holds the three button labels of the fingerprint screen as row content, each only a Spanish
 * Text.
 */
package employee.fingerprint

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object FingerprintButtons {
    val DELETE: @Composable RowScope.() -> Unit = { Text("Eliminar") }
    val CANCEL: @Composable RowScope.() -> Unit = { Text("Cancelar") }
    val REGISTER: @Composable RowScope.() -> Unit = { Text("Registrar nueva huella") }
}
