/*
 * Holds the realm, row, column info, accept-defaults flag and exclude list that a new proxy copies
 * into its ProxyState. b() fills all five and a() resets them to null or false.
 */
package io.realm;

import io.realm.internal.Row;
import io.realm.internal.ColumnInfo;

import java.util.List;

public class d_2 {
    public BaseRealm a;
    public Row b;
    public ColumnInfo c;
    public boolean d;
    public List e;

    public final void b(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaults, List excludeFields) {
        this.a = realm;
        this.b = row;
        this.c = columnInfo;
        this.d = acceptDefaults;
        this.e = excludeFields;
    }

    public final void a() {
        this.a = null;
        this.b = null;
        this.c = null;
        this.d = false;
        this.e = null;
    }
}
