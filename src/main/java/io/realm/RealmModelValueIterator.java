package io.realm;

import androidx.lifecycle.x0_2;

import io.realm.internal.OsMap;

import java.util.AbstractMap;
import java.util.Map;

import util.KeyValuePair;

/**
 * Iterates an OsMap whose values are object row indexes. Each position becomes an entry whose
 * value is built by u, or an entry with a null value for an empty slot.
 */
public final class RealmModelValueIterator extends EntrySetIterator {
    public final x0_2 u;

    public RealmModelValueIterator(OsMap map, BaseRealm realm, x0_2 lifecycleOwner) {
        super(map, realm);
        this.u = lifecycleOwner;
    }

    /**
     * Reads the key and row index at pos, with -1 giving an immutable entry with a null value. Any
     * other index is passed to u.q along with the realm and the key.
     */
    @Override
    public final Map.Entry a(int pos) {
        KeyValuePair mapEntry = r.i(pos);
        long objRowIndex = (Long) mapEntry.value;
        Object key = mapEntry.key;

        // A row index of -1 means the key holds no object
        if (objRowIndex == -1L) {
            return new AbstractMap.SimpleImmutableEntry<>(key, null);
        } else {
            return u.q(s, objRowIndex, key);
        }
    }
}
