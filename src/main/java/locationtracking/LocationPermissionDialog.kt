package locationtracking

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable

/**
 * Asks for what location tracking still lacks: fine location first, then location all the time
 * (background). Permitir asks for it, Cerrar closes the screen, and dismissing the dialog hides it.
 */
@Composable
fun LocationPermissionDialog(
    onClose: () -> Unit,
    onRequestPermissions: () -> Unit,
    onDismiss: () -> Unit,
    fineGranted: Boolean,
    backgroundGranted: Boolean
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Permiso de ubicaci\u00f3n") },
        text = {
            Text(
                if (!fineGranted) {
                    "Para registrar tus entregas se necesita acceso a tu ubicaci\u00f3n."
                } else if (!backgroundGranted) {
                    "Para registrar tus entregas se necesita acceso a tu ubicaci\u00f3n todo el tiempo."
                } else {
                    "Activa la ubicaci\u00f3n del dispositivo para registrar tus entregas."
                }
            )
        },
        confirmButton = { TextButton(onClick = onRequestPermissions) { Text("Permitir") } },
        dismissButton = { TextButton(onClick = onClose) { Text("Cerrar") } }
    )
}
