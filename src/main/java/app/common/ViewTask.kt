package app.common

import android.view.View

/**
 * A delayed task on [view]. Kind 2 gives back a print button that CaseLambda kind 8 disabled and
 * dimmed while a ticket prints.
 */
class ViewTask(val view: View, val kind: Int) : Runnable {

    override fun run() {
        view.isEnabled = true
        view.alpha = 1f
    }
}
