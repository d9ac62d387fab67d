package app.view.tree

import android.view.View
import android.view.ViewGroup

/**
 * Returns a [Sequence] over all views in this view's hierarchy, depth-first.
 * The receiver view is included in the sequence first, followed by its children.
 * Only [ViewGroup] children are recursed into.
 */
fun View.viewTreeSequence(): Sequence<View> = sequence {
    // The receiver is yielded before any children, so even a leaf view gives a one-element
    // sequence.
    yield(this@viewTreeSequence)
    if (this@viewTreeSequence is ViewGroup) {
        yieldAll(ViewTreeIterator(ViewChildIterator(this@viewTreeSequence)))
    }
}
