/*
 * Boxes a Java value as a RealmAny for the native layer. Kind d, fixed at construction, decides
 * which NativeRealmAny constructor a() calls.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import java.io.Serializable;
import java.util.Date;
import java.util.UUID;

import org.bson.types.ObjectId;

/**
 * A RealmAny value whose kind d picks its Java type: 0 Long, 1 Date, 2 Double, 3 ObjectId, and any
 * other kind UUID.
 */
public final class t_2 extends RealmValue {

    public final int d;

    public t_2(Serializable value, RealmAnyType type, NativeRealmAny nativePtr, int kind) {
        super(value, type, nativePtr);
        d = kind;
    }

    public t_2(Object value, RealmAnyType type, int kind) {
        super(value, type);
        d = kind;
    }

    @Override
    public final NativeRealmAny a() {
        // Each Class.cast throws ClassCastException when the value does not match its kind, and
        // its static type also selects the constructor overload. For example, kind 2 with the
        // Double 1.5 calls the Double constructor.
        switch (d) {
            case 0:
                return new NativeRealmAny(Long.class.cast(this.value));
            case 1:
                return new NativeRealmAny(Date.class.cast(this.value));
            case 2:
                return new NativeRealmAny(Double.class.cast(this.value));
            case 3:
                return new NativeRealmAny(ObjectId.class.cast(this.value));
            default:
                return new NativeRealmAny(UUID.class.cast(this.value));
        }
    }
}
