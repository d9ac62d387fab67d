// Stand-in for Realm's RealmObjectProxy (io.realm.internal), which comes with Realm's native build: the
// interface of the generated proxy classes. A proxy implements one name of each pair; the other name
// calls it.
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;
import io.realm.RealmObject;

public interface RealmObjectProxy extends RealmModel {
    /** Binds the proxy to the realm and row that BaseRealm.objectContext holds for this thread. */
    default void realm$injectObjectContext() {
        b();
    }

    default void b() {
        realm$injectObjectContext();
    }

    default ProxyState realmGet$proxyState() {
        return a();
    }

    default ProxyState a() {
        return realmGet$proxyState();
    }

    default ProxyState getProxyState() {
        return realmGet$proxyState();
    }

    /**
     * An unmanaged copy made of a managed object, and the least depth at which it was reached. The
     * proxies read the copy as a RealmObject, which every model class extends.
     */
    class CacheData<E extends RealmObject> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
