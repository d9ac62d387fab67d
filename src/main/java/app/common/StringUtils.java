package app.common;

import kotlin.jvm.internal.Intrinsics;

/** The argument checks that the navigation destinations' content lambdas run first (NavRouteLambda). */
public final class StringUtils {
    private StringUtils() {
    }

    /** The scope and the back-stack entry must not be null; the changed flags are only unboxed. */
    public static void checkComposableArgs(Number changed, Object scope, String scopeName, Object entry, String entryName) {
        changed.intValue();
        Intrinsics.checkNotNullParameter(scope, scopeName);
        Intrinsics.checkNotNullParameter(entry, entryName);
    }
}
