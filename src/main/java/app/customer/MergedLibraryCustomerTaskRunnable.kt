// Library code that the shrinker merged into app.customer.CustomerTaskRunnable, moved here unchanged: kind 0
// (WorkManager's operation launcher: runs the block inside a trace section and posts SUCCESS or FAILURE to the
// operation's live data and future). It needs that library's private classes: left out of the build (see README).
// CustomerTaskRunnable keeps the app's kinds.
package app.customer

import android.os.Trace
import androidx.lifecycle.Z_2
import app.future.ResultCompleter
import app.tracing.TraceUtils

internal class MergedLibraryCustomerTaskRunnable(val target: Any?, val dni: String, val payload: Any?, val phone: Any?, val callback: Any?, val kind: Int) : Runnable {
    override fun run() {
        when(kind) {
            // Runs the block inside a trace section and reports success or failure.
            0 -> {
                val fn = payload as () -> Any?
                val primary = phone as Z_2
                val completer = callback as ResultCompleter
                // Read once, so endSection runs only if beginSection ran.
                val enabled = TraceUtils.isEnabled()
                try {
                    if (enabled) {
                        Trace.beginSection(TraceUtils.truncateLabel(dni))
                    }
                    // Any Throwable from fn is reported to both primary and completer and is not
                    // rethrown.
                    try {
                        fn.invoke()
                        val value = TaskOperation.SUCCESS
                        primary.i(value)
                        completer.complete(value)
                    } catch (e: Throwable) {
                        primary.i(FailedState(e))
                        completer.fail(e)
                    }
                } finally {
                    if (enabled) {
                        Trace.endSection()
                    }
                }
            }
        }
    }
}
