package crash;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * The app's crash reports: non-fatal errors and the custom keys that go with them, handed to
 * Crashlytics.
 */
public final class CrashReporter {
    private static final CrashReporter INSTANCE = new CrashReporter();

    private CrashReporter() {
    }

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    public void report(Throwable throwable) {
        recordException(throwable);
    }

    public void log(Throwable throwable) {
        recordException(throwable);
    }

    public void setKey(String key, String value) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value);
    }

    public void setCustomKey(String key, String value) {
        setKey(key, value);
    }

    public void addExtra(String key, String value) {
        setKey(key, value);
    }

    /** The value comes first: setIntKey(userId, "USER_ID"). */
    public void setIntKey(int value, String key) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, String.valueOf(value));
    }
}
