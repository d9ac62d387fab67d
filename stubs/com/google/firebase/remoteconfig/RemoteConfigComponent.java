// Stand-in for firebase-config's RemoteConfigComponent (a Google service, not served here): one default Remote Config per app.
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseApp;

public final class RemoteConfigComponent {
    private static RemoteConfigComponent instance;
    private final FirebaseRemoteConfig defaultConfig = new FirebaseRemoteConfig();

    private RemoteConfigComponent() {
    }

    public static synchronized RemoteConfigComponent of(FirebaseApp app) {
        if (instance == null) {
            instance = new RemoteConfigComponent();
        }
        return instance;
    }

    public FirebaseRemoteConfig getDefault() {
        return defaultConfig;
    }
}
