// Stand-in for firebase-common's FirebaseApp (a Google service, not served here): initializeApp keeps the default app.
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    private static FirebaseApp defaultApp;

    private FirebaseApp() {
    }

    /** Creates the default app once; later calls return it. */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp();
        }
        return defaultApp;
    }

    /** The default app; initializeApp must have run first, as on a device. */
    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized");
        }
        return defaultApp;
    }

    /** The app's component of the given type: Remote Config's is the only one the app asks for. */
    public <T> T get(Class<T> type) {
        return type.cast(com.google.firebase.remoteconfig.RemoteConfigComponent.of(this));
    }
}
