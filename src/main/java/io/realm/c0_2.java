/*
 * Turns one stored map position into an immutable key/value entry whose value has the Java type
 * picked by u. The constructor passes the map and realm to EntrySetIterator and fixes u, so every
 * call to a on one instance converts values the same way. Each call reads the pair at pos through
 * the inherited field r, casts or narrows the value, and wraps key and value in a
 * SimpleImmutableEntry, whose setValue throws UnsupportedOperationException.
 */
package io.realm;

import io.realm.internal.OsMap;
import io.realm.internal.core.NativeRealmAny;

import java.util.AbstractMap;
import java.util.Date;
import java.util.Map;
import java.util.UUID;

import org.bson.types.Decimal128;
import org.bson.types.ObjectId;

import util.KeyValuePair;

/**
 * Map view whose entries are converted by the value type u, which is fixed at construction.
 */
public final class c0_2 extends EntrySetIterator {
    /**
     * Read on every call to a. Nothing checks its range, so any code outside 0 to 12 takes the
     * UUID branch.
     */
    public final int u;

    public c0_2(OsMap map, BaseRealm realm, int valueType) {
        super(map, realm);
        this.u = valueType;
    }

    /**
     * Builds the entry at pos. A null raw value stays null in every case except 10.
     */
    @Override
    public final Map.Entry a(int pos) {
        // obj starts as null, so a null raw value produces an entry with a null value without a
        // separate branch in each case.
        Object obj = null;
        Map.Entry entry;
        KeyValuePair keyValuePair;
        Object key;
        Object realmValue;
        switch (this.u) {
            case 0:
                // The key is passed into the entry unchanged; only the value is converted.
                keyValuePair = this.r.h(pos);
                key = keyValuePair.key;
                realmValue = keyValuePair.value;
                if (realmValue != null) {
                    // The stored array is returned as is, because a cast does not copy it.
                    obj = (byte[]) realmValue;
                }
                entry = new AbstractMap.SimpleImmutableEntry(key, obj);
                break;
            case 1:
                keyValuePair = this.r.h(pos);
                key = keyValuePair.key;
                realmValue = keyValuePair.value;
                if (realmValue != null) {
                    // A cast converts nothing, so a stored value that is not a Boolean throws
                    // ClassCastException here.
                    obj = (Boolean) realmValue;
                }
                entry = new AbstractMap.SimpleImmutableEntry(key, obj);
                break;
            case 2:
                keyValuePair = this.r.h(pos);
                key = keyValuePair.key;
                realmValue = keyValuePair.value;
                // This check matters most in the narrowing cases 2, 7 and 11, where casting a null
                // to Long and calling byteValue would throw NullPointerException.
                if (realmValue != null) {
                    // Integer-like values come back as Long and are narrowed. byteValue keeps the
                    // low 8 bits, so 300 becomes 44 and 200 becomes -56.
                    obj = Byte.valueOf(((Long) realmValue).byteValue());
                }
                entry = new AbstractMap.SimpleImmutableEntry(key, obj);
                break;
            case 3:
                keyValuePair = this.r.h(pos);
                key = keyValuePair.key;
                realmValue = keyValuePair.value;
                if (realmValue != null) {
                    // The entry holds the same Date object the pair returned, because a cast does
                    // not copy it.
                    obj = (Date) realmValue;
                }
                entry = new AbstractMap.SimpleImmutableEntry(key, obj);
                break;
            case 4:
                keyValuePair = this.r.h(pos);
                key = keyValuePair.key;
                realmValue = keyValuePair.value;
                if (realmValue != null) {
                    obj = (Decimal128) realmValue;
                }
                entry = new AbstractMap.SimpleImmutableEntry(key, obj);
                break;
            case 5:
                keyValuePair = this.r.h(pos);
                key = keyValuePair.key;
                realmValue = keyValuePair.value;
                if (realmValue != null) {
                    // Casts never convert between box types, so a value stored as a Float throws
                    // ClassCastException in this Double case, and a Double throws in the Float
                    // case below.
                    obj = (Double) realmValue;
                }
                entry = new AbstractMap.SimpleImmutableEntry(key, obj);
                break;
            case 6:
                keyValuePair = this.r.h(pos);
                key = keyValuePair.key;
                realmValue = keyValuePair.value;
                if (realmValue != null) {
                    obj = (Float) realmValue;
                }
                entry = new AbstractMap.SimpleImmutableEntry(key, obj);
                break;
            case 7:
                keyValuePair = this.r.h(pos);
                key = keyValuePair.key;
                realmValue = keyValuePair.value;
                if (realmValue != null) {
                    // intValue keeps the low 32 bits, so 4294967297 becomes 1.
                    obj = Integer.valueOf(((Long) realmValue).intValue());
                }
                entry = new AbstractMap.SimpleImmutableEntry(key, obj);
                break;
            case 8:
                keyValuePair = this.r.h(pos);
                key = keyValuePair.key;
                realmValue = keyValuePair.value;
                if (realmValue != null) {
                    // Long needs no narrowing, so the full 64-bit value is kept, unlike cases 2, 7
                    // and 11.
                    obj = (Long) realmValue;
                }
                entry = new AbstractMap.SimpleImmutableEntry(key, obj);
                break;
            case 9:
                keyValuePair = this.r.h(pos);
                key = keyValuePair.key;
                realmValue = keyValuePair.value;
                if (realmValue != null) {
                    obj = (ObjectId) realmValue;
                }
                entry = new AbstractMap.SimpleImmutableEntry(key, obj);
                break;
            case 10:
                // This case reads with j instead of h. It always builds a new RealmAny from RealmAnyOperator.b, so
                // it never yields a null entry value itself.
                KeyValuePair keyValuePair1 = this.r.j(pos);
                // The raw value here must be a NativeRealmAny, because RealmAnyOperator.b takes
                // one together with the inherited field s.
                NativeRealmAny nativeRealmAny = (NativeRealmAny) keyValuePair1.value;
                realmValue = new RealmAny(RealmAnyOperator.b(this.s, nativeRealmAny));
                entry = new AbstractMap.SimpleImmutableEntry(keyValuePair1.key, realmValue);
                break;
            case 11:
                keyValuePair = this.r.h(pos);
                key = keyValuePair.key;
                realmValue = keyValuePair.value;
                if (realmValue != null) {
                    // shortValue keeps the low 16 bits, so 70000 becomes 4464.
                    obj = Short.valueOf(((Long) realmValue).shortValue());
                }
                entry = new AbstractMap.SimpleImmutableEntry(key, obj);
                break;
            case 12:
                keyValuePair = this.r.h(pos);
                key = keyValuePair.key;
                realmValue = keyValuePair.value;
                if (realmValue != null) {
                    // A value stored as anything other than a String throws ClassCastException
                    // rather than being converted with toString.
                    obj = (String) realmValue;
                }
                entry = new AbstractMap.SimpleImmutableEntry(key, obj);
                break;
            // Every u not matched above lands here. A value that is not a UUID then throws
            // ClassCastException.
            default:
                keyValuePair = this.r.h(pos);
                key = keyValuePair.key;
                realmValue = keyValuePair.value;
                if (realmValue != null) {
                    obj = (UUID) realmValue;
                }
                entry = new AbstractMap.SimpleImmutableEntry(key, obj);
                break;
        }
        // Each case assigns entry and then breaks, so no case falls through into the next one.
        return entry;
    }
}
