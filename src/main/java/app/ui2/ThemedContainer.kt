package app.ui2

import androidx.compose.runtime.Composable
import app.binding.adapters.ReceiptHelper

/** The app's Material theme around content (the dialogs' Compose screens). */
@Composable
fun ThemedContainer(content: @Composable () -> Unit) {
    ReceiptHelper.ThemedContainer(content)
}
