package io.realm;

import io.realm.internal.OsResults;

public final class D_2 extends io.realm.internal.u_2 {

    public final RealmResults proxyRealm;

    public D_2(RealmResults realmResults) {
	super(realmResults.t);
	this.proxyRealm = realmResults;
    }

    @Override
    public final Object b(int rowIndex, OsResults queryResults) {
	return proxyRealm.u.valueFrom(rowIndex, queryResults);
    }
}
