/*
 * Each call builds a new fragment whose arguments hold a copy of requester.permissions under
 * "key:permissions", then adds that fragment to the requester's activity.
 */
package launcher

import permission.PermissionRequestFragment
import permission.PermissionRequester

/** Starts the system request: adds a PermissionRequestFragment carrying the requester's permissions. */
internal class RequestLauncher(private val requester: PermissionRequester) : () -> Unit {
    override fun invoke() {
        val fragment = PermissionRequestFragment()
        fragment.arguments = android.os.Bundle().apply {
            putStringArray("key:permissions", arrayOf(*requester.permissions))
        }
        // The fragment has no container and no tag, and commitAllowingStateLoss lets the commit go
        // through even after the activity has saved its state.
        requester.activity.supportFragmentManager.beginTransaction()
            .add(fragment, null)
            .commitAllowingStateLoss()
    }
}
