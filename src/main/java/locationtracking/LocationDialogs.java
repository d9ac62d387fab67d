/*
 * Lets Java code show LocationPermissionDialog while supplying the Composer and the changed
 * bitmask itself.
 */
package locationtracking;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** The location-permission dialog for code that passes the Composer itself. */
public final class LocationDialogs {
    private LocationDialogs() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void permissionDialog(Function0 onClose, Function0 onRequestPermissions, Function0 onDismiss, boolean fineGranted,
            boolean backgroundGranted, Composer composer, int changed, int defaults) {
        // The callbacks map, in order, to Cerrar, Permitir and dismissal, and the two flags choose
        // the dialog's message.
        LocationPermissionDialogKt.LocationPermissionDialog(onClose, onRequestPermissions, onDismiss, fineGranted, backgroundGranted,
                composer, changed);
    }
}
