/*
 * Draws one filter-summary label inside a lazy list item. The label text is a Spanish prefix plus
 * one or more WholesaleState values. variant selects which field is shown, and each branch
 * remembers a click action keyed on the onClick instance before calling ComposeUtils.errorsLabel.
 * Only the DispatchFunction index, the group key and the text differ between branches.
 */
package app.productsearch

import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope
import app.pricing2.WholesaleState
import app.ui.callbacks.DispatchFunction
import app.ui.products.ComposeUtils

/**
 * Variant 0 shows the category, 1 the brand, 2 the product, and any other value shows the date
 * range.
 */
class SummaryItemLambda(val wholesaleState: WholesaleState, val onClick: Function0<*>, val variant: Int) : Function3<Any?, Any?, Any?, Any?> {
  override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    when (variant) {
      0 -> {
        // The cast only checks the type: a p1 that is not a LazyItemScope throws, and the scope is
        // not used otherwise.
        p1 as LazyItemScope
        val composer = p2 as Composer
        val dirty = (p3 as Number).toInt()
        // The body is skipped only when the masked value is exactly 16 and composer.skipping is
        // true. For example, p3 = 16 gives 16 and can skip, p3 = 17 gives 17, and p3 = 0 gives 0;
        // both of those always render.
        if ((dirty and 0x11) == 16 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          // The text is rebuilt on each render that is not skipped, so it always shows the current
          // category.
          val text = "Categoria: " + wholesaleState.category
          composer.startReplaceGroup(-953917865)
          val click = onClick
          val changed = composer.changedInstance(click)
          var cached: Any? = composer.rememberedValue()
          if (changed || cached === Composer.Empty) {
            // Each variant passes a different index (21 to 24) to DispatchFunction. The click
            // action is rebuilt only when onClick changed or the slot is identical to Composer.Empty.
            cached = DispatchFunction(21, click)
            composer.updateRememberedValue(cached)
          }
          val action = cached as Function0<*>
          composer.endReplaceGroup()
          ComposeUtils.errorsLabel(text, action, composer, 0)
        }
        return Unit
      }
      1 -> {
        p1 as LazyItemScope
        val composer = p2 as Composer
        val dirty = (p3 as Number).toInt()
        // Same skip test as variant 0.
        if ((dirty and 0x11) == 16 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          val text = "Marca: " + wholesaleState.brand
          composer.startReplaceGroup(-953907660)
          val click = onClick
          val changed = composer.changedInstance(click)
          var cached: Any? = composer.rememberedValue()
          if (changed || cached === Composer.Empty) {
            cached = DispatchFunction(22, click)
            composer.updateRememberedValue(cached)
          }
          val action = cached as Function0<*>
          composer.endReplaceGroup()
          ComposeUtils.errorsLabel(text, action, composer, 0)
        }
        return Unit
      }
      2 -> {
        p1 as LazyItemScope
        val composer = p2 as Composer
        val dirty = (p3 as Number).toInt()
        // Same skip test as variant 0.
        if ((dirty and 0x11) == 16 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          val text = "Producto: " + wholesaleState.product
          composer.startReplaceGroup(-953897322)
          val click = onClick
          val changed = composer.changedInstance(click)
          var cached: Any? = composer.rememberedValue()
          if (changed || cached === Composer.Empty) {
            cached = DispatchFunction(23, click)
            composer.updateRememberedValue(cached)
          }
          val action = cached as Function0<*>
          composer.endReplaceGroup()
          ComposeUtils.errorsLabel(text, action, composer, 0)
        }
        return Unit
      }
      else -> {
        p1 as LazyItemScope
        val composer = p2 as Composer
        val dirty = (p3 as Number).toInt()
        // Same skip test as variant 0.
        if ((dirty and 0x11) == 16 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          val state = wholesaleState
          // Joins both dates with " - ". For example, start A and end B give "Fecha: A - B".
          val text = "Fecha: " + state.startDate + " - " + state.endDate
          composer.startReplaceGroup(-953885517)
          val click = onClick
          val changed = composer.changedInstance(click)
          var cached: Any? = composer.rememberedValue()
          if (changed || cached === Composer.Empty) {
            cached = DispatchFunction(24, click)
            composer.updateRememberedValue(cached)
          }
          val action = cached as Function0<*>
          composer.endReplaceGroup()
          // The final 0 is passed unchanged to errorsLabel, as in the other branches.
          ComposeUtils.errorsLabel(text, action, composer, 0)
        }
        return Unit
      }
    }
  }
}
