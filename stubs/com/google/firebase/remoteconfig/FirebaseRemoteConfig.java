// Stand-in for firebase-config's FirebaseRemoteConfig (a Google service, not served here): there is no Remote Config
// server to fetch from and the app sets no defaults, so, as before a first fetch, it holds no values.
package com.google.firebase.remoteconfig;

import java.util.Collections;
import java.util.Map;

public final class FirebaseRemoteConfig {
    FirebaseRemoteConfig() {
    }

    public Map<String, String> getAll() {
        return Collections.emptyMap();
    }
}
