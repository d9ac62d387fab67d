/*
 * Holds one float computed through a source object, plus an encoded key telling which request
 * produced it. computeOffset casts source to x_2 and can skip recomputation when the key matches.
 * animateBy casts source to a suspending Float function and adds its result to value, so each
 * method needs a matching source.
 */
package app.callbacks2

import Q0.e_2
import U0.s_2
import U0.x_2

class OffsetAnimator {
    @JvmField
    var value = 0f

    @JvmField
    var cachedIndex: Int

    @JvmField
    val source: Any

    constructor(cachedIndex: Int, source: e_2) {
        this.cachedIndex = cachedIndex
        this.source = source
    }

    constructor(source: x_2) {
        this.source = source
        cachedIndex = -1
    }

    fun computeOffset(
        index: Int,
        isStart: Boolean,
        cacheOffset: Boolean,
        verticalScroll: Boolean
    ): Float {
        val layout = source as x_2
        // True only for a start request whose index sits exactly at its line's start or end.
        val lineStartsAtIndex = isStart && run {
            val lineIndex = s_2.c(layout.f, index, isStart)
            val lineStart = layout.f.getLineStart(lineIndex)
            val lineEnd = layout.f(lineIndex)
            index == lineStart || index == lineEnd
        }
        // Four cache slots per index: one per choice of position kind and line-edge flag.
        val cacheIndex = index * 4 + if (verticalScroll) {
            if (lineStartsAtIndex) 0 else 1
        } else {
            if (lineStartsAtIndex) 2 else 3
        }
        // For index 5, vertical and not at a line edge, the key is 21. The -1 set by the second
        // constructor never matches a key from a non-negative index.
        if (cachedIndex == cacheIndex) return value
        val offset = if (verticalScroll) {
            layout.h(index, isStart)
        } else {
            layout.i(index, isStart)
        }
        // Results are cached only when asked; otherwise the previous cache entry stays in place.
        if (cacheOffset) {
            cachedIndex = cacheIndex
            value = offset
        }
        return offset
    }

    suspend fun animateBy(delta: Float) {
        // value grows by the amount the source returns, which can differ from delta.
        val amount = (source as suspend (Float) -> Float).invoke(delta)
        value += amount
    }
}
