// Stand-in for Realm's native core helpers (io.realm.internal.Util), which do not load on the JVM.
package io.realm.internal;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public class Util {
    /** Whether the optional support library was found; worked out once by the first caller. */
    public static Boolean a;

    private static Boolean coroutines;

    /** Whether Kotlin coroutines are on the class path. */
    public static synchronized boolean b() {
        if (coroutines == null) {
            try {
                Class.forName("kotlinx.coroutines.flow.Flow");
                coroutines = true;
            } catch (ClassNotFoundException e) {
                coroutines = false;
            }
        }
        return coroutines;
    }

    /** Whether a string is null or empty. */
    public static boolean c(String value) {
        return value == null || value.isEmpty();
    }

    /** The given flags as a set. */
    @SafeVarargs
    public static <T> Set<T> d(T... flags) {
        return flags == null ? new LinkedHashSet<>() : new LinkedHashSet<>(Arrays.asList(flags));
    }

    /** The model class of a proxy class (its superclass), or the class itself. */
    public static Class getOriginalModelClass(Class clazz) {
        Class superclass = clazz.getSuperclass();
        if (superclass != null && RealmObjectProxy.class.isAssignableFrom(clazz)) {
            return superclass;
        }
        return clazz;
    }
}
