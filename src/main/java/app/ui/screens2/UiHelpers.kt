package app.ui.screens2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorsaren.makipos.data.model.EmployeeFingerprintRealm
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Rows of the employee screens called as UiHelpers.X from Java. Here: one registered fingerprint.
 */
object UiHelpers {

    /** The employee's fingerprint number [index] (from 1 on screen), when it was registered and whether it is active. */
    @JvmStatic
    @Composable
    fun FingerprintItem(modifier: Modifier, onClick: () -> Unit, item: EmployeeFingerprintRealm, index: Int) {
        Card(modifier = modifier.padding(vertical = 4.dp).clickable { onClick() }, elevation = 2.dp) {
            Column(Modifier.padding(16.dp)) {
                Text("Huella ${index + 1}", style = MaterialTheme.typography.subtitle1)
                Text(
                    SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(item.createdAt),
                    style = MaterialTheme.typography.caption
                )
                if (!item.flagActive) {
                    Text("Inactiva", color = MaterialTheme.colors.error, style = MaterialTheme.typography.caption)
                }
            }
        }
    }
}
