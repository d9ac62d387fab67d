package app.view.tree

import android.view.ViewParent

/** Returns the [ViewParent]'s own parent. */
object ViewParentGetter : (ViewParent) -> ViewParent? {
    /**
     * Returns null at the top of the hierarchy, where no parent exists.
     */
    override fun invoke(viewParent: ViewParent): ViewParent? = viewParent.parent
}
