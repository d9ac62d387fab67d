/*
 * Walks a RealmResults row by row, handing its t to the base iterator and turning each row into a
 * value through the results' u.
 */
package io.realm;

import io.realm.internal.OsResults;

public final class RealmCollectionIterator extends io.realm.internal.OsResultsIterator {

    public final RealmResults proxyRealm;

    public RealmCollectionIterator(RealmResults realmResults) {
	super(realmResults.t);
	this.proxyRealm = realmResults;
    }

    @Override
    public final Object b(int rowIndex, OsResults queryResults) {
	return proxyRealm.u.valueFrom(rowIndex, queryResults);
    }
}
