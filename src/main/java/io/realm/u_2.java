/*
 * Stores, reads and replaces Realm model objects held as dictionary values in an OsMap, with the
 * value class taken from the inherited u field. F writes a value and returns the object it
 * replaced; s and q rebuild a model object from a stored object key.
 */
package io.realm;

import androidx.lifecycle.x0_2;
import io.realm.internal.OsMap;
import io.realm.internal.RealmObjectProxy;
import data.store.BoxModifiers;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Map;

public final class u_2 extends x0_2 {
    public u_2(int type, Object first, Object second, Object third, boolean flag) {
        super(type, first, second, third, flag);
    }

    /**
     * The old key is read before writing so the replaced object can be returned; -1 means there
     * was none, and null is returned. A null value clears the entry with m, and a non-embedded
     * model is first copied into the Realm when shouldCopyToRealm says so.
     */
    @Override
    public final Object F(BaseRealm baseRealm, OsMap osMap, Object key, Object value) {
        RealmModel model = (RealmModel) value;
        long previousKey = osMap.k(key);
        Class valueClass = (Class) u;
        Object previous = null;
        if (model == null) {
            osMap.m(key, null);
        } else if (baseRealm.q().e(valueClass).b.v()) {
            // Embedded objects are updated in place instead of being linked
            long objectKey = osMap.f(key);
            BoxModifiers.updateEmbeddedObject((Realm) baseRealm, model, objectKey);
        } else {
            RealmModel managed = BoxModifiers.shouldCopyToRealm(baseRealm, model, valueClass.getSimpleName(), "dictionary")
                    ? BoxModifiers.copyToRealm(baseRealm, model)
                    : model;
            osMap.o(key, ((RealmObjectProxy) managed).a().c.N());
        }
        if (previousKey != -1) {
            previous = baseRealm.k(valueClass, previousKey, new ArrayList());
        }
        return previous;
    }

    @Override
    public final Object s(BaseRealm baseRealm, long objectKey) {
        Class valueClass = (Class) u;
        return baseRealm.n(valueClass, null, objectKey);
    }

    /**
     * Wraps the rebuilt object in an immutable entry, so calling setValue on it throws
     * UnsupportedOperationException.
     */
    @Override
    public final Map.Entry q(BaseRealm baseRealm, long objectKey, Object key) {
        Class valueClass = (Class) u;
        return new AbstractMap.SimpleImmutableEntry(key, baseRealm.n(valueClass, null, objectKey));
    }
}
