package app.common

import android.content.Context

/** A bar action remembered with the screen's context (app.purchase.ui.TopAppBarSlot, kind 0: runs [action]). */
class ContextAction(val context: Context, val action: () -> Unit, val kind: Int) : () -> Unit {

    override fun invoke() {
        action()
    }
}
