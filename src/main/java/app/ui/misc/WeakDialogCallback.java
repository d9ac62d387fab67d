/*
 * Answers the camera permission request for the barcode scanner activity: proceed asks the system
 * for the camera permission, and cancel shows a toast saying the permission is needed.
 */
package app.ui.misc;

import android.widget.Toast;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;

public final class WeakDialogCallback implements PermissionRequest {
    /**
     * Held weakly so a pending request does not keep the activity in memory after it is closed.
     */
    public final WeakReference<BarcodeScannerActivity> dialogRef;

    public WeakDialogCallback(BarcodeScannerActivity dialog) {
        this.dialogRef = new WeakReference<>(dialog);
    }

    @Override
    public void proceed() {
        BarcodeScannerActivity dialog = this.dialogRef.get();
        // Once the activity has been collected, proceed() and cancel() return without doing anything.
        if (dialog == null) return;
        // Request code 0 is what the activity receives back in its permission-result callback.
        androidx.core.app.ActivityCompat.requestPermissions(dialog, CameraPermissions.permissions, 0);
    }

    @Override
    public void cancel() {
        BarcodeScannerActivity dialog = this.dialogRef.get();
        if (dialog == null) return;
        Toast.makeText(dialog, "Se requiere dar permisos a la camara", Toast.LENGTH_SHORT).show();
    }
}
