/*
 * Draws the payment screen's app bar from the ui state and the event holder; the caller's enabled
 * flag gates only the back button, while the title always shows.
 */
package app.checkout

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import app.sales3.PaymentUiState
import app.ui.payment2.PaymentEvent

/** The payment screen's top bar (DetailContent kind 1): the sale document's type and a back button. */
@Composable
fun PaymentTopBar(uiState: PaymentUiState, events: PaymentEvent, enabled: Boolean) {
    TopAppBar(
        title = { Text(uiState.saleTypeDocument.documentType.name) },
        navigationIcon = {
            IconButton(onClick = events.onBackPressed, enabled = enabled) {
                // contentDescription is null, so accessibility services get no label for the back
                // icon.
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        }
    )
}
