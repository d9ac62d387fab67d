/*
 * Renders one lazy-list item, choosing by mode: mode 0 passes a ConversionRow with onItemClick and
 * allItems to f_2.g, while any other mode shows an OnBoardingListItem as a SelectableCategoryItem
 * with an item animation. Both branches first fold the scope and index checks into the flags, then
 * either build the item or call composer.P.
 */
package app.payment

import H.k
import Z.Composer
import app.runtime.ComposerEmpty
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement
import app.category.DeferredInvoke
import app.density.ColorBrush
import app.navigation2.ComposeUiHelpers
import app.onboarding2.OnBoardingListItem
import io.realm.f_2
import z.AnimationFactory

class AnimatedLazyItemContent(val mode: Int, val items: List<Any?>, val allItems: List<Any?>, val onItemClick: (Any?) -> Unit) : (Any?, Int, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, index: Int, composer: Composer, flags: Int) {
        when (mode) {
            0 -> {
                val l = scope as LazyItemScope
                // Scope bit 4 or 2 is added only when the caller left bits 2 and 4 clear; the next
                // line does the same for the index with 32 or 16.
                val changed = if (flags and 6 == 0) flags or (if (composer.f(l)) 4 else 2) else flags
                val dirty = if (changed and 48 == 0) changed or (if (composer.d(index)) 32 else 16) else changed
                // The body is skipped only if dirty masked by 147 equals 146 and composer.B() is
                // true; flags 0 with both checks false gives 18, so the item is built.
                if (dirty and 147 != 146 || !composer.B()) {
                    val conversion = items[index] as ConversionRow
                    composer.V(1389368535)
                    f_2.g(conversion, onItemClick, allItems, composer, 0)
                    composer.p(false)
                } else composer.P()
            }
            else -> {
                val l = scope as k
                val changed = if (flags and 6 == 0) flags or (if (composer.f(l)) 4 else 2) else flags
                val dirty = if (changed and 48 == 0) changed or (if (composer.d(index)) 32 else 16) else changed
                if (dirty and 147 != 146 || !composer.B()) {
                    val item = items[index] as OnBoardingListItem
                    composer.V(1298250260)
                    val animSpec = AnimationFactory.i(400f, ColorBrush(ComposeUiHelpers.packIntPair(1, 1)), 1)
                    val modifier = LazyLayoutAnimateItemElement(animSpec)
                    val label = item.name
                    composer.V(-1620683490)
                    // A new DeferredInvoke is built when onItemClick or item reports a change or
                    // the held value is ComposerEmpty.empty; otherwise the held callback is cast
                    // back and reused.
                    val changed2 = composer.f(onItemClick) or composer.h(item)
                    val cb: () -> Unit
                    val held = composer.K()
                    if (changed2 || held == ComposerEmpty.empty) { cb = DeferredInvoke(onItemClick, item, 0); composer.f0(cb) } else cb = held as () -> Unit
                    composer.p(false)
                    // Compares ids, not whole objects; each allItems entry is cast, so an entry of
                    // another type throws, and an empty allItems means not selected.
                    val selected = allItems.any { (it as OnBoardingListItem).id == item.id }
                    ComposeUiHelpers.SelectableCategoryItem(modifier, label, null, cb, selected, composer, 384, 0)
                    composer.p(false)
                } else composer.P()
            }
        }
    }
}
