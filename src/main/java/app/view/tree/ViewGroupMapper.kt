/*
 * Gives an iterator over a ViewGroup's direct children, and null for any other view.
 */
package app.view.tree

import android.view.View
import android.view.ViewGroup

object ViewGroupMapper : (View) -> ViewChildIterator? {
    override fun invoke(view: View): ViewChildIterator? =
        if (view is ViewGroup) ViewChildIterator(view) else null
}
