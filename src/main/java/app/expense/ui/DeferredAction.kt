package app.expense.ui

import androidx.appcompat.app.AppCompatActivity
import android.net.Uri
import app.flow.AppUtils
import app.flow.CallbackAdapter

/**
 * Opens the date picker on [target] for the given time
 */
class DeferredAction(
    private val delay: Long,
    private val target: AppCompatActivity?,
    private val callback: (Uri?) -> Unit
) : () -> Unit {
    override fun invoke() {
        // target must not be null when this runs, or the !! throws.
        AppUtils.showDatePicker(delay, CallbackAdapter(4, callback as (Any?) -> Any?), target!!, null)
    }
}
