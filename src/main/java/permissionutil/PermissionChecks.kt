package permissionutil

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** True when every one of the permissions is granted to this context. */
fun Context.hasAll(vararg permissions: String): Boolean =
    permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }
