package io.realm;

/**
 * Column keys of CategoryFeatureRealm, one field per property, in the order the mediator and the proxy fill them.
 */
public final class w0_2 extends io.realm.internal.ColumnInfo {

    public long e;
    public long f;
    public long g;

    public w0_2(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

    @Override
    public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
        w0_2 src = (w0_2) rawSrc;
        w0_2 dst = (w0_2) rawDst;
        dst.e = src.e;
        dst.f = src.f;
        dst.g = src.g;
    }
}
