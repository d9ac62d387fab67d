/*
 * Holds the permission array requested for camera access, containing only the camera permission.
 */
package app.ui.misc;

import android.Manifest;

public abstract class CameraPermissions {
    public static final String[] permissions = {
            Manifest.permission.CAMERA
    };
}
