/*
 * Iterates a ViewGroup's children by index, rereading childCount on every hasNext check.
 */
package app.view.tree

import android.view.View
import android.view.ViewGroup

class ViewChildIterator(private val group: ViewGroup) : MutableIterator<View> {
    private var index = 0

    override fun hasNext(): Boolean = index < group.childCount

    override fun next(): View =
        group.getChildAt(index++) ?: throw IndexOutOfBoundsException()

    override fun remove() {
        // Stepping the index back makes the child that shifts into the removed slot come next.
        group.removeViewAt(--index)
    }
}
