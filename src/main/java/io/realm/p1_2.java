package io.realm;

/**
 * Column keys of ItemFeature, one field per property, in the order the mediator and the proxy fill them.
 */
public final class p1_2 extends io.realm.internal.ColumnInfo {

    public long e;
    public long f;

    public p1_2(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

    @Override
    public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
        p1_2 src = (p1_2) rawSrc;
        p1_2 dst = (p1_2) rawDst;
        dst.e = src.e;
        dst.f = src.f;
    }
}
