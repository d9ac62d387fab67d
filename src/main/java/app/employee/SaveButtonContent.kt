/*
 * Draws the save button's label "Guardar" as a composable lambda, unless nothing changed and the
 * composer can skip this group.
 */
package app.employee

import app.compose.material.TextCalls
import androidx.compose.foundation.layout.RowScope as ButtonScope
import androidx.compose.runtime.Composer

/**
 * Content of the save button.
 */
internal object SaveButtonContent : Function3<ButtonScope, Composer, Int, Unit> {
  override operator fun invoke(buttonScope: ButtonScope, composer: Composer, changed: Int) {
    // The group is skipped only when the changed bits equal 16 and the composer is skipping;
    // otherwise the text is emitted again.
    if ((changed and 0x11) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      TextCalls.show(
        "Guardar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
        composer, 6, 0, 131070
      )
    }
  }
}
