/*
 * Holds fixed Spanish button labels as RowScope composable lambdas. Any button content slot that
 * takes a row scope can use them directly.
 */
package app.sales.filter

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object FilterButtonContent {

    val APPLY: @Composable RowScope.() -> Unit = {
        Text("Aplicar")
    }

    val CLEAR: @Composable RowScope.() -> Unit = {
        Text("Limpiar")
    }

    val RETRY: @Composable RowScope.() -> Unit = {
        Text("Reintentar")
    }
}
