package app.sales4

import android.app.ProgressDialog
import android.content.Context

/**
 * Lazy initializer of a screen's progress dialog: OrderDetailsBaseActivity.lazyContent builds it with
 * kind 2 (the only kind built), the same plain ProgressDialog SalesFragmentBase keeps.
 */
class CameraController(private val context: Context, private val kind: Int) : () -> Any {
    override fun invoke(): Any = ProgressDialog(context)
}
