package app.view.tree

import android.view.View

/**
 * Performs a depth-first traversal over a [View] tree using a stack of iterators.
 *
 * @param rootIterator The iterator over the first level of children to start from.
 */
class ViewTreeIterator(
    rootIterator: ViewChildIterator,
) : Iterator<View> {

    /** Stack of iterators saved from parent levels. */
    private val parentStack = ArrayList<Iterator<View>>()

    private var current: Iterator<View> = rootIterator

    /**
     * Only the current level is checked. next() pops exhausted levels right away, so an empty
     * current means the whole tree is done.
     */
    override fun hasNext(): Boolean = current.hasNext()

    override fun next(): View {
        val result = current.next()

        // If this view has children, descend into them first
        val childIterator = ViewGroupMapper(result)
        // Groups without children are treated as leaves, so an empty iterator never becomes
        // current.
        if (childIterator != null && childIterator.hasNext()) {
            parentStack.add(current)
            current = childIterator
        } else {
            // Pop back up until we find an iterator with remaining elements
            // (or the stack is empty, which means we're done).
            while (!current.hasNext() && parentStack.isNotEmpty()) {
                // Take the top saved level and then drop it, making it the current level again.
                current = parentStack[parentStack.lastIndex]
                parentStack.removeAt(parentStack.lastIndex)
            }
        }

        return result
    }
}
