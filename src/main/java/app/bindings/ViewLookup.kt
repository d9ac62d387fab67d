package app.bindings

import android.view.View
import android.view.ViewGroup

/** Finds a view of a binding by id among the root's children and their descendants (null when none has it). */
object ViewLookup {
    @JvmStatic
    fun findChildViewById(root: View, id: Int): View? {
        if (root !is ViewGroup) return null
        for (i in 0 until root.childCount) {
            val found = root.getChildAt(i).findViewById<View>(id)
            if (found != null) return found
        }
        return null
    }
}
