package app.interceptors

import popup.OnMenuItemClickListener

/** The menu's listener until a screen sets its own: a chosen row does nothing. */
class PopupTouchInterceptor(private val kind: Int) : OnMenuItemClickListener {
    override fun onStateSelected(index: Int, item: Any?) {}
}
