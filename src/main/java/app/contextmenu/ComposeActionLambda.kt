/*
 * Holds five untyped slots, a flags word and a kind, and when called with a Composer and an int
 * re-runs the composable call that kind selects. The int is cast to Number and converted, but its
 * value is never used, so a null or non-numeric second argument still makes that cast throw. Slot
 * names do not follow argument order. Each kind casts every slot to the type its target needs, so
 * a non-null value of the wrong type for the chosen kind throws ClassCastException only when the
 * object is invoked.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.contextmenu

import androidx.compose.runtime.updateChangedFlags

import app.animation.AnimSpec
import app.animation.TransitionValue
import app.animation.VisibilityState
import app.content.ContentLambda
import app.foundation.ContextMenuScope
import app.foundation.ScrollState
import app.graphics.ColorValue
import app.material.DropdownMenus
import app.runtime.StateHolder
import androidx.compose.runtime.Composer
import app.ui.UiModifier
import app.viewfactory.ViewFactory

// Each kind re-invokes one composable with its captured arguments and updated change flags.
@Suppress("UNCHECKED_CAST")
class ComposeActionLambda(val third: Any?,
                          val fourth: Any?,
                          val first: Any?,
                          val second: Any?,
                          val fifth: Any?,
                          val flags: Int,
                          val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val composer = p1 as Composer?
                (p2 as Number).toInt()
                // Bit 0 is set before updateChangedFlags sees the flags, so flags 6 reach it as 7;
                // kinds 1, 3 and 4 and the default branch compute it the same way.
                val changed = updateChangedFlags(flags or 1)
                // Kind 0 passes its slots in the order third, fourth, first, second, fifth, as
                // positioner, click handler, modifier, colors and scope.
                val scope = fifth as ContextMenuScope?
                val onItemClick = fourth as (() -> Any?)?
                val modifier = first as UiModifier?

                ContextMenuUi.popup(third as ContextMenuPositioner?, onItemClick, modifier, second as ContextMenuColors?, scope, composer, changed)
            }
            1 -> {
                val composer = p1 as Composer?
                (p2 as Number).toInt()
                val changed = updateChangedFlags(flags or 1)
                // The six-argument constructor stores its parameters so that this order, third,
                // fourth, second, first, fifth, lines up with menuContent's parameters.
                val content = fifth as ContentLambda?

                DropdownMenus.menuContent(
                    third as VisibilityState?,
                    fourth as StateHolder?,
                    second as ScrollState?,
                    first as UiModifier?,
                    content,
                    composer,
                    changed
                )
            }
            2 -> {
                val composer = p1 as Composer?
                (p2 as Number).toInt()
                // Here bit 0 is ORed onto the result of updateChangedFlags instead of its input,
                // so the value passed on has bit 0 set whatever the conversion returns.
                val changed = updateChangedFlags(flags) or 1
                val extra = second
                val last = fifth
                // third must be a non-null ContentLambda; second and fifth are passed through
                // without a cast.
                val value = fourth as Float?
                val color = first as ColorValue?

                (third as ContentLambda).invoke(value, color, extra, last, composer, changed)
            }
            3 -> {
                val composer = p1 as Composer?
                (p2 as Number).toInt()
                val changed = updateChangedFlags(flags or 1)
                // third is cast to ViewFactory, and fourth, second and fifth to one-argument
                // functions, which are passed in that order after the modifier from first.
                androidx.compose.ui.viewinterop.a_2.b(
                    third as ViewFactory?,
                    first as UiModifier?,
                    fourth as ((Any?) -> Any?)?,
                    second as ((Any?) -> Any?)?,
                    fifth as ((Any?) -> Any?)?,
                    composer,
                    changed
                )
            }
            4 -> {
                val composer = p1 as Composer?
                (p2 as Number).toInt()
                val changed = updateChangedFlags(flags or 1)
                val content = fifth as ContentLambda?

                com.bumptech.glide.e_2.d(third as Boolean?, first as UiModifier?, fourth as AnimSpec?, second as String?, content, composer, changed)
            }
            else -> {
                val composer = p1 as Composer?
                (p2 as Number).toInt()
                val changed = updateChangedFlags(flags or 1)
                // Any kind other than 0 to 4 lands here and applies the TransitionValue and
                // AnimSpec casts.
                val content = fifth as ContentLambda?

                com.bumptech.glide.e_2.e(
                    third as TransitionValue?,
                    first as UiModifier?,
                    fourth as AnimSpec?,
                    second as ((Any?) -> Any?)?,
                    content,
                    composer,
                    changed
                )
            }
        }
    }

    /**
     * Takes the modifier as its second parameter but stores it in first, the slot that kinds 0, 3
     * and 4 and the default branch cast to UiModifier.
     */
    constructor(third: Any?, modifier: UiModifier?, fourth: Any?, second: Any?, fifth: Function<*>?, flags: Int, kind: Int) :
            this(third, fourth, modifier, second, fifth, flags, kind)

    /**
     * Fixes kind to 1 and puts each argument in the slot that kind 1 reads it from.
     */
    constructor(
        state: VisibilityState?,
        transformOrigin: StateHolder?,
        scrollState: ScrollState?,
        modifier: UiModifier?,
        content: ContentLambda?,
        flags: Int
    ) : this(state, transformOrigin, modifier, scrollState, content, flags, 1)
}
