/*
 * Stores eighteen long column keys, e through v, which copy moves as a set from one instance to
 * another; the constructor only hands its two arguments to ColumnInfo.
 */
package io.realm;

/**
 * Column keys of EmployeeRealm, one field per property, in the order the mediator and the proxy fill them.
 */
public final class EmployeeRealmColumnInfo extends io.realm.internal.ColumnInfo {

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

    public EmployeeRealmColumnInfo(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

    @Override
    public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
        // Both arguments must be EmployeeRealmColumnInfo instances, or these casts throw
        // ClassCastException.
        EmployeeRealmColumnInfo src = (EmployeeRealmColumnInfo) rawSrc;
        EmployeeRealmColumnInfo dst = (EmployeeRealmColumnInfo) rawDst;
        // Each of the eighteen keys is assigned, so afterwards dst holds exactly the keys of src.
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
    }
}
