/*
 * Narrows the values of a results query to a boxed type chosen by e. The constructor always passes
 * 1 to C_2, so C_2.first() reads element 0 through this class's valueAt instead of mapping rows to
 * model objects. valueAt reads the operator's own results, and valueFrom reads a materialized
 * OsResults passed in. Both apply the same conversion for each type.
 */
package io.realm;

import io.realm.internal.OsResults;
import io.realm.internal.core.NativeRealmAny;

public final class B_2 extends C_2 {
    // Selects the boxed element type: 0 byte, 1 int, 2 RealmAny, otherwise short
    public final int e;

    public B_2(BaseRealm realm, OsResults queryResults, Class<?> cls, int type) {
        super(realm, queryResults, cls, 1);
        this.e = type;
    }

    @Override
    public final Object valueAt(int index) {
        switch (this.e) {
            case 0:
                Long val = (Long) ((OsResults) this.results).k(index);
                // Integer cells come back as Long. byteValue keeps only the low 8 bits, so 300
                // becomes 44, and a null cell stays null.
                return val == null ? null : Byte.valueOf(val.byteValue());
            case 1:
                Long val2 = (Long) ((OsResults) this.results).k(index);
                return val2 == null ? null : Integer.valueOf(val2.intValue());
            case 2:
                NativeRealmAny any = (NativeRealmAny) ((OsResults) this.results).k(index);
                // Unlike the numeric branches, this one always returns a new RealmAny, built from
                // the native value through RealmAnyOperator.b with this realm.
                return new RealmAny(RealmAnyOperator.b((BaseRealm) this.realm, any));
            default:
                Long l = (Long) ((OsResults) this.results).k(index);
                return l == null ? null : Short.valueOf(l.shortValue());
        }
    }

    @Override
    public final Object valueFrom(int index, OsResults materializedResults) {
        switch (this.e) {
            case 0:
                Long val = (Long) materializedResults.k(index);
                if (val == null) {
                    return null;
                }
                return Byte.valueOf(val.byteValue());
            case 1:
                Long val2 = (Long) materializedResults.k(index);
                if (val2 == null) {
                    return null;
                }
                return Integer.valueOf(val2.intValue());
            case 2:
                NativeRealmAny any = (NativeRealmAny) materializedResults.k(index);
                return new RealmAny(RealmAnyOperator.b((BaseRealm) this.realm, any));
            default:
                Long l = (Long) materializedResults.k(index);
                if (l == null) {
                    return null;
                }
                return Short.valueOf(l.shortValue());
        }
    }
}
