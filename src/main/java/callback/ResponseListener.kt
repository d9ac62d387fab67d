package callback

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Follows the activity in the foreground (MainApplication registers it for the activity callbacks).
 * HeaderInterceptor hands it every response, so that the response code can be shown on the UI
 * thread of the screen the user sees; nothing is shown while the app is stopped.
 */
class ResponseListener : Application.ActivityLifecycleCallbacks {
    var activity: Activity? = null
    var isStopped: Boolean = false

    /** The 503 update dialog is up (app.task.dispatch.DeferredAction kind 1 sets it; the 401 logout clears it). */
    var dialogShown: Boolean = false

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        this.activity = activity
    }

    override fun onActivityStarted(activity: Activity) {
        this.activity = activity
        isStopped = false
    }

    override fun onActivityResumed(activity: Activity) {
        this.activity = activity
        isStopped = false
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        // Another activity of the app started before this one stopped: it stays the current one.
        if (this.activity === activity) {
            isStopped = true
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (this.activity === activity) {
            this.activity = null
        }
    }
}
