// Stand-in for Realm's RealmList (Realm's library is not on the class path; its native core does not load
// on the JVM): a plain list while unmanaged; managed, a view of an io.realm.internal.OsList cell holding
// values or the object keys of linked model objects.
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.OsResults;
import io.realm.internal.RealmObjectProxy;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Each method branches on isManaged between the plain list and the OsList, with model elements
 * kept in the OsList by object key and read back as rows of this Realm.
 */
public class RealmList<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    /** The OsList a managed list works on (field b), as the generated proxies reach it. */
    public static final class ManagedListOperator {
        public final OsList b;

        ManagedListOperator(OsList osList) {
            this.b = osList;
        }
    }

    private final List<E> unmanagedList;
    final BaseRealm realm;
    final OsList osList;
    final Class<E> clazz;
    public final ManagedListOperator s;

    public RealmList() {
        unmanagedList = new ArrayList<>();
        realm = null;
        osList = null;
        clazz = null;
        s = null;
    }

    @SafeVarargs
    public RealmList(E... objects) {
        // A null array fails here with a NullPointerException from Arrays.asList, where Realm
        // throws an IllegalArgumentException.
        unmanagedList = new ArrayList<>(Arrays.asList(objects));
        realm = null;
        osList = null;
        clazz = null;
        s = null;
    }

    public RealmList(BaseRealm realm, OsList osList, Class<E> clazz) {
        this.unmanagedList = null;
        this.realm = realm;
        this.osList = osList;
        this.clazz = clazz;
        this.s = new ManagedListOperator(osList);
    }

    private boolean isModelList() {
        return clazz != null && RealmModel.class.isAssignableFrom(clazz);
    }

    @Override
    public boolean isManaged() {
        return realm != null;
    }

    @Override
    public boolean isValid() {
        return realm == null || (!realm.isClosed() && osList.isValid());
    }

    @Override
    public boolean isLoaded() {
        return true;
    }

    /** The key of a model object in this Realm; an unmanaged one (or one of another Realm) is copied in first. */
    private long keyOf(E object) {
        RealmModel model = (RealmModel) object;
        if (!BaseRealm.isManagedBy(model, realm)) {
            model = ((Realm) realm).copyToRealmOrUpdateIfKeyed(model);
        }
        return ((RealmObjectProxy) model).realmGet$proxyState().c.getObjectKey();
    }

    @Override
    public E get(int location) {
        if (!isManaged()) {
            return unmanagedList.get(location);
        }
        realm.checkIfValid();
        if (isModelList()) {
            return (E) realm.get((Class<? extends RealmModel>) clazz, osList.getUncheckedRow(location));
        }
        return (E) osList.getValue(location);
    }

    @Override
    public int size() {
        if (!isManaged()) {
            return unmanagedList.size();
        }
        return isValid() ? (int) osList.size() : 0;
    }

    @Override
    public void add(int location, E element) {
        if (!isManaged()) {
            unmanagedList.add(location, element);
        } else if (isModelList()) {
            osList.insertRow(location, keyOf(element));
        } else {
            osList.insertValue(location, element);
        }
        modCount++;
    }

    @Override
    public E set(int location, E element) {
        if (!isManaged()) {
            return unmanagedList.set(location, element);
        }
        E previous = get(location);
        if (isModelList()) {
            osList.setRow(location, keyOf(element));
        } else {
            osList.setValue(location, element);
        }
        return previous;
    }

    @Override
    public E remove(int location) {
        if (!isManaged()) {
            return unmanagedList.remove(location);
        }
        E removed = get(location);
        osList.remove(location);
        modCount++;
        return removed;
    }

    @Override
    public void clear() {
        if (!isManaged()) {
            unmanagedList.clear();
        } else {
            osList.removeAll();
        }
        modCount++;
    }

    public void move(int oldPos, int newPos) {
        if (!isManaged()) {
            unmanagedList.add(newPos, unmanagedList.remove(oldPos));
        } else {
            osList.move(oldPos, newPos);
        }
    }

    private void checkManaged() {
        if (!isManaged()) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        realm.checkIfValid();
    }

    private OsResults results() {
        checkManaged();
        return OsResults.createFromList(realm.sharedRealm, osList);
    }

    @Override
    public E first() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return get(0);
    }

    @Override
    public E first(E defaultValue) {
        return isEmpty() ? defaultValue : get(0);
    }

    @Override
    public E last() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return get(size() - 1);
    }

    @Override
    public E last(E defaultValue) {
        return isEmpty() ? defaultValue : get(size() - 1);
    }

    @Override
    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    @Override
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return new RealmResults<>(realm, results().sort(new String[] {fieldName}, new boolean[] {sortOrder.getValue()}), clazz);
    }

    @Override
    public RealmQuery<E> where() {
        return new RealmQuery<>(realm, clazz, results().where());
    }

    @Override
    public boolean deleteAllFromRealm() {
        checkManaged();
        if (osList.size() == 0) {
            return false;
        }
        osList.deleteAll();
        modCount++;
        return true;
    }

    public void deleteFromRealm(int location) {
        checkManaged();
        RealmObject.deleteFromRealm((RealmModel) get(location));
    }

    @Override
    public Number max(String fieldName) {
        return (Number) results().max(fieldName);
    }

    @Override
    public Number min(String fieldName) {
        return (Number) results().min(fieldName);
    }

    @Override
    public Number sum(String fieldName) {
        return results().sum(fieldName);
    }

    @Override
    public double average(String fieldName) {
        return results().average(fieldName);
    }
}
