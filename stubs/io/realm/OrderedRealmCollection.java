// Stand-in for Realm's OrderedRealmCollection (Realm's library is not on the class path): a list of managed
// objects or values, as RealmResults and RealmList are.
package io.realm;

import java.util.List;

public interface OrderedRealmCollection<E> extends List<E> {
    boolean isManaged();

    boolean isValid();

    boolean isLoaded();

    E first();

    E first(E defaultValue);

    E last();

    E last(E defaultValue);

    RealmResults<E> sort(String fieldName);

    RealmResults<E> sort(String fieldName, Sort sortOrder);

    RealmQuery<E> where();

    boolean deleteAllFromRealm();

    Number max(String fieldName);

    Number min(String fieldName);

    Number sum(String fieldName);

    double average(String fieldName);
}
