/*
 * Holds FACTORY, which builds a ViewWrapper around a given View.
 */
package textinput

import android.view.View

internal object ViewWrapperFactory {
    val FACTORY: (View) -> ViewWrapper
    init {
        FACTORY = ::ViewWrapper
    }
}
