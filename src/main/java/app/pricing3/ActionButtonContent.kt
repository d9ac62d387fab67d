package app.pricing3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircle

class ActionButtonContent(
    private val index: Int
    ) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // Indices 0 to 5 pick fixed labels; any other value, negative ones included, falls back to
        // "Editar".
        when (index) {
            0 -> Text("Confirmar")
            1 -> Text("Eliminar")
            2 -> Text("Cancelar")
            3 -> Text("Guardar")
            4 -> Text("Guardar")
            5 -> {
                Text(
                    text = "Agregar el precio al por mayor",
                    modifier = with(scope) {
                        // Weight 1 with fill makes the text take the row's leftover width, pushing
                        // the icon to the end.
                        Modifier.weight(
                            weight = 1f,
                            fill = true
                        )
                    }
                )
                Icon(
                    Icons.Filled.AddCircle,
                    ""
                )
            }
            else -> Text("Editar")
        }
    }

}
