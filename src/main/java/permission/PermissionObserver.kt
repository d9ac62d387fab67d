package permission

import androidx.lifecycle.Observer
import java.lang.ref.WeakReference

/**
 * Calls the callback that matches the status recorded under key: granted, denied, or denied for
 * good (observerRef). Callbacks already collected are skipped.
 */
class PermissionObserver(
    private val key: String,
    private val onGrantedRef: WeakReference<() -> Unit>,
    private val onDeniedRef: WeakReference<() -> Unit>,
    private val observerRef: WeakReference<() -> Unit>,
) : Observer<Map<String, PermissionStatus>> {

    override fun onChanged(value: Map<String, PermissionStatus>) {
        when (value[key] ?: return) {
            PermissionStatus.GRANTED -> onGrantedRef.get()?.invoke()
            PermissionStatus.DENIED -> onDeniedRef.get()?.invoke()
            PermissionStatus.DENIED_AND_DISABLED -> observerRef.get()?.invoke()
        }
    }
}
