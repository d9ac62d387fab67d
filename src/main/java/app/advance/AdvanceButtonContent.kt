/*
 * Supplies the save button's row content as a plain Function3 that takes the composer.
 */
package app.advance

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The save button's text of the supplier advance screen (AdvanceComposables.commentComposable).
 */
object AdvanceButtonContent : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Text("Guardar") }
        // The composable lambda is called by hand with the given composer and a changed value of
        // 0; the scope and changed arguments go unused.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
