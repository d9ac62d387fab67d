package permissionstate;

import com.google.accompanist.permissions.PermissionState;
import com.google.accompanist.permissions.PermissionStateKt;
import androidx.compose.runtime.Composer;

/** accompanist's rememberPermissionState for code that passes the Composer itself (no result callback). */
public final class PermissionStates {
    private PermissionStates() {
    }

    public static PermissionState remember(String permission, Composer composer) {
        return PermissionStateKt.rememberPermissionState(permission, null, composer, 0, 2);
    }
}
