package permission

import launcher.RequestLauncher
import java.lang.ref.WeakReference

/**
 * Handed to the rationale handler: dismiss() goes on with the request, cancel() gives up and
 * calls the denied callback.
 */
class PermissionCallbacks internal constructor(
    private val requestLauncherRef: WeakReference<RequestLauncher>,
    private val onDeniedRef: WeakReference<() -> Unit>,
) {
    fun dismiss() {
        requestLauncherRef.get()?.invoke()
    }

    fun cancel() {
        onDeniedRef.get()?.invoke()
    }
}
