/*
 * Wraps a permission request as a one-argument function. When invoked, it passes the fragment,
 * four callbacks and the permission array from viewModel.lazyHelper.value to
 * PermissionRequester.request.
 */
package app.flow

import androidx.fragment.app.P_2
import app.permission.PermissionRequester

class PermissionRequestHandler(private val fragment: P_2, private val viewModel: PrinterConnector): Function1<Function0<*>, Unit> {
    override fun invoke(onPermissionRequested: Function0<*>) {
        val perms = viewModel.lazyHelper.value
        PermissionRequester.request(
            fragment,
            { viewModel.permissionGranted(fragment) },
            { viewModel.requestPrinterPermissions(fragment) },
            { onPermissionRequested() },
            { viewModel.onPermissionResult(fragment, it) },
            *perms
        )
    }
}
