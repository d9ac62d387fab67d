/*
 * Button content lambda that shows one fixed label chosen by variant. The companion holds one
 * shared instance per label, so callers pass these instances instead of constructing new ones.
 */
package app.ui.compose

import androidx.compose.foundation.layout.RowScope
import app.compose.material.TextCalls
import androidx.compose.runtime.Composer

/**
 * The variant is fixed at construction. It is the only state here, so an instance always renders
 * the same label.
 */
class TextButtonContent(val variant: Int) : Function3<RowScope, Composer, Int, Unit> {
   override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
      // The label is emitted when the change bits show a change or when the composer cannot skip.
      // Otherwise the group is skipped and the earlier text stays.
      if ((changed and 17) != 16 || !composer.skipping) {
         // The variant picks the label. Values 0, 1 and 2 map to their own strings, and every
         // other value, negatives included, falls to the last label.
         when (variant) {
            0 -> TextCalls.show(
               "Seleccionar",
               null,
               0L,
               0L,
               null,
               null,
               null,
               0L,
               null,
               null,
               0L,
               0,
               false,
               0,
               0,
               null,
               null,
               composer,
               6,
               0,
               131070
            )
            1 -> TextCalls.show(
               "Si",
               null,
               0L,
               0L,
               null,
               null,
               null,
               0L,
               null,
               null,
               0L,
               0,
               false,
               0,
               0,
               null,
               null,
               composer,
               6,
               0,
               131070
            )
            2 -> TextCalls.show(
               "No",
               null,
               0L,
               0L,
               null,
               null,
               null,
               0L,
               null,
               null,
               0L,
               0,
               false,
               0,
               0,
               null,
               null,
               composer,
               6,
               0,
               131070
            )
            else -> TextCalls.show(
               "Reintentar",
               null,
               0L,
               0L,
               null,
               null,
               null,
               0L,
               null,
               null,
               0L,
               0,
               false,
               0,
               0,
               null,
               null,
               composer,
               6,
               0,
               131070
            )
         }
      } else {
         composer.skipToGroupEnd()
      }
   }

   companion object {
      /**
       * These are the preallocated instances. RETRY is built with 3, which reaches the else
       * branch.
       */
      val SELECT = TextButtonContent(0)
      val YES = TextButtonContent(1)
      val NO = TextButtonContent(2)
      val RETRY = TextButtonContent(3)
   }
}
