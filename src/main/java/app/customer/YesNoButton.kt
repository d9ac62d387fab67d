package app.customer

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A full-width button with the given label; the form passes enabled only once its answer can be
 * sent. ScreenHelpers.YesNoButton is its Java entry point (supplier ToggleLambda restarts it).
 */
@Composable
fun YesNoButton(label: String, onClick: () -> Unit, enabled: Boolean) {
    Button(onClick = onClick, enabled = enabled, modifier = Modifier.fillMaxWidth()) {
        Text(text = label)
    }
}
