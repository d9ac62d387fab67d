/*
 * Provides the "Cambiar costo" button label both as a plain composable and as a RowScope content
 * function object that renders that composable.
 */
package app.changecost

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer

/** Etiqueta del botón Cambiar costo. */
@Composable
fun ChangeCostButtonContent() {
    Text("Cambiar costo")
}

/** Contenido (RowScope) del botón que ChangeCostComposables.costContentLambda envuelve. */
object ChangeCostButtonContent : Function3<RowScope, Composer, Int, Unit> {
    /**
     * The scope and the incoming changed value are unused; the label lambda runs with this
     * composer and a changed value of 0.
     */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { ChangeCostButtonContent() }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
