/*
 * Represents a RealmAny that holds no value. d returns null for any requested class, and a builds
 * a new NativeRealmAny on each call. Every NullRealmAny equals every other and shares one hash
 * code and the text "null".
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

/**
 * A RealmAny value of type NULL; it holds no value.
 */
public final class NullRealmAny extends RealmAnyOperator {

    public NullRealmAny() {
        super(RealmAnyType.NULL);
    }

    @Override
    public Object d(Class clazz) {
        return null;
    }

    @Override
    public NativeRealmAny a() {
        return new NativeRealmAny();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Equality depends only on the exact class, because instances carry no value of their own.
        return NullRealmAny.class.equals(obj.getClass());
    }

    @Override
    public int hashCode() {
        return NullRealmAny.class.hashCode();
    }

    @Override
    public String toString() {
        return "null";
    }

    public NullRealmAny(RealmAnyType type, NativeRealmAny nativeRealmAny) {
        super(type, nativeRealmAny);
    }
}
