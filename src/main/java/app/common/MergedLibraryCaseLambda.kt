// Library code that the shrinker merged into app.common.CaseLambda, moved here unchanged: types 19 and 20 (accompanist
// permissions' launcher for a multiple-permissions state, built from an activity or from a fragment's activity). They
// need that library's private classes: left out of the build (see README). CaseLambda keeps the app's types.
package app.common

import permission.Permission
import permission.PermissionRequester
import permissions.PermissionCallback
import permissionstate.PermissionResultHandler
import permissionstate.PermissionStateCallback
import permissionstate.PermissionsState
import permissionutil.PermissionMapper
import java.util.Arrays
import androidx.fragment.app.FragmentActivity

/**
 * Each call depends on type. Types 19 and 20 read first as the host and second as a
 * PermissionsState, take the invoke argument as the function run when permissions are requested,
 * and return a new PermissionRequester. Every other type returns Unit.
 */
@Suppress("UNCHECKED_CAST")
internal class MergedLibraryCaseLambda(val type: Int, val first: Any?, val second: Any?) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        when (type) {
            19 -> {
                val onPermissionRequested = o as Function0<Any?>
                val state = second as PermissionsState
                val value = state.permissions.value as Array<Permission>
                // The permission names are built from this copy rather than from the array the
                // state holds.
                val permissions = Arrays.copyOf(value, value.size)
                // Type 19 uses handler kind 0, state callback kinds 0 and 1 and request callback
                // kind 10. These kinds tell the shared callback classes which host path they
                // serve.
                val resultHandler = PermissionResultHandler(state, 0)
                val primaryCallback = PermissionStateCallback(state, 0)
                val secondaryCallback = PermissionStateCallback(state, 1)
                val requestCallback = PermissionCallback(10, onPermissionRequested)
                val activity = first as FragmentActivity
                val names = PermissionMapper.toPermissionNames(permissions)
                return PermissionRequester(activity, primaryCallback, requestCallback, secondaryCallback, resultHandler, names)
            }
            // Type 20 differs from 19 only in its callback kinds (1, 4, 5 and 11) and in taking
            // the activity from a fragment.
            20 -> {
                val onPermissionRequested = o as Function0<Any?>
                val state = second as PermissionsState
                val value = state.permissions.value as Array<Permission>
                val permissions = Arrays.copyOf(value, value.size)
                val resultHandler = PermissionResultHandler(state, 1)
                val primaryCallback = PermissionStateCallback(state, 4)
                val secondaryCallback = PermissionStateCallback(state, 5)
                val requestCallback = PermissionCallback(11, onPermissionRequested)
                val fragment = first as Fragment
                val names = PermissionMapper.toPermissionNames(permissions)
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity, so no requester is built then.
                val activity = fragment.requireActivity()
                return PermissionRequester(activity, primaryCallback, requestCallback, secondaryCallback, resultHandler, names)
            }
        }
        // Reached only by types other than 19 and 20, since both of those branches return their
        // requester.
        return Unit
    }
}
