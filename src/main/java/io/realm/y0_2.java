package io.realm;

/**
 * Column keys for a class with four persisted properties.
 */
public final class y0_2 extends io.realm.internal.ColumnInfo {
    public long e;
    public long f;
    public long g;
    public long h;

    @Override
    public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
        y0_2 src = (y0_2) rawSrc;
        y0_2 dst = (y0_2) rawDst;
        dst.e = src.e;
        dst.f = src.f;
        dst.g = src.g;
        dst.h = src.h;
    }

    public y0_2(int numColumns, boolean mutable) {
        super(numColumns, mutable);
    }
}
