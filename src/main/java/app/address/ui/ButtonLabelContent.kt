/*
 * Draws small composable contents chosen by an index. In a row scope it draws one of four fixed
 * button texts, or a text followed by a white add icon for any other index. In a lazy item scope
 * it draws the empty-products message whatever the index is. The companion holds one shared
 * instance per index from 0 to 5.
 */
package app.address.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.inventory.EmptyProductsMessage
import app.navigation2.UiComposables

class ButtonLabelContent(private val index: Int) {
    @Composable
    operator fun RowScope.invoke() {
        when (index) {
            0 -> Text("Continuar")
            1 -> Text("Cancelar")
            2 -> Text("Reintentar")
            4 -> Text("Aceptar")
            else -> {
                Text("Agregar Producto")
                Icon(
                    imageVector = UiComposables.getAddIcon(),
                    contentDescription = "Agregar productos",
                    tint = Color.White,
                )
            }
        }
    }

    /**
     * The index is not read here, so every instance shows the same message in a list item.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        EmptyProductsMessage()
    }

    companion object {
        val continueLabel = ButtonLabelContent(0)
        val cancelLabel = ButtonLabelContent(1)
        val retryLabel = ButtonLabelContent(2)
        val emptyProductsItem = ButtonLabelContent(3)
        val acceptLabel = ButtonLabelContent(4)
        val addProductLabel = ButtonLabelContent(5)
    }
}
