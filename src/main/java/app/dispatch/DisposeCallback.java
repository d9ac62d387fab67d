package app.dispatch;

import androidx.compose.runtime.MutableState;

import app.holders.CustomerCallbacks;
import app.holders.MutableStateValue;
import app.holders.TreasurySummaryAdapter;

import app.attach.Callback;
import app.attach.CallbackHandle;
import android.content.DialogInterface;


import app.runtime.RequirementAdapter;

import app.results.ErrorResult;

import app.compose.material.LayoutAttachListener;

import app.overlay.OverlayView;

import android.view.View;

import androidx.lifecycle.r0_2;

import com.google.android.gms.maps.MapView;

import app.actions2.MapViewModel;

import app.fingerprint.FingerprintViewModel;

import app.fingerprint2.FingerprintDevice;

import app.intent.ActivityLauncher;

import app.launch.LauncherHolder;
import app.launch.RegistrationHandle;
import app.launch.ListenerRegistration;

import app.window.DialogHolder;
import app.window.PopupView;

import route.RouteViewModel;

import Y4.a_2;
import Y4.c_2;

import app.control.Controller;

/**
 * Cleanup run when an effect leaves composition; {@code kind} selects the target type.
 */
public final class DisposeCallback implements RequirementAdapter {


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
                FingerprintDevice fingerprintDevice = ((AmortizationAdapter) this.target).device;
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
            case 7: {
                LayoutAttachListener listener2 = (LayoutAttachListener) this.target;
                boolean attached = listener2.attached;
                View view = listener2.view;
                // The layout listener is removed only while registered, and the flag is cleared so
                // a repeated disposal skips it. The attach-state listener is removed every time.
                if (attached) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(listener2);
                    listener2.attached = false;
                }
                view.removeOnAttachStateChangeListener(listener2);
                break;
            }
            case 8: {
                OverlayView overlayView = (OverlayView) this.target;
                // Release first, then unhook the anchor's layout listener, then remove the view.
                // removeViewImmediate detaches it before returning, not on a later frame.
                overlayView.release();
                r0_2.q(overlayView, null);
                overlayView.anchor.getViewTreeObserver().removeOnGlobalLayoutListener(overlayView);
                overlayView.windowManager.removeViewImmediate(overlayView);
                break;
            }

            case 9: {
                FingerprintDevice fingerprintDevice2 = ((FingerprintViewModel) this.target).fingerprintScanner;
                if (fingerprintDevice2.connected) {
                    fingerprintDevice2.release();
                }
                break;
            }

            case 10: {
                LauncherHolder launcherHolder = (LauncherHolder) this.target;
                ActivityLauncher activityLauncher = launcherHolder.launcher;
                if (activityLauncher != null) {
                    activityLauncher.unregister();
                }
                // A launcher that was never set makes disposal throw IllegalStateException instead
                // of passing silently.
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

            case 13: {
                RouteViewModel routeViewModel = (RouteViewModel) this.target;
                routeViewModel.scope.cancel(routeViewModel.refresher);
                break;
            }

            case 14: {
                MapViewModel actionEventHandler = (MapViewModel) this.target;
                actionEventHandler.uiEvents.cancel(actionEventHandler.navigator);
                break;
            }
            case 15: {
                DialogHolder currencyExchangeDialog = (DialogHolder) this.target;
                currencyExchangeDialog.dismiss();
                currencyExchangeDialog.helper.release();
                break;
            }

            case 16: {
                PopupView popupView = (PopupView) this.target;
                // Same order as the overlay case, except there is no anchor listener to remove.
                popupView.release();
                r0_2.q(popupView, null);
                popupView.windowManager.removeViewImmediate(popupView);
                break;
            }

            case 17: {
                MapView mapView = (MapView) this.target;
                a_2 helper = mapView.r;
                c_2 delegate = (c_2) helper.a;
                // Without a delegate, the helper's own c(1) path runs. Child views are removed in
                // both branches.
                if (delegate != null) {
                    delegate.c();
                } else {
                    helper.c(1);
                }
                mapView.removeAllViews();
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

            // Every kind from 19 upward clears the Controller's listener.
            default:
                ((Controller) this.target).listener = null;
                break;

        }
    }

}
