/*
 * When AppHelpers finds the owner's camera permission status non-empty, collects a transformed
 * snapshotFlow built from the owner into a CameraFlowCollector for the context.
 */
package app.flow

import android.content.Context
import androidx.compose.runtime.snapshotFlow
import app.callbacks.DispatchFunction2
import app.navigation.args.AppHelpers
import flowops.FlowOperators

suspend fun permissionCheckCoroutine(owner: ImagePicker, context: Context) {
    val permission = owner.cameraPermission
    if (!AppHelpers.isEmptyState(permission.status)) {
        FlowOperators.transform(
            snapshotFlow(
                DispatchFunction2(owner, 4))
        ).collect(CameraFlowCollector(context, 0))
    }
}
