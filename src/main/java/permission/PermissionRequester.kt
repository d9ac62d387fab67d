/*
 * Asks an activity for a set of runtime permissions and routes the outcome to callbacks. On
 * construction it observes the activity-scoped PermissionViewModel statuses through a
 * PermissionObserver. The observer is keyed by the sorted permission list and holds the callbacks
 * weakly. requestPermissions returns early when every permission is already held. When the system
 * says a rationale should be shown, it hands a rationale hook to the caller; otherwise it fires
 * the RequestLauncher. start, launch and request all just call requestPermissions.
 */
package permission

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.core.app.ActivityCompat
import launcher.RequestLauncher
import permissionutil.hasAll
import java.lang.ref.WeakReference

internal class PermissionRequester(
    val activity: FragmentActivity,
    private val onDenied: () -> Unit,
    private val onGranted: () -> Unit,
    private val onUpdate: () -> Unit,
    private val rationaleHandler: (PermissionCallbacks) -> Unit,
    vararg val permissions: String
) {
    /**
     * The same activity-scoped instance the request fragment writes results to.
     */
    private val viewModel = ViewModelProvider(
        activity.viewModelStore,
        activity.defaultViewModelProviderFactory,
        activity.defaultViewModelCreationExtras
    )[PermissionViewModel::class.java]

    private val requestLauncher = RequestLauncher(this)

    init {
        // Must match the fragment's key format, or the observer never sees this set's status.
        val key = permissions.copyOf().apply { if (this.size > 1) sort() }.contentToString()

        viewModel.statuses().observe(
            activity, PermissionObserver(
                key = key,
                onGrantedRef = WeakReference(onGranted),
                onDeniedRef = WeakReference(onDenied),
                observerRef = WeakReference(onUpdate),
            )
        )
    }

    fun requestPermissions() {
        // Already granted: stop observing and call onGranted without prompting.
        if (activity.hasAll(*permissions)) {
            viewModel.statuses().markGranted(activity)
            onGranted.invoke()
        } else {
            if (permissions.any {
                    ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
                }) {
                // The caller chooses whether to go on through the launcher or deny; both are
                // passed as weak references.
                rationaleHandler(PermissionCallbacks(WeakReference(requestLauncher), WeakReference(onDenied)))
            } else {
                requestLauncher()
            }
        }
    }

    fun start() = requestPermissions()

    fun launch() = requestPermissions()

    fun request() = requestPermissions()

    /**
     * Wraps value-returning callbacks as Unit lambdas; onNeverAsk fills the onUpdate slot, which
     * reaches the observer as observerRef.
     */
    companion object {
        /**
         * A requester whose callbacks may return a value: onNeverAsk runs when the permission is
         * denied for good, rationale gets the PermissionCallbacks of the rationale dialog.
         */
        fun request(
            activity: FragmentActivity,
            onDenied: () -> Any?,
            onNeverAsk: () -> Any?,
            onGranted: () -> Any?,
            rationale: (PermissionCallbacks) -> Any?,
            vararg permissions: String
        ): PermissionRequester = PermissionRequester(
            activity,
            { onDenied() },
            { onGranted() },
            { onNeverAsk() },
            { rationale(it) },
            *permissions
        )
    }
}
