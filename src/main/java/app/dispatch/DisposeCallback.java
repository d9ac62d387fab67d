/*
 * Releases a resource tied to a composable effect when the effect leaves composition. The
 * constructor stores one target object and a kind, and dispose casts the target to the type that
 * kind names and then stops or clears it. The fingerprint kinds release a scanner and the location
 * kinds remove a location callback. One kind resets a MutableState to null and one dismisses a
 * dialog.
 */
package app.dispatch;

import androidx.compose.runtime.MutableState;


import app.attach.Callback;
import android.content.DialogInterface;


import androidx.compose.runtime.DisposableEffectResult;







import app.actions2.MapViewModel;

import app.fingerprint.FingerprintViewModel;

import app.fingerprint2.FingerprintDevice;




import route.RouteViewModel;



/**
 * Cleanup run when an effect leaves composition; {@code kind} selects the target type.
 */
public final class DisposeCallback implements DisposableEffectResult {


    /**
     * Object to clean up. Its type is fixed by kind and checked only by the cast in dispose.
     */
    public final Object target;

    public DisposeCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public final int kind;

    @Override
    public final void dispose() {


        // A kind with no case matches nothing in the switch, and dispose then does nothing.
        switch (kind) {
            case 0: {
                // Casts to the FingerprintViewModel in this package, not the imported
                // app.fingerprint type used by kind 9, so the two kinds need different target
                // types.
                FingerprintDevice fingerprintDevice = ((app.dispatch.FingerprintViewModel) this.target).getScanner();
                // Release runs only while the device reports a connection.
                if (fingerprintDevice.getConnected()) {
                    fingerprintDevice.release();
                }
                break;
            }
            // Kinds 1-5, which nothing builds, were moved to UnbuiltKindsDisposeCallback.
            case 6: {
                ((MutableState) this.target).setValue(null);
                break;
            }

            case 9: {
                FingerprintDevice fingerprintDevice2 = ((FingerprintViewModel) this.target).getFingerprintScanner();
                if (fingerprintDevice2.getConnected()) {
                    fingerprintDevice2.release();
                }
                break;
            }


            case 13: {
                RouteViewModel routeViewModel = (RouteViewModel) this.target;
                // Removes the view model's own location callback from its location client, so
                // updates stop once the effect is disposed. Kind 14 does the same for a
                // MapViewModel target.
                routeViewModel.getLocationClient().removeLocationUpdates(routeViewModel.getLocationCallback());
                break;
            }

            case 14: {
                MapViewModel actionEventHandler = (MapViewModel) this.target;
                actionEventHandler.getLocationClient().removeLocationUpdates(actionEventHandler.getLocationCallback());
                break;
            }



            case 18: {
                Callback callback = (Callback) this.target;
                // A null target is skipped. A non-null target must also implement DialogInterface, or
                // the cast fails.
                if (callback != null) {
                    ((DialogInterface) callback).dismiss();
                    break;
                }
                break;
            }


        }
    }

}
