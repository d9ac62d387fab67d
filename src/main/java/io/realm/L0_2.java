package io.realm;

/**
 * Column keys of ConversionRealm, one field per property, in the order the mediator and the proxy fill them.
 */
public final class L0_2 extends io.realm.internal.ColumnInfo {

    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;

    public L0_2(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

    @Override
    public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
        L0_2 src = (L0_2) rawSrc;
        L0_2 dst = (L0_2) rawDst;
        dst.e = src.e;
        dst.f = src.f;
        dst.g = src.g;
        dst.h = src.h;
        dst.i = src.i;
        dst.j = src.j;
    }
}
