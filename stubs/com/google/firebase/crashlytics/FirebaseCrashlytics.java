// Stand-in for com.google.firebase:firebase-crashlytics: keeps reported exceptions and keys on this device.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Records non-fatal exceptions and custom keys in memory and in the log; nothing is uploaded. */
public class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final List<Throwable> recorded = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> keys = Collections.synchronizedMap(new LinkedHashMap<>());

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        if (throwable == null) {
            return;
        }
        recorded.add(throwable);
        Log.w(TAG, "Non-fatal exception recorded, keys " + keys, throwable);
    }

    public void setCustomKey(String key, String value) {
        keys.put(key, value);
    }
}
