/*
 * Wraps a RealmModel as an OBJECT-kind RealmAnyOperator, built either from a model instance or
 * from a NativeRealmAny whose row key realm.k resolves into an object of clazz. Converting back to
 * NativeRealmAny works only for managed proxies. The reported class has any proxy subclass
 * stripped, and equality, hash and text all delegate to the wrapped object.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import java.util.Collections;

public class RealmModelOperator extends RealmAnyOperator {

    public final RealmModel d;
    public final Class c;

    public RealmModelOperator(RealmModel obj) {
        super(RealmAnyType.OBJECT);
        d = obj;
        // For a managed object this records the proxy subclass, which c() maps back to the model
        // class.
        c = d.getClass();
    }

    public RealmModelOperator(BaseRealm realm, NativeRealmAny nativeRealmAny, Class clazz) {
        super(RealmAnyType.OBJECT, nativeRealmAny);
        c = clazz;
        // clazz is stored as given, and the object is looked up by the row key carried in
        // nativeRealmAny.
        d = realm.k(clazz, nativeRealmAny.getRealmModelRowKey(), Collections.emptyList());
    }

    @Override
    public final NativeRealmAny a() {
        // An unmanaged model has no row to point at, so it cannot become a native value.
        if (!(d instanceof io.realm.internal.RealmObjectProxy)) {
            throw new IllegalStateException("Native RealmAny instances only allow managed Realm objects or primitives");
        }
        io.realm.internal.RealmObjectProxy proxy = io.realm.internal.RealmObjectProxy.class.cast(d);
        return new NativeRealmAny(proxy);
    }

    @Override
    public Class c() {
        // For example, a UnitRealmProxy yields its superclass UnitRealm, while an unmanaged
        // UnitRealm is returned as is.
        return io.realm.internal.RealmObjectProxy.class.isAssignableFrom(c) ? c.getSuperclass() : c;
    }

    @Override
    public final Object d(Class clazz) {
        // Class.cast throws ClassCastException when the wrapped object is not a clazz.
        return clazz.cast(d);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equals = false;
        // Equal only to another RealmModelOperator whose objects are equal. Two null objects count as equal.
        if (obj != null && getClass().equals(obj.getClass())) {
            RealmModel other = ((RealmModelOperator) obj).d;
            if (d == null) {
                equals = other == null;
            } else {
                equals = d.equals(other);
            }
        }
        return equals;
    }

    @Override
    public final int hashCode() {
        // Uses the wrapped object's own hash, matching equals, which also defers to that object.
        return d.hashCode();
    }

    @Override
    public final String toString() {
        return d.toString();
    }

}
