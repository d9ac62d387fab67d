package customers

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** Pieces of the customer list (app.common.CaseLambda 28). */
object CustomerComposables {

    /** Shown instead of the rows when the list is empty. */
    @JvmField
    val emptyState: @Composable LazyItemScope.() -> Unit = {
        Text("No hay clientes", Modifier.fillMaxWidth().padding(24.dp), textAlign = TextAlign.Center)
    }
}
