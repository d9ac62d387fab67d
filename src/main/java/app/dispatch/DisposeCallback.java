package app.dispatch;

import androidx.compose.runtime.MutableState;

import app.holders.CustomerCallbacks;
import app.holders.MutableStateValue;
import app.holders.TreasurySummaryAdapter;

import app.attach.Callback;
import app.attach.CallbackHandle;
import android.content.DialogInterface;


import androidx.compose.runtime.DisposableEffectResult;

import app.results.ErrorResult;






import app.actions2.MapViewModel;

import app.fingerprint.FingerprintViewModel;

import app.fingerprint2.FingerprintDevice;




import route.RouteViewModel;



/**
 * Cleanup run when an effect leaves composition; {@code kind} selects the target type.
 */
public final class DisposeCallback implements DisposableEffectResult {


    public final Object target;

    public DisposeCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public final int kind;

    @Override
    public final void dispose() {


        switch (kind) {
            case 0: {
                FingerprintDevice fingerprintDevice = ((app.dispatch.FingerprintViewModel) this.target).scanner;
                // Only a connected device is released, so disposing when no connection was made
                // does nothing.
                if (fingerprintDevice.connected) {
                    fingerprintDevice.release();
                }
                break;
            }
            case 1: {
                ((TreasurySummaryAdapter) this.target).listener = null;
                break;
            }
            case 2: {
                ((MutableStateValue) this.target).callback = null;
                break;
            }
            case 3: {
                CustomerCallbacks openCustomerDetailCallbacks = (CustomerCallbacks) this.target;
                // Remove as many entries as were present when disposal started.
                int count = openCustomerDetailCallbacks.entries.size();
                for (int i = 0; i < count; i++) {
                    openCustomerDetailCallbacks.removeLast();
                }
                break;
            }
            case 4: {
                ((CallbackHandle) this.target).callback.invoke();
                break;
            }
            case 5: {
                ((ErrorResult) this.target).clear();
                break;
            }
            case 6: {
                ((MutableState) this.target).setValue(null);
                break;
            }

            case 9: {
                FingerprintDevice fingerprintDevice2 = ((FingerprintViewModel) this.target).fingerprintScanner;
                if (fingerprintDevice2.connected) {
                    fingerprintDevice2.release();
                }
                break;
            }


            case 13: {
                RouteViewModel routeViewModel = (RouteViewModel) this.target;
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
