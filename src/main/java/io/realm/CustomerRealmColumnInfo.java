/*
 * Stores one column key per CustomerRealm property, 27 in all, named e through E in the order the
 * proxy's schema registers them. e holds the id key that primary-key lookups search, y and C the
 * priceList and customerAddress lists, and D and E the fullName and customerAlias columns.
 */
package io.realm;

/**
 * Column keys of CustomerRealm, one field per property, in the order the mediator and the proxy fill them.
 */
public final class CustomerRealmColumnInfo extends io.realm.internal.ColumnInfo {

    /**
     * Passed to nativeFindFirstInt and createRowWithPrimaryKey when rows are found or created by
     * id.
     */
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;
    public long k;
    public long l;
    public long m;
    public long n;
    public long o;
    public long p;
    public long q;
    public long r;
    public long s;
    public long t;
    public long u;
    public long v;
    public long w;
    public long x;
    public long y;
    public long z;
    public long A;
    public long B;
    /**
     * Entries in this list are embedded address rows created under the customer row.
     */
    public long C;
    public long D;
    public long E;

    public CustomerRealmColumnInfo(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

    /**
     * A key field added above must be copied here too, or the target keeps its previous value.
     */
    @Override
    public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
        CustomerRealmColumnInfo src = (CustomerRealmColumnInfo) rawSrc;
        CustomerRealmColumnInfo dst = (CustomerRealmColumnInfo) rawDst;
        dst.e = src.e;
        dst.f = src.f;
        dst.g = src.g;
        dst.h = src.h;
        dst.i = src.i;
        dst.j = src.j;
        dst.k = src.k;
        dst.l = src.l;
        dst.m = src.m;
        dst.n = src.n;
        dst.o = src.o;
        dst.p = src.p;
        dst.q = src.q;
        dst.r = src.r;
        dst.s = src.s;
        dst.t = src.t;
        dst.u = src.u;
        dst.v = src.v;
        dst.w = src.w;
        dst.x = src.x;
        dst.y = src.y;
        dst.z = src.z;
        dst.A = src.A;
        dst.B = src.B;
        dst.C = src.C;
        dst.D = src.D;
        dst.E = src.E;
    }
}
