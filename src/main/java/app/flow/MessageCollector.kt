package app.flow

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows each message a screen's view model emits as a toast on [context]. Kind 1 takes the
 * payment screen's events, kind 2 the checkout messages; both show the text the same way.
 */
class MessageCollector(private val context: Context, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value != null) {
            Toast.makeText(context, value.toString(), Toast.LENGTH_SHORT).show()
        }
    }
}
