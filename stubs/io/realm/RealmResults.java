// Stand-in for Realm's RealmResults (Realm's library is not on the class path; its native core does not
// load on the JVM): the live result of a query, read through io.realm.internal.OsResults; each object is a
// proxy over its row.
package io.realm;

import io.realm.internal.OsResults;
import io.realm.internal.UncheckedRow;

import java.util.AbstractList;

/**
 * Reads each row of the wrapped OsResults as a model object through realm.get. Some methods here
 * return fixed values or check less than Realm's RealmResults does.
 */
public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    final BaseRealm realm;
    final OsResults osResults;
    final Class<E> clazz;
    /** The result (the same as osResults) and the operator that turns its rows into objects. */
    public final OsResults t;
    public final C_2 u;
    /** The realm and the model class again, under the names callers that build their own query read. */
    public final BaseRealm r;
    public final Class<E> s;

    public RealmResults(BaseRealm realm, OsResults osResults, Class<E> clazz, boolean unused) {
        this.realm = realm;
        this.osResults = osResults;
        this.clazz = clazz;
        this.t = osResults;
        this.u = new C_2(realm, osResults, clazz, 0);
        this.r = realm;
        this.s = clazz;
    }

    public RealmResults(BaseRealm realm, OsResults osResults, Class<E> clazz) {
        this(realm, osResults, clazz, false);
    }

    private E object(UncheckedRow row) {
        return row == null ? null : (E) realm.get((Class<? extends RealmModel>) clazz, row);
    }

    @Override
    public E get(int location) {
        realm.checkIfValid();
        return object(osResults.getUncheckedRow(location));
    }

    @Override
    public int size() {
        if (!isValid()) {
            return 0;
        }
        return (int) Math.min(osResults.size(), Integer.MAX_VALUE);
    }

    @Override
    public boolean isManaged() {
        return true;
    }

    @Override
    public boolean isValid() {
        return osResults.isValid();
    }

    @Override
    public boolean isLoaded() {
        // This stub always returns true, whereas Realm's RealmResults reports false for an
        // asynchronous query until its result has loaded.
        return true;
    }

    public boolean load() {
        // This stub returns true at once, while Realm's load() blocks until an asynchronous query
        // has loaded.
        return true;
    }

    @Override
    public E first() {
        E first = first(null);
        if (first == null) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return first;
    }

    @Override
    public E first(E defaultValue) {
        realm.checkIfValid();
        E first = object(osResults.firstUncheckedRow());
        return first == null ? defaultValue : first;
    }

    @Override
    public E last() {
        E last = last(null);
        if (last == null) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return last;
    }

    @Override
    public E last(E defaultValue) {
        realm.checkIfValid();
        E last = object(osResults.lastUncheckedRow());
        return last == null ? defaultValue : last;
    }

    @Override
    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    @Override
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[] {fieldName}, new Sort[] {sortOrder});
    }

    public RealmResults<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(new String[] {fieldName1, fieldName2}, new Sort[] {sortOrder1, sortOrder2});
    }

    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        realm.checkIfValid();
        boolean[] ascending = new boolean[sortOrders.length];
        for (int i = 0; i < ascending.length; i++) {
            ascending[i] = sortOrders[i].getValue();
        }
        return new RealmResults<>(realm, osResults.sort(fieldNames, ascending), clazz);
    }

    @Override
    public RealmQuery<E> where() {
        realm.checkIfValid();
        return new RealmQuery<>(this);
    }

    public RealmResults<E> createSnapshot() {
        return new RealmResults<>(realm, osResults.createSnapshot(), clazz);
    }

    @Override
    public boolean deleteAllFromRealm() {
        // Only the realm's validity is checked here, whereas Realm's RealmResults also requires an
        // open write transaction before deleting.
        realm.checkIfValid();
        if (size() == 0) {
            return false;
        }
        osResults.clear();
        return true;
    }

    public void deleteFromRealm(int location) {
        realm.checkIfValid();
        osResults.delete(location);
    }

    public boolean deleteFirstFromRealm() {
        realm.checkIfValid();
        return osResults.deleteFirst();
    }

    public boolean deleteLastFromRealm() {
        realm.checkIfValid();
        return osResults.deleteLast();
    }

    @Override
    public Number max(String fieldName) {
        realm.checkIfValid();
        return (Number) osResults.max(fieldName);
    }

    @Override
    public Number min(String fieldName) {
        realm.checkIfValid();
        return (Number) osResults.min(fieldName);
    }

    @Override
    public Number sum(String fieldName) {
        realm.checkIfValid();
        return osResults.sum(fieldName);
    }

    @Override
    public double average(String fieldName) {
        realm.checkIfValid();
        return osResults.average(fieldName);
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        realm.checkIfValid();
        osResults.addListener(this, listener);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        osResults.removeListener(this, listener);
    }

    public void removeAllChangeListeners() {
        osResults.removeAllListeners();
    }

    public Realm getRealm() {
        return (Realm) realm;
    }
}
