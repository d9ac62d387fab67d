// Stand-in for Realm's native core loader (io.realm.internal.RealmCore): the in-memory stand-in in this
// package needs no native library, so loading only records that it happened.
package io.realm.internal;

import android.content.Context;

public class RealmCore {
    private static volatile boolean libraryIsLoaded;

    public static void loadLibrary(Context context) {
        libraryIsLoaded = true;
    }

    public static boolean isLoaded() {
        return libraryIsLoaded;
    }
}
