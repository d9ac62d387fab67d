package app.attendance

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.flow.AppUtils

/** The fingerprint check-in's states (fingerprintScreenContent): centred text with an accept button that clears the result. */
@Composable
private fun StatusColumn(content: @Composable () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        content()
    }
}

/** The registration failed: the error's message. */
@Composable
fun AttendanceError(error: Throwable, onDismiss: () -> Unit) = StatusColumn {
    Text(AppUtils.errorMessage(error), textAlign = TextAlign.Center)
    Spacer(Modifier.height(16.dp))
    Button(onClick = onDismiss) { Text("Aceptar") }
}

/** An entry or exit was registered: the captured fingerprint, the employee and the message (type and time). */
@Composable
fun AttendanceRegistered(onDismiss: () -> Unit, bitmap: Bitmap?, employeeName: String, message: String) = StatusColumn {
    if (bitmap != null) {
        Image(bitmap.asImageBitmap(), contentDescription = null, modifier = Modifier.size(160.dp))
        Spacer(Modifier.height(16.dp))
    }
    Text(employeeName, style = MaterialTheme.typography.h6, textAlign = TextAlign.Center)
    Text(message, textAlign = TextAlign.Center)
    Spacer(Modifier.height(16.dp))
    Button(onClick = onDismiss) { Text("Aceptar") }
}

/** The reader could not be opened. */
@Composable
fun ScannerError(onDismiss: () -> Unit) = StatusColumn {
    Text("No se pudo conectar con el lector de huellas digitales", textAlign = TextAlign.Center)
    Spacer(Modifier.height(16.dp))
    Button(onClick = onDismiss) { Text("Aceptar") }
}

/** The reader's state: [text] while connecting (with a progress when [loading]), none once it waits for a finger. */
@Composable
fun ScannerStatus(text: String?, loading: Boolean = false) = StatusColumn {
    if (loading) {
        CircularProgressIndicator()
        Spacer(Modifier.height(16.dp))
    }
    Text(text ?: "Coloque su dedo en el lector", textAlign = TextAlign.Center)
}
