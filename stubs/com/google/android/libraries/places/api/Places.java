// Stand-in for com.google.android.libraries.places (Places SDK): initialisation with the app's key.
package com.google.android.libraries.places.api;

import android.content.Context;

/** Remembers that the app set up Places with its key; no Google service is reached. */
public class Places {
    private static String apiKey;

    private Places() {
    }

    public static synchronized void initialize(Context context, String key) {
        if (key == null || key.isEmpty()) {
            throw new IllegalArgumentException("API Key must not be null or empty");
        }
        apiKey = key;
    }
}
