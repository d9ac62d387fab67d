/*
 * Fronts native crash-session queries with a fallback: each query reads providerRef and, while it
 * holds null, answers with EMPTY_PROVIDER or false instead of delegating. The constructor
 * registers a handler with the deferred component, and openNativeSession passes each open request
 * to that same component instead of acting on it directly.
 */
package app.crashlytics;

import android.util.Log;

import app.callbacks3.DetailInventoryAdapter;

import app.drawing.compose.RenderHelpersKt;

import app.ui.dispatch.DeferredComponent;

import app.ui.forms.SessionData;

import events.ExpenseViewModel;

import java.util.concurrent.atomic.AtomicReference;

public final class CrashlyticsNativeSessions {
  public static final EmptyNativeSessionProvider EMPTY_PROVIDER = new EmptyNativeSessionProvider();
  public final DeferredComponent nativeComponent;
  /**
   * Read on every query without locking; a null value means the delegating queries return the
   * empty defaults.
   */
  public final AtomicReference<CrashlyticsNativeSessions> providerRef = new AtomicReference<>(null);

  public CrashlyticsNativeSessions(DeferredComponent component) {
    this.nativeComponent = component;
    component.whenAvailable(new DetailInventoryAdapter(this, 18));
  }

  public final EmptyNativeSessionProvider getNativeComponent(String sessionId) {
    CrashlyticsNativeSessions nativeProvider = providerRef.get();
    return nativeProvider == null ? EMPTY_PROVIDER : nativeProvider.getNativeComponent(sessionId);
  }

  public final boolean isNativeSessionAvailable() {
    CrashlyticsNativeSessions nativeProvider = providerRef.get();
    return nativeProvider != null && nativeProvider.isNativeSessionAvailable();
  }

  public final boolean hasNativeSession(String sessionId) {
    CrashlyticsNativeSessions nativeProvider = providerRef.get();
    return nativeProvider != null && nativeProvider.hasNativeSession(sessionId);
  }

  public final void openNativeSession(
      String sessionId, long startMark, SessionData sessionData) {
    String message = RenderHelpersKt.concatStrings("Deferring native open session: ", sessionId);
    // Level 2 is Log.VERBOSE; the message string is built above even when this check fails and
    // nothing is logged.
    boolean log = Log.isLoggable("FirebaseCrashlytics", 2);
    if (log) {
      Log.v("FirebaseCrashlytics", message, null);
    }
    ExpenseViewModel nativeOpenEvent =
        new ExpenseViewModel(sessionId, startMark, sessionData);
    nativeComponent.whenAvailable(nativeOpenEvent);
  }
}
