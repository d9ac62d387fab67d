package permission

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Activity-scoped holder of the request outcomes: PermissionRequestFragment writes them,
 * PermissionRequester observes them. Keys are the sorted permission lists.
 */
class PermissionViewModel : ViewModel() {

    private val statuses = PermissionStatuses()

    fun statuses(): PermissionStatuses = statuses

    fun setStatus(key: String, status: PermissionStatus) {
        statuses.value = statuses.value.orEmpty() + (key to status)
    }
}

class PermissionStatuses : MutableLiveData<Map<String, PermissionStatus>>(emptyMap()) {

    /** The request is settled without a prompt: the owner's observers stop listening. */
    fun markGranted(owner: LifecycleOwner) {
        removeObservers(owner)
    }
}
