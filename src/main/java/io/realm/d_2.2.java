package io.realm;

import io.realm.internal.E_2;
import io.realm.internal.c_2;

import java.util.List;

public final class d_2 {
    public e_2 a;
    public E_2 b;
    public c_2 c;
    public boolean d;
    public List e;

    /**
     * Fills the context a proxy reads while it is set up.
     */
    public final void b(e_2 realm, E_2 row, c_2 columnInfo, boolean acceptDefaults, List excludeFields) {
        this.a = realm;
        this.b = row;
        this.c = columnInfo;
        this.d = acceptDefaults;
        this.e = excludeFields;
    }

    /**
     * Clears every field so the context holds no realm or row after use.
     */
    public final void a() {
        this.a = null;
        this.b = null;
        this.c = null;
        this.d = false;
        this.e = null;
    }
}
