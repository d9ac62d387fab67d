package app.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.runtime.Composable

/** Shared composable slots. */
object CommonLambdas {

    /** The content of the "Rutas" bar's action button (app.purchase.ui.TopAppBarSlot 1). */
    @JvmField
    val actionIcon: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.DateRange, contentDescription = null)
    }
}
