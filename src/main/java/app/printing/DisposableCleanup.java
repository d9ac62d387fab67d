/*
 * Reverses a registration when its effect leaves the composition. Kind 0 unregisters a broadcast
 * receiver from a Context, kind 9 stops location updates on a FusedLocationProviderClient, and
 * kind 10 removes a global layout listener from a View's tree observer.
 */
package app.printing;

import android.content.Context;
import android.view.View;

import app.ui.payment2.KeyboardVisibilityListener;

import app.address.LocationResultCallback;

import androidx.compose.runtime.DisposableEffectResult;

import com.google.android.gms.location.FusedLocationProviderClient;

// Undoes a registration made by an effect when it leaves the composition.
public final class DisposableCleanup implements DisposableEffectResult {

    public final int kind;

    public final Object owner;

    public final Object resource;


    /**
     * owner is the object the registration was made on and resource is what was registered; both
     * must match the casts of the chosen kind. Any other kind makes dispose return without doing
     * anything.
     */
    public DisposableCleanup(int kind, Object owner, Object resource) {
        this.kind = kind;
        this.owner = owner;
        this.resource = resource;
    }

    @Override
    public final void dispose() {
        Object resource = this.resource;
        Object owner = this.owner;
        switch (this.kind) {
            case 0:
                {
                    EventReceiver receiver = (EventReceiver) resource;
                    ((Context) owner).unregisterReceiver(receiver);
                    return;
                }
            case 9:
                {
                    LocationResultCallback callback = (LocationResultCallback) resource;
                    ((FusedLocationProviderClient) owner).removeLocationUpdates(callback);
                    return;
                }
            case 10:
                ((View) owner).getViewTreeObserver().removeOnGlobalLayoutListener((KeyboardVisibilityListener) resource);
                return;
        }
    }
}
