package io.realm;

/**
 * Column keys of InventoryProcessDetailConversion, one field per property, in the order the mediator and the proxy fill them.
 */
public final class g1_2 extends io.realm.internal.ColumnInfo {

    public long e;
    public long f;
    public long g;
    public long h;
    public long i;

    public g1_2(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

    @Override
    public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
        g1_2 src = (g1_2) rawSrc;
        g1_2 dst = (g1_2) rawDst;
        dst.e = src.e;
        dst.f = src.f;
        dst.g = src.g;
        dst.h = src.h;
        dst.i = src.i;
    }
}
