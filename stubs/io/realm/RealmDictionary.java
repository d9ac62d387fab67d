// Stand-in for Realm's RealmDictionary (Realm's library is not on the class path; its native core does not
// load on the JVM): a map from String keys to values; unmanaged a plain map, managed a view of an
// io.realm.internal.OsMap cell. Field r is the map behind it, which the generated proxies iterate.
package io.realm;

import io.realm.internal.OsMap;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class RealmDictionary<V> extends AbstractMap<String, V> {
    public final Map r;
    final BaseRealm realm;
    final OsMap osMap;
    /** The value class of a managed dictionary; model values are kept in the cell as row keys. */
    final Class<V> valueClass;

    public RealmDictionary() {
        this.r = new LinkedHashMap<>();
        this.realm = null;
        this.osMap = null;
        this.valueClass = null;
    }

    public RealmDictionary(Map<String, V> values) {
        this();
        putAll(values);
    }

    public RealmDictionary(BaseRealm realm, OsMap osMap, Class<V> valueClass) {
        this.realm = realm;
        this.osMap = osMap;
        this.valueClass = valueClass;
        this.r = new ManagedView();
    }

    private boolean isModelMap() {
        return valueClass != null && RealmModel.class.isAssignableFrom(valueClass);
    }

    /** The value as stored in the cell: a model object by its row key (copied in first when unmanaged). */
    private Object toCell(V value) {
        if (value == null || !isModelMap()) {
            return value;
        }
        RealmModel model = (RealmModel) value;
        if (!BaseRealm.isManagedBy(model, realm)) {
            model = ((Realm) realm).copyToRealmOrUpdateIfKeyed(model);
        }
        return ((io.realm.internal.RealmObjectProxy) model).realmGet$proxyState().c.getObjectKey();
    }

    private V fromCell(Object cell) {
        if (cell == null || !isModelMap()) {
            return (V) cell;
        }
        return (V) realm.get((Class<? extends RealmModel>) valueClass, (Long) cell, java.util.Collections.emptyList());
    }

    public boolean isManaged() {
        return realm != null;
    }

    public boolean isValid() {
        return realm == null || (!realm.isClosed() && osMap.isValid());
    }

    @Override
    public Set<Entry<String, V>> entrySet() {
        return (Set<Entry<String, V>>) r.entrySet();
    }

    @Override
    public V put(String key, V value) {
        return (V) r.put(key, value);
    }

    @Override
    public V get(Object key) {
        return (V) r.get(key);
    }

    @Override
    public V remove(Object key) {
        return (V) r.remove(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return r.containsKey(key);
    }

    @Override
    public void clear() {
        if (osMap != null) {
            realm.checkIfValid();
            osMap.clear();
        } else {
            r.clear();
        }
    }

    /** The cell's entries, read and written through the OsMap. */
    private final class ManagedView extends AbstractMap<String, V> {
        @Override
        public V put(String key, V value) {
            realm.checkIfValid();
            V previous = fromCell(osMap.get(key));
            osMap.put(key, toCell(value));
            return previous;
        }

        @Override
        public V get(Object key) {
            realm.checkIfValid();
            return fromCell(osMap.get(key));
        }

        @Override
        public V remove(Object key) {
            realm.checkIfValid();
            V previous = fromCell(osMap.get(key));
            osMap.remove(key);
            return previous;
        }

        @Override
        public boolean containsKey(Object key) {
            return osMap.containsKey(key);
        }

        @Override
        public Set<Entry<String, V>> entrySet() {
            return new AbstractSet<Entry<String, V>>() {
                @Override
                public Iterator<Entry<String, V>> iterator() {
                    ArrayList<Entry<String, V>> entries = new ArrayList<>();
                    for (int i = 0; i < osMap.size(); i++) {
                        util.KeyValuePair pair = osMap.h(i);
                        entries.add(new SimpleImmutableEntry<>((String) pair.key, fromCell(pair.value)));
                    }
                    return entries.iterator();
                }

                @Override
                public int size() {
                    return (int) osMap.size();
                }
            };
        }
    }
}
