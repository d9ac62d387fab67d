package io.realm;

/**
 * Column keys of RangeRealm, one field per property, in the order the mediator and the proxy fill them.
 */
public final class S1_2 extends io.realm.internal.ColumnInfo {

    public long e;
    public long f;
    public long g;

    public S1_2(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

    @Override
    public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
        S1_2 src = (S1_2) rawSrc;
        S1_2 dst = (S1_2) rawDst;
        dst.e = src.e;
        dst.f = src.f;
        dst.g = src.g;
    }
}
