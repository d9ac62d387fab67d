package io.realm;

import io.realm.internal.OsResults;
import io.realm.internal.UncheckedRow;
import runtime.ResultsOperator;

public class C_2 extends ResultsOperator {
    // 0 maps rows to model objects, otherwise values are returned as stored
    public final int d;

    public C_2(BaseRealm realm, OsResults queryResults, Class<?> cls, int type) {
        super(realm, queryResults, cls);
        this.d = type;
    }

    /**
     * first is final, so subclasses cannot change it. It reads through valueAt, so the narrowing
     * that B_2 applies there also applies here.
     */
    @Override
    public final Object first() {
        switch (this.d) {
            case 0:
                UncheckedRow row = ((OsResults) this.results).g();
                // With d set to 0, an empty result throws. The other branch returns null when p()
                // is zero, so there an empty result and a stored null look alike.
                if (row == null) {
                    throw new IndexOutOfBoundsException("No results were found.");
                }
                return ((BaseRealm) this.realm).m((Class) this.clazz, row);
            default:
                OsResults results = (OsResults) this.results;
                return results.p() != 0L ? valueAt(0) : null;
        }
    }

    @Override
    public Object valueAt(int index) {
        switch (this.d) {
            case 0:
                UncheckedRow row = ((OsResults) this.results).j(index);
                return ((BaseRealm) this.realm).m((Class) this.clazz, row);
            default:
                return ((OsResults) this.results).k(index);
        }
    }

    /**
     * Reads the materialized results passed in, not this.results, and must map values the same way
     * as valueAt.
     */
    @Override
    public Object valueFrom(int index, OsResults materializedResults) {
        switch (this.d) {
            case 0:
                return ((BaseRealm) this.realm).m((Class) this.clazz, materializedResults.j(index));
            default:
                return materializedResults.k(index);
        }
    }
}
