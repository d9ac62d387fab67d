// Library code that the shrinker merged into app.dispatch.DisposeCallback, moved here unchanged: the onDispose bodies of
// Compose UI (kind 7 a layout attach listener, 8 and 16 the popup/overlay windows, 15 the dialog window), activity-compose
// (kind 10 the result launcher, 11 and 12 the back handlers' callbacks), maps-compose (kind 17 the MapView) and a Compose scroll/animation controller (kinds 19 and
// up). They need those libraries' private classes: left out of the build (see README). DisposeCallback keeps the app's kinds.
package app.dispatch;

import app.compose.material.LayoutAttachListener;
import app.overlay.OverlayView;
import android.view.View;
import androidx.lifecycle.r0_2;
import com.google.android.gms.maps.MapView;
import app.intent.ActivityLauncher;
import app.launch.LauncherHolder;
import app.launch.RegistrationHandle;
import app.launch.ListenerRegistration;
import app.window.DialogHolder;
import app.window.PopupView;
import Y4.a_2;
import Y4.c_2;
import app.control.Controller;

/**
 * Runs one teardown in dispose(), picked by kind, on target. Each case casts target to its own
 * type, so a target that does not match its kind throws ClassCastException.
 */
public final class MergedLibraryDisposeCallback {

    public final Object target;
    public final int kind;

    public MergedLibraryDisposeCallback(Object obj, int i) {
        // Any kind other than 7, 8, 10, 11, 12, 15, 16 and 17 falls to the default branch, which
        // treats target as a Controller.
        this.kind = i;
        this.target = obj;
    }

    public final void dispose() {
        switch (kind) {
            case 7: {
                LayoutAttachListener listener2 = (LayoutAttachListener) this.target;
                boolean attached = listener2.attached;
                View view = listener2.view;
                // The global-layout listener is removed only while the attached flag is set, and
                // the flag is cleared. A second dispose then skips that removal. The attach-state
                // listener is removed in every case.
                if (attached) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(listener2);
                    listener2.attached = false;
                }
                view.removeOnAttachStateChangeListener(listener2);
                break;
            }
            case 8: {
                OverlayView overlayView = (OverlayView) this.target;
                overlayView.release();
                r0_2.q(overlayView, null);
                // Unlike case 16, this case also stops listening to the anchor's global layouts
                // before the view is removed from the window manager.
                overlayView.anchor.getViewTreeObserver().removeOnGlobalLayoutListener(overlayView);
                overlayView.windowManager.removeViewImmediate(overlayView);
                break;
            }
            case 10: {
                LauncherHolder launcherHolder = (LauncherHolder) this.target;
                ActivityLauncher activityLauncher = launcherHolder.launcher;
                if (activityLauncher != null) {
                    activityLauncher.unregister();
                }
                // A non-null launcher is unregistered and the case ends. A null one throws
                // IllegalStateException without anything being unregistered.
                if (activityLauncher == null) {
                    throw new IllegalStateException("Launcher has not been initialized");
                }
                break;
            }
            case 11: {
                ((RegistrationHandle) this.target).remove();
                break;
            }
            case 12: {
                ((ListenerRegistration) this.target).remove();
                break;
            }
            case 15: {
                DialogHolder currencyExchangeDialog = (DialogHolder) this.target;
                // The dialog is dismissed first, then its helper is released.
                currencyExchangeDialog.dismiss();
                currencyExchangeDialog.helper.release();
                break;
            }
            case 16: {
                PopupView popupView = (PopupView) this.target;
                popupView.release();
                r0_2.q(popupView, null);
                popupView.windowManager.removeViewImmediate(popupView);
                break;
            }
            case 17: {
                MapView mapView = (MapView) this.target;
                a_2 helper = mapView.r;
                c_2 delegate = (c_2) helper.a;
                // When the helper holds a delegate, that delegate's c() is called; otherwise
                // helper.c(1) runs instead. In both branches the map's child views are removed
                // afterwards.
                if (delegate != null) {
                    delegate.c();
                } else {
                    helper.c(1);
                }
                mapView.removeAllViews();
                break;
            }
            default:
                ((Controller) this.target).listener = null;
                break;
        }
    }
}
