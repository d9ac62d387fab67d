// Library code that the shrinker merged into app.task.dispatch.DeferredAction, moved here unchanged: androidx.activity's
// ActivityResultRegistry runnables - kind 0 (a synchronous result delivered to the registry), 3 (dispatchResult: the result
// handed to the registered callback or kept as pending) and the launch-failure branch (an IntentSender exception turned into
// a result). Left out of the build (see README). DeferredAction keeps the app's kinds 1 (response codes) and 2 (fast inventory).
package app.task.dispatch

import app.activity.ActivityRegistry
import app.listeners.CallbackDispatcher
import app.result.ResultCallback
import app.result.ResultRegistry
import android.content.IntentSender
import java.io.Serializable

class MergedLibraryDeferredAction(val target: Any?, val code: Int, val kind: Int, val payload: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val adapter = target as CategoriesRealmAdapter
                val data = payload as Serializable?
                adapter.receiver.deliver(code, data)
            }


            3 -> {
                val registry: ResultRegistry = target as ActivityRegistry
                val response = (payload as CallbackDispatcher).target as Serializable?
                val v2 = code
                // Request codes with no registered key are ignored.
                val key = registry.requestCodeToKey[v2]
                if (key != null) {
                    val state = registry.keyToCallback[key]
                    // With no callback registered, the result is stored in parsedPendingResults
                    // under its key, replacing any raw pending entry.
                    if (state == null || state.callback == null) {
                        registry.pendingResults.remove(key)
                        registry.parsedPendingResults[key] = response
                    } else if (registry.launchedKeys.remove(key)) {
                        @Suppress("UNCHECKED_CAST")
                        val callback = state.callback as ResultCallback<Any?>
                        callback.onResult(response)
                    }
                }
            }

            else -> {
                val registry: ResultRegistry = target as ActivityRegistry
                val exception = payload as IntentSender.SendIntentException
                val v1 = code

                // A launch failure is delivered as result code 0, with the exception carried in
                // the intent under the androidx activity-result action and extra names.
                val intent = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception)

                registry.dispatchResult(v1, 0, intent)
            }
        }
    }
}
