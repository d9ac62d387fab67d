// Library code that the shrinker merged into app.dispatch.DispatchFunction, moved here unchanged: kind 1 (the start of a
// Compose scroll/animation controller, the class app.support.DelegatingHandler drives), kinds 12-14 (Compose UI's
// Android view internals: window insets on API 29+, clearing a focused field, a field's value). They need those
// libraries' private classes: left out of the build (see README). DispatchFunction keeps the app's kinds.
package app.dispatch

import android.os.Build
import android.view.View
import app.control.Controller

internal class MergedLibraryDispatchFunction(private val receiver: Any?, private val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            1 -> (receiver as Controller).start()
            12 -> {
                val view = receiver as View
                val api = Build.VERSION.SDK_INT
                // The call on API 30 and up runs before the API 29 read. Below API 29 nothing is
                // done and null is returned.
                if (api >= 30) O0.g_2.a(view, 1)
                return if (api >= 29) O0.f_2.a(view)?.let { O0.d_2(it, view) } else null
            }
            13 -> {
                val fieldView = receiver as L0.w_2
                // hasFocus also covers a focused descendant, so clearFocus runs only when
                // something in this view holds focus.
                if (fieldView.isFocused || fieldView.hasFocus()) {
                    fieldView.clearFocus()
                }
            }
            14 -> return (receiver as L0.w_2).y()
        }
        return Unit
    }
}
