package io.realm;

/**
 * Column keys of OrderRequestRealm, one field per property, in the order the mediator and the proxy fill them.
 */
public final class t1_2 extends io.realm.internal.ColumnInfo {

    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;

    public t1_2(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

    @Override
    public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
        t1_2 src = (t1_2) rawSrc;
        t1_2 dst = (t1_2) rawDst;
        dst.e = src.e;
        dst.f = src.f;
        dst.g = src.g;
        dst.h = src.h;
        dst.i = src.i;
        dst.j = src.j;
    }
}
