/*
 * Provides the two button labels of the returns screen as row content; Return fills the submit
 * button of the return section.
 */
package app.returns2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object ReturnButtons {
    val Return: @Composable RowScope.() -> Unit = {
        Text("Devolver")
    }

    val BackToOrderDetail: @Composable RowScope.() -> Unit = {
        Text("Volver a detalle de pedido")
    }
}
