// Stand-in for Realm's RealmLog (io.realm.log): the library's native core does not load on the JVM.
package io.realm.log;

import android.util.Log;

import java.util.Locale;

/**
 * Realm's logger, as the app's screens call it: a warning with a format and its arguments goes to
 * the Android log under Realm's tag.
 */
public final class RealmLog {
    private static final String TAG = "REALM_JAVA";

    private RealmLog() {
    }

    public static void warn(String message, Object... args) {
        Log.w(TAG, args.length > 0 ? String.format(Locale.US, message, args) : message);
    }
}
