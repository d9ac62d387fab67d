package app.changecost

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope as z0_2
import androidx.compose.material.Text
import androidx.compose.runtime.Composer

/** Etiqueta del botón Cambiar costo. */
@Composable
fun ChangeCostButtonContent() {
    // The label is a fixed string, not read from string resources.
    Text("Cambiar costo")
}

/** Contenido (RowScope) del botón que ChangeCostComposables.costContentLambda envuelve. */
object ChangeCostButtonContent : Function3<z0_2, Composer, Int, Unit> {
    override fun invoke(scope: z0_2, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { ChangeCostButtonContent() }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
