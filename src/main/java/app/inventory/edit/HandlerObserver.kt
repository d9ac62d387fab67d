package app.inventory.edit

import android.os.Handler
import androidx.lifecycle.Observer

/**
 * Passes each change on through a main-thread handler (InventoryViewModel: kind 0 runs the task that
 * copies the latest distinct search code on). A change arriving before the posted task ran replaces it,
 * so the task runs once with the latest code. The lost class's delay, if it had one, is not told.
 */
class HandlerObserver(private val kind: Int, private val handler: Handler, private val task: Runnable) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        handler.removeCallbacks(task)
        handler.post(task)
    }
}
