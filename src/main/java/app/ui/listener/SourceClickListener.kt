package app.ui.listener

import android.view.View

/**
 * Click listener a binding sets on one of its views: the click goes back to the binding with the id the binding gave
 * that view. Kind 1 is the only kind the bindings use.
 */
class SourceClickListener(@JvmField val sourceId: Int, @JvmField val kind: Int, @JvmField val handler: ClickHandler) :
    View.OnClickListener {

    override fun onClick(view: View) {
        handler.onClick(sourceId)
    }
}
